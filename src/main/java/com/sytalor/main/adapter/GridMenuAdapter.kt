/*
 * Binds each menu entry to an icon and a title in item_rv_menu, and on tap passes the entry's link
 * to RouterUtils.route.
 */
package com.sytalor.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.R
import com.sytalor.databinding.ItemRvMenuBinding
import com.sytalor.model.Menu
import com.sytalor.util.GlideEngine
import com.sytalor.util.RouterUtils

class GridMenuAdapter(list: MutableList<Menu>
) : BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_rv_menu, list) {
    override fun convert(helper:BaseViewHolder, item: Menu) {
        // The binding is made again from the recycled item view on every bind, not kept in the
        // holder.
        val viewBinding: ItemRvMenuBinding = ItemRvMenuBinding.bind(helper.itemView)
        GlideEngine.loadImage(mContext, viewBinding.ivMenu, item.thumb)
        viewBinding.tvTitle.text = item.title
        //点击事件
        helper.itemView.setOnClickListener {
            RouterUtils.route(mContext,item.link)
        }
    }


}
