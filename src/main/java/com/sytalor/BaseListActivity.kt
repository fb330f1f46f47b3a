/*
 * Activity base for a paged list: initView takes the RecyclerView, adapter, swipe-refresh view and
 * optional empty layout from subclass hooks, and initData loads the first page. Each load runs in
 * lifecycleScope, asks getListData for items from offset, appends them to mList and moves offset
 * on by the page size. Swipe-to-refresh restarts at zero, the adapter's load-more fetches the next
 * page, and a null page reports failure through BravhTools.
 */
package com.sytalor

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.util.BravhTools
import com.sytalor.view.EmptyLayout
import kotlinx.coroutines.launch

/**
 * 带有list的基类
 */
abstract class BaseListActivity<T> : BaseActivity() {
    lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    private var emptylayout: EmptyLayout? = null
    val mList = ArrayList<T>()
    var offset = 0
    override fun initView() {
        // setListener reads the lateinit swipeRefreshLayout and mAdapter assigned here, so it must
        // not run before initView.
        recyclerView = getRV()
        mAdapter = getAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout = getSwipeRefreshLayout()
        emptylayout = getEmptylayout()
        init()
    }

    open fun getEmptylayout(): EmptyLayout? {
        return null
    }

    override fun initData() {
        getSuperListData(true)
    }

    abstract fun init()

    /**
     * 开启协程获取数据
     */
    fun getSuperListData(isrefresh: Boolean) {
        lifecycleScope.launch {
            // A refresh always restarts at 0; offset then grows by each page's size, e.g. a first
            // page of 10 leaves it at 10.
            if (isrefresh) offset = 0
            val list = getListData(offset)
            // Null means the load failed, so mList and offset stay unchanged; an empty list counts
            // as success and adds nothing.
            if (list != null) {
                if (isrefresh) {
                    mList.clear()
                }
                mList.addAll(list)
                // Checks the whole accumulated list, not this page: a load-more returning 0 items
                // after 10 keeps the empty view hidden.
                if (mList.size == 0) {
                    emptylayout?.showEmptyLayout()
                } else {
                    emptylayout?.hideEmptyLayout()
                }
                offset += list.size
                BravhTools.LoaddingFinishSuccess(mAdapter, list.size, swipeRefreshLayout)
            } else {
                BravhTools.LoaddingFinishFalure(mAdapter, swipeRefreshLayout)
            }
        }
    }

    abstract override fun getExtra(intent: Intent?)
    abstract override fun getLayoutid(): Int
    abstract suspend fun getListData(offset: Int): List<T>?
    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout
    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>
    abstract fun getRV(): RecyclerView
    override fun setListener() {
        swipeRefreshLayout.setOnRefreshListener {
            offset = 0
            getSuperListData(true)
        }
        mAdapter.setOnLoadMoreListener({
            getSuperListData(false)
        })
    }

}
