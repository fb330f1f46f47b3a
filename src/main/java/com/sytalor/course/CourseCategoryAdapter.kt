/*
 * Adapts a list of CourseInfo items to rows inflated from item_rv_main_course through
 * BaseQuickAdapter, with convert setting no views.
 */
package com.sytalor.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.R
import com.sytalor.model.CourseInfo

/**
 * 课程分类
 */
class CourseCategoryAdapter(list: List<CourseInfo>) :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(R.layout.item_rv_main_course, list) {
    override fun convert(helper: BaseViewHolder, item: CourseInfo) {
    }
}
