/*
 * Shows the details of one order. startAction passes the order id as the "id" extra, getExtra
 * stores it in infoid, and initData starts collecting the view model's detail flow. Each
 * successful result goes to refreshUi, which maps the status code to a label and fills the goods
 * panel. For status "1" with countdown left, refreshUi also runs a once-per-second countdown on
 * the shared timer and wires the pay button. onDestroy cancels that timer.
 */
package com.sytalor.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingActivity
import com.sytalor.databinding.ActivityOrderinfoBinding
import com.sytalor.forMoney
import com.sytalor.forMoney2
import com.sytalor.model.OrderInfo
import com.sytalor.util.GlideEngine
import com.sytalor.util.TimeCownmdownUtil
import kotlinx.coroutines.flow.collect
import java.util.Timer

class OrderInfoActivity : BaseBindingActivity<ActivityOrderinfoBinding>() {

    companion object {
        fun startAction(context: Context, id: String) {
            val intent = Intent(context, OrderInfoActivity::class.java)
            intent.putExtra("id",id)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, while
            // Activity callers keep their current task.
            if(context !is Activity){
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getExtra(intent: Intent) {
        intent.getStringExtra("id")?.let {
            infoid=it
        }
    }

    override fun initView() {
        binding.apply {
            initToolBar(mtoolbar.toolbar, "订单详情")
        }
    }

    /**
     * Being lateinit, this must be set by getExtra before getOrderInfo reads it.
     */
    lateinit var infoid:String

    /**
     * The view model is resolved lazily, on first use rather than at construction.
     */
    val viewModel by lazy {
        getViewModel(OrderInfoViewModel::class.java)
    }

    override fun initData() {
        getOrderInfo()
    }

    private fun getOrderInfo() {
        // Collection pauses while the activity is below STARTED, and the scope is cancelled when
        // the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.getDetil(infoid).apply {
                collect {
                    // Only Success is handled, so any other result leaves the layout unfilled.
                    when (it) {
                        is NetResult.Success -> {
                            refreshUi(it.respone)
                        }
                    }
                }
            }
        }
    }

    /**
     * A single Timer per activity is shared with the countdown task; cancelling it in onDestroy
     * also stops every task scheduled on it.
     */
    val timer = Timer()
    private fun refreshUi(orderInfo: OrderInfo) {
        binding.apply {
            if(orderInfo.status=="1"){
                tvStatus.text = "待支付"

                // With pay_countdown 90, for example, the countdown starts from 90 and ticks at
                // once, then every 1000 ms. The pay button and final amount are only set up in
                // this branch.
                if(orderInfo.pay_countdown>0){
                    // ticks the payment countdown once per second
                    val util = TimeCownmdownUtil(orderInfo.pay_countdown.toLong(),timer,tvDes,mContext as Activity)
                    timer.schedule(util,0,1000)
                    (bottommenu).apply {
                        btnSubmit.setOnClickListener { view->
                                val data = viewModel.buildRequestString(orderInfo)
                                createOrder(this@OrderInfoActivity,
                                    orderInfo.real_amount, data)
                        }
                        tvFinal.text=orderInfo.real_amount.forMoney2()
                    }
                }
                else{
                    // A countdown of zero or less means the payment window is over, so no timer or
                    // pay handler is set.
                    tvDes.text ="已超时"
                }
            }else if(orderInfo.status=="3"){
                tvStatus.text = "已完成"
            }else if(orderInfo.status=="4"){
                tvStatus.text = "已关闭"
            }
            orderitem.apply {
                tvGoodsname.text = orderInfo.suborder.title
                tvPrice.text=orderInfo.suborder.price.forMoney()
                tvPrice2.text=orderInfo.amount.forMoney()
                // The discount row is filled only when the amount parses above zero; for example,
                // "0.00" leaves it as laid out.
                if(orderInfo.discount_amount.toDouble() >0){
                    tvDiscount.text =orderInfo.discount_amount
                }
                tvRealprice.text =orderInfo.real_amount.forMoney()
                GlideEngine.loadImage(mContext, ivMain,orderInfo.suborder.image)
            }
        }
    }

    override fun setListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy() so no countdown tick keeps writing to tvDes once the
        // screen is gone.
        timer.cancel()
    }

}
