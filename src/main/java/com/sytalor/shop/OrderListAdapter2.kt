/*
 * Passes only the data list to BaseQuickAdapter, with no layout id, and its convert leaves every
 * row untouched.
 */
package com.sytalor.shop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.model.OrderListItem

class OrderListAdapter2(datas: MutableList<OrderListItem>) :
    BaseQuickAdapter<OrderListItem, BaseViewHolder>(datas) {



    override fun convert(helper: BaseViewHolder, item: OrderListItem) {
    }


}
