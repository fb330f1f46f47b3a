/*
 * Binds the home index list, where each row is either a category title or a course card. Course
 * cards use one layout for two kinds of data: a course with its tag strip, or a study-course entry
 * that shows study text instead of tags. Both branches set the visibility of the study text and
 * the tag scroller, so a recycled card never shows the other kind's views. setTagList draws the
 * tags as plain TextViews in a container.
 */
package com.sytalor.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.R
import com.sytalor.databinding.ItemRvMainCourseBinding
import com.sytalor.model.IndexData
import com.sytalor.model.Tag
import com.sytalor.util.GlideEngine
import com.sytalor.util.GlideRoundedCornersTransform

class IndexAdapter(list: MutableList<IndexData>):BaseMultiItemQuickAdapter<IndexData, BaseViewHolder>(list) {
    init {
        addItemType(IndexData.TYPE_TITLE,R.layout.item_rv_titlelayout)
        addItemType(IndexData.TYPE_COURSE,R.layout.item_rv_main_course)
    }
    override fun convert(helper: BaseViewHolder, item: IndexData) {
        // The branch is chosen by the holder's view type, which comes from the layouts registered
        // in init, and not by reading a field on the item.
        if (helper.itemViewType == IndexData.TYPE_TITLE) {
            val category=item.category!!
            val destext=helper.getView<TextView>(R.id.destext)
            val tvTitle=helper.getView<TextView>(R.id.tv_title)
            tvTitle.text =category.title
        } else if (helper.itemViewType == IndexData.TYPE_COURSE) {
            val viewBinding = ItemRvMainCourseBinding.bind(helper.itemView)
            if (item.course!=null){//显示课程
                viewBinding.tvStudytime.visibility = View.GONE
                viewBinding.horizontalScrollView.visibility = View.VISIBLE
                viewBinding.tvTitle.text = (item.course.title)
                viewBinding.tvIntro.text = (item.course.intro)
                viewBinding.tvFree.text = (item.course.has_audition_text)
                GlideEngine.loadCornerImage(mContext,null,viewBinding.ivImg,item.course.thumb,4,GlideRoundedCornersTransform.CornerType.ALL)
                // Tags are rebuilt only when the course has at least one; a recycled row's old tags go first.
                viewBinding.container.removeAllViews()
                if (!(item.course.tags.isNullOrEmpty())) {
                    viewBinding.container.let {
                        setTagList(it, item.course.tags!!)
                    }
                }
            }else{//显示我的课程
                // When course is null, this row must carry myStudyCourseInfo, or the !! throws.
                val info=item.myStudyCourseInfo!!
                viewBinding.tvStudytime.visibility = View.VISIBLE
                // Tags are not rebuilt here because the whole tag scroller is hidden.
                viewBinding.horizontalScrollView.visibility = View.GONE
                viewBinding.tvStudytime.text=info.study_text
                viewBinding.tvTitle.text=info.course_chapters.title
                viewBinding.tvIntro.text=info.course_chapters.intro
                GlideEngine.loadCornerImage(mContext,null,viewBinding.ivImg,info.course_chapters.thumb,4,GlideRoundedCornersTransform.CornerType.ALL)
            }
        }
    }
    /**
     * Clears the container itself too, so a call never adds to old tags. Each tag becomes a grey
     * TextView with 12sp text. The first tag gets a leading "#" and each later one " · ", so tags
     * A, B, C read "#A · B · C".
     */
    private fun setTagList(containerView: LinearLayout, tags: List<Tag>) {
        containerView.removeAllViews()
        val size = tags.size
        for (index in 0 until size) {
            val tv = TextView(mContext)
            tv.setTextColor(Color.parseColor("#9E9E9E"))
            tv.textSize = (12F)
            if (index == 0) {
                tv.text = "#" + tags.get(index).cat_name
            } else {
                tv.text = " · " + tags.get(index).cat_name
            }
            containerView.addView(tv)
        }
    }

}
