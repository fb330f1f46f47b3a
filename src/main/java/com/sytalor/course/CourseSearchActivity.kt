/*
 * Lists courses for one tag, page by page, on top of the shared list-activity base. startAction
 * passes the tag id and title as extras, and getExtra reads both. init puts the title on the
 * toolbar and wires row clicks. getListData fetches each page for the tag id. getAdapter must have
 * set mAdapter before init adds the click listener.
 */
package com.sytalor.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingListActivity
import com.sytalor.databinding.CommrvBinding
import com.sytalor.model.Course
import com.sytalor.model.CourseInfo
import com.sytalor.retrofit.RetrofitClient

/**
 * 标签搜索课程列表
 */
class CourseSearchActivity : BaseBindingListActivity<CommrvBinding, CourseInfo>() {
    lateinit var title: String
    lateinit var id: String

    companion object {
        fun startAction(context: Context, id: String, title: String) {
            val intent = Intent(context, CourseSearchActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("id", id)

            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)

        }
    }

    override fun getExtra(intent: Intent?) {
        // Both extras are required: the !! throws NullPointerException if either is missing,
        // before the lateinit fields are ever read.
        title = intent?.getStringExtra("title")!!
        id = intent?.getStringExtra("id")!!
    }

    override fun getRV(): RecyclerView {
        return binding.rvComm
    }

    override fun getAdapter(): BaseQuickAdapter<CourseInfo, BaseViewHolder> {
        mAdapter = CourseSearchAdapter(mList)
        return mAdapter
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swiplayout
    }

    override fun init() {
        binding.titlelayout.toolbar.visibility = View.VISIBLE
        initToolBar(binding.titlelayout.toolbar, title)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val courseId = (adapter.data as List<CourseInfo>)[position].id
            val courseTitle = (adapter.data as List<CourseInfo>)[position].title
            CourseChapterListActivity.startAction(
                mContext,
                courseId,
                courseTitle
            )
        }
    }

    override suspend fun getListData(offset: Int): List<CourseInfo>? {
        // Requests at most 10 courses for this tag, starting at offset.
        val resp = RetrofitClient.getcourseByTagid(id, offset, 10)
        when (resp) {
            is NetResult.Success -> return resp.respone.list
            is NetResult.Error -> {
            }
        }
        // Any result other than Success returns null.
        return null
    }
}
