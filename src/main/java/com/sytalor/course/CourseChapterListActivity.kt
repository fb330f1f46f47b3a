/*
 * Lists the chapters of one course, identified by the "id" and "title" extras that startAction
 * puts in the intent. initView attaches a header view to the adapter. initData then launches two
 * coroutines: one fetches course details into the header banner, title and intro, and the other
 * fetches a page of chapters. Pages are appended to courseChapterList, and offset advances by 10
 * for each successful page. Load-more calls getList again unless a request is already in flight,
 * and tapping a chapter opens its detail screen.
 */
package com.sytalor.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytalor.BaseBindingActivity
import com.sytalor.R
import com.sytalor.comm.activity.ImageActivity
import com.sytalor.databinding.ActivityCourselistBinding
import com.sytalor.databinding.HeadviewCourselistBinding
import com.sytalor.model.CourseChapter
import com.sytalor.model.CourseMsg
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.BravhTools
import com.sytalor.util.setBanner
import com.example.network.kt.NetResult

/**
 * 课程章节列表页，这里是装修的列表
 */
class CourseChapterListActivity : BaseBindingActivity<ActivityCourselistBinding>() {
    /**
     * The adapter wraps this same list, so new rows appear by adding to it and then notifying the
     * adapter.
     */
    val courseChapterList=ArrayList<CourseChapter>()
    val courseChapterAdapter=CourseChapterAdapter(courseChapterList)

    /**
     * Bound in initView, which must run before the header request finishes and calls updateHeader.
     */
    lateinit var headviewbinding: HeadviewCourselistBinding
    var id: String? = null
    var title:String?=null

    /**
     * Paging offset for getCourseChapters. It is 0 for the first page, 10 after one successful
     * page and 20 after two, and failed requests leave it unchanged.
     */
    private var offset = 0
    /**
     * True only while a chapter request awaits its result. The load-more listener checks it so
     * that two overlapping requests do not fetch the same offset.
     */
    private var isloadding:Boolean=false
    override fun getExtra(intent: Intent) {
        id = intent.getStringExtra("id")
        title = intent.getStringExtra("title")
    }

    override fun initView() {
        initToolBar(binding.mtoolbar.toolbar,title)
        binding.rvCourse.layoutManager=LinearLayoutManager(mContext)
        binding.rvCourse.adapter=courseChapterAdapter
        val view=LayoutInflater.from(mContext).inflate(R.layout.headview_courselist,null)
        courseChapterAdapter.addHeaderView(view)
        headviewbinding=HeadviewCourselistBinding.bind(view)
    }



    override fun initData() {
        getHeader()
        getList()
    }


    /** 获取头部信息 */
    private fun getHeader() {
        // With no id extra, no request is made and the header keeps its inflated content.
        id?.let { id ->
            lifecycleScope.launchWhenStarted {
                var result = RetrofitClient.getCourseMsg(id)
                if (result is NetResult.Success) {
                    updateHeader(result.respone)
                }
            }
        }

    }

    /** 更新头部信息 */
    fun updateHeader(msg:CourseMsg){
        //更新banner
        setBanner(mContext,headviewbinding.banner,msg.thumb)
        //头部图片点击放大
        headviewbinding.banner.setOnItemClickListener { _, _, _, position ->
            ImageActivity.startImageActivity(mContext,msg.thumb[position])
        }
        //设置title 和课程介绍
        headviewbinding.tvTitle.text=msg.title
        headviewbinding.tvIntroduce.text=msg.intro

    }

    /**课程列表数据加载 */
    private fun getList(){
        id?.let { id ->
            lifecycleScope.launchWhenStarted {
                isloadding=true
                var  result = RetrofitClient.getCourseChapters(id,offset)
                isloadding=false
                if (result is NetResult.Success) {
                    val list= result.respone
                    courseChapterList.addAll(list)
                    //加载完之后进行列表刷新
                    courseChapterAdapter.notifyDataSetChanged()
                    //每页请求10条
                    offset+=10
                    // The size of the page just received goes to BravhTools along with the
                    // adapter.
                    BravhTools.LoaddingFinishSuccess(courseChapterAdapter,list.size)
                } else {
                    BravhTools.LoaddingFinishFalure(courseChapterAdapter)
                }
            }
        }

    }




    //设置点击事件
    override fun setListener() {
        courseChapterAdapter.setOnLoadMoreListener {
            if (!isloadding)
                getList()
        }

        courseChapterAdapter.setOnItemClickListener { adapter, view, position ->
            var item=adapter.data[position]
            // The cast assumes every entry in adapter.data is a CourseChapter.
            CourseDetailActivity.startAction(mContext,((item)as CourseChapter).id)
        }

    }



    companion object {
        fun startAction(context: Context, id: String, title:String) {
            val intent = Intent(context, CourseChapterListActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            if (context !is Activity) {//不是Activity 启动就需要以下面方式
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
