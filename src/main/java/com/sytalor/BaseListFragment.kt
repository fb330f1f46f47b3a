/*
 * Base class for a fragment that shows one paged list. onViewCreated gets the RecyclerView,
 * adapter, refresh layout and optional empty layout from the subclass. onActivityCreated loads the
 * first page. Pull-to-refresh and the adapter's load-more listener both load through
 * getSuperListData. That method calls the subclass's suspend getListData in lifecycleScope, merges
 * the rows into mList, shows or hides the empty layout and moves currentPage on. currentPage and
 * mList are state shared by every load, so refresh and load-more build on each other's results.
 */
package com.sytalor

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
 * 单一列表的Fragment
 */
abstract class BaseListFragment<T> : BaseFragment() {

    /**
     * Comes from getAdapter() in onViewCreated; initListener reads it, so listeners must be set
     * after the view is created.
     */
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var emptylayout: EmptyLayout? = null
    lateinit var recyclerView: RecyclerView    //列表视图
    /**
     * Holds the next page to request, not the last page loaded: it is incremented after each
     * successful load.
     */
    var currentPage = 1                                               //当前请求到第几页

    /**
     * Rows gathered across pages; a refresh empties it and each load-more appends to it.
     */
    val mList = arrayListOf<T>()

    override fun onViewCreated() {
        recyclerView = getRV()
        mAdapter = getAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        swipeRefreshLayout = getSwipeRefreshLayout()
        emptylayout = getEmptylayout()

        initView()
    }

    override fun onActivityCreated() {
        getSuperListData(true)      //执行列表数据获取方法
        initData()      //如果本Fragment需要在子控件获得后再初始化的数据
    }

    override fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            // getSuperListData(true) also resets the page, so this line only repeats that reset.
            currentPage = 1
            getSuperListData(true)                //执行列表数据获取方法
        }

        mAdapter.setOnLoadMoreListener {
            getSuperListData(false)
        }
    }

    /**
     * Example: a refresh requests page 1, a 10-row result replaces mList and currentPage becomes
     * 2, then load-more requests page 2 and appends. A non-null empty list still counts as
     * success: the page is advanced, and after a refresh the empty layout is shown. A null result
     * leaves mList and currentPage unchanged and takes the failure path.
     */
    private fun getSuperListData(isrefresh: Boolean) {
        lifecycleScope.launch {
            if (isrefresh) {
                currentPage = 1
            }
            val list = getListData(currentPage)   //执行列表数据获取方法
            list?.let { it ->
                /* 1刷新清空子任务 */
                if (isrefresh) {
                    mList.clear()
                }
                mList.addAll(it)

                /* 2填入数据            */
                if (mList.size == 0) {
                    emptylayout?.showEmptyLayout()
                } else {
                    emptylayout?.hideEmptyLayout()
                }

                /* 3.获取数据后处理页码 并 处理菊花和加载更多    */
                currentPage++
                BravhTools.LoaddingFinishSuccess(mAdapter, it.size, swipeRefreshLayout)
            } ?: run {
                BravhTools.LoaddingFinishFalure(mAdapter, swipeRefreshLayout)
            }
        }
    }

    abstract fun getRV(): RecyclerView      //列表id

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>  //列表的适配器

    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout    //下拉刷新的id

    /**
     * When this returns null, the empty-state calls do nothing.
     */
    open fun getEmptylayout(): EmptyLayout? = null    //空布局 获取分页后是否真的有数据和页面

    abstract fun initView()         //初始化控件，获取布局后

    abstract fun initData()         //初始化数据,

    /**
     * Returning null marks the load as failed, while an empty list means the load succeeded with
     * no rows.
     */
    abstract suspend fun getListData(currentPage: Int): List<T>? //变换的数据源分类

}
