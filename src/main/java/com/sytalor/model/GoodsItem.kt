/*
 * One row for a multi-type list, which is either a category title or a goods list.
 */
package com.sytalor.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class GoodsItem : MultiItemEntity {
    companion object{
        const val TYPE_TITLE = 1
        const val TYPE_LIST = 2
    }


    /**
     * getItemType returns this value, and it defaults to TYPE_LIST.
     */
    var type: Int = TYPE_LIST
    var category: CourseCategory? = null
    var goodlist: List<Goodsinfo>? = null

    override fun getItemType(): Int {
        return type

    }
}
