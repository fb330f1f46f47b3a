/*
 * Describes one row of a multi-type list, either a title or a group of Child entries.
 */
package com.sytalor.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sytalor.util.NoArg

@NoArg
data class CourseTags(val child: List<Child>, var title: String, var itemtype:Int):MultiItemEntity{
    companion object{
        const val TYPE_TAG = 1
        const val TYPE_TITLE = 0
    }
    /**
     * Returns itemtype unchanged, so TYPE_TITLE (0) or TYPE_TAG (1) picks the row's kind.
     */
    override fun getItemType() = itemtype
}
