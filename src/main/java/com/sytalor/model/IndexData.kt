/*
 * One row for a multi-type list, marked as a title or a course by itemtype.
 */
package com.sytalor.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sytalor.util.NoArg

@NoArg
data class IndexData(val category: CourseCategory? = null, val course: CourseInfo? = null,
                val myStudyCourseInfo: MyStudyCourseInfo? = null, val itemtype: Int) : MultiItemEntity {

/**
 * These are the named itemtype values; the three nullable fields default to null.
 */
companion object{

    const val TYPE_TITLE = 1
    const val TYPE_COURSE = 2

}




    /**
     * Returns the constructor's itemtype unchanged, so any Int passes, not just the two named
     * constants.
     */
    override fun getItemType(): Int {
        return itemtype
    }

}
