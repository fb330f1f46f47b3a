/*
 * Binds each course row of the tag search list. It fills the title, intro, has_audition_text and a
 * thumbnail with all corners rounded. It then rebuilds a line of grey tag labels from the item's
 * tags.
 */
package com.sytalor.course

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.R
import com.sytalor.databinding.ItemRvMainCourseBinding
import com.sytalor.model.CourseInfo
import com.sytalor.model.Tag
import com.sytalor.util.GlideEngine
import com.sytalor.util.GlideRoundedCornersTransform

/**
 * 课程列表适配器
 */
class CourseSearchAdapter(list: MutableList<CourseInfo>) :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(R.layout.item_rv_main_course, list) {

    override fun convert(helper: BaseViewHolder, item: CourseInfo) {
        val binding: ItemRvMainCourseBinding = ItemRvMainCourseBinding.bind(helper.itemView)

        // For every row of this list, the study time is hidden and the tag scroller is shown.
        binding.tvStudytime.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.VISIBLE
        binding.tvTitle.text = item.title
        binding.tvIntro.text = item.intro
        binding.tvFree.text = item.has_audition_text
        GlideEngine.loadCornerImage(
            mContext,
            null,
            binding.ivImg,
            item.thumb,
            4,
            GlideRoundedCornersTransform.CornerType.ALL
        )
        // Rows are recycled, so the old tags are cleared first. A null or empty tag list leaves
        // the container empty.
        binding.container.removeAllViews()
        item.tags?.run {
            if (isNotEmpty()) {
                setTagList(binding.container, item.tags)
            }
        }

    }

    private fun setTagList(containerView: LinearLayout, tags: List<Tag>) {
        containerView.removeAllViews()
        for (i in tags.indices) {
            val mTv = TextView(mContext)
            mTv.setTextColor(Color.parseColor("#9E9E9E"))
            mTv.textSize = 12f
            // Tags A, B and C render as "#A", " · B" and " · C", one TextView each, so they read
            // as one line.
            if (i == 0) {
                mTv.text = "#" + tags[i].cat_name
            } else {
                mTv.text = " · " + tags[i].cat_name
            }
            containerView.addView(mTv)
        }
    }
}
