/*
 * Fills each course chapter row. convert takes the row's view binding from the holder, hides the
 * study-time label and shows the horizontal scroll view. It then copies the item's texts into the
 * text views and loads the thumbnail with rounded corners through GlideEngine.
 */
package com.sytalor.course

import android.view.View
import com.sytalor.BaseBindingQuickAdapter
import com.sytalor.databinding.ItemRvMainCourseBinding
import com.sytalor.model.CourseChapter
import com.sytalor.util.GlideEngine
import com.sytalor.util.GlideRoundedCornersTransform

/**
 * 课程章节列表，这里是装修的课程列表
 */
class CourseChapterAdapter(list:List<CourseChapter>)  : BaseBindingQuickAdapter<CourseChapter,ItemRvMainCourseBinding>(list){
    override fun convert(helper: BaseBindingHolder, item: CourseChapter) {
        val binding: ItemRvMainCourseBinding = helper.getViewBinding<ItemRvMainCourseBinding>()
        // Both visibilities are set on every bind because a recycled row keeps whatever state an
        // earlier bind left on it.
        binding.tvStudytime.visibility = View.GONE
        binding.horizontalScrollView.visibility=View.VISIBLE

        binding.tvTitle.text=item.title
        binding.tvIntro.text=item.intro
        // The study text is filled in even though its view was just hidden.
        binding.tvStudytime.text = item.study_text
        binding.tvFree.text = item.is_audition_text
        // The radius is 4 on all corners, and the null argument is passed straight to GlideEngine.
        GlideEngine.loadCornerImage(
            mContext,
            null,
            binding.ivImg,
            item.thumb,
            4,
            GlideRoundedCornersTransform.CornerType.ALL
        )
    }
}
