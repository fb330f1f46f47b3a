/*
 * Lists the user's orders as a paged list. The subclass supplies the toolbar, RecyclerView, swipe
 * layout, an adapter over mList and a suspend loader keyed by offset. Each item button keeps its
 * OrderListItem in the view tag. One button opens OrderInfoActivity with the order id; the other
 * opens CourseChapterListActivity with the sub-order's mid and title.
 */
package com.sytalor.shop

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingListActivity
import com.sytalor.course.CourseChapterListActivity
import com.sytalor.databinding.ActivityOrderlistBinding
import com.sytalor.model.OrderListItem
import com.sytalor.retrofit.RetrofitClient

class OrderListActivity : BaseBindingListActivity<ActivityOrderlistBinding, OrderListItem>() {
    override fun init() {
        binding.apply {
                initToolBar(toolbar.toolbar, "我的订单")
            }
    }

    override fun getExtra(intent: Intent?) {
    }

    override fun getRV(): RecyclerView =binding.rvOrderlist

    /**
     * The adapter wraps the shared mList, so loaded pages reach it through that list.
     */
    override fun getAdapter(): BaseQuickAdapter<OrderListItem, BaseViewHolder> = OrderListAdapter(mList)

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swiplayout

    // null when the request did not succeed
    override suspend fun getListData(offset:Int): List<OrderListItem>? {
        RetrofitClient.getOrderList(offset).apply {
           // Only a Success result carries data, and it is returned as-is.
           return if (this is NetResult.Success) {
                this.respone
            }else{
               return null
           }
        }
    }

    override fun setListener() {
        // The base listeners are kept before the adapter's handlers are added.
        super.setListener()
        (mAdapter as OrderListAdapter).apply {
            setOnConfirmCLickListener {
                (it.tag as OrderListItem).apply{
                    OrderInfoActivity.startAction(this@OrderListActivity,this.id)
                }
            }
            setOnStudyCLickListener {
                (it.tag as OrderListItem).apply {
                    CourseChapterListActivity.startAction(this@OrderListActivity,this.suborder.mid,this.suborder.title)
                }
            }
        }
    }

}
