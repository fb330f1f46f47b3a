/*
 * Shows an order confirmation screen for one GoodsDetail passed in the launching Intent. getExtra
 * stores that goods on OrderConfirmViewModel, where getCoupon, refreshUi and the submit listener
 * all read it. Coupon results are collected while the activity is started, and each one is
 * followed by a redraw of the price summary from the view model's totalPrice.
 */
package com.sytalor.shop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sytalor.BaseBindingActivity
import com.sytalor.databinding.ActivityOrdercomfirmBinding
import com.sytalor.forMoney
import com.sytalor.forMoney2
import com.sytalor.model.GoodsDetail
import com.sytalor.util.GlideEngine
import kotlinx.coroutines.flow.collect

class OrderConfirmActivity : BaseBindingActivity<ActivityOrdercomfirmBinding>() {
    val viewModel: OrderConfirmViewModel by lazy { getViewModel(OrderConfirmViewModel::class.java) }
    companion object{
        fun startAction(context: Context, goodsDetail: GoodsDetail){
            val intent= Intent(context, OrderConfirmActivity::class.java)
            intent.putExtra("info", goodsDetail)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if(context !is Activity){
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
    override fun getExtra(intent: Intent) {
        // The cast throws if the "info" extra is missing or of another type, so the screen should
        // be opened through startAction.
        viewModel.goodsDetail = intent.getSerializableExtra("info") as GoodsDetail
    }

    override fun initView() {
        initToolBar(binding.mtoolbar.toolbar, "订单确认")
    }

    override fun initData() {
        getCoupon()
    }

    @SuppressLint("SetTextI18n")
    private fun getCoupon(){
        // Collection suspends while the activity is below STARTED and is cancelled when its
        // lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.getCoupon(viewModel.goodsDetail.id).collect {
                //优惠券
                it?.let {coupon->
                    coupon.coupon.run {
                        val discount= money.toDouble()
                        // Only a positive amount changes the row; for example, a money of 0 leaves
                        // its visibility and text untouched.
                        if(discount>0){
                            binding.orderitem.layoutCoupon.visibility= View.VISIBLE
                            binding.orderitem.tvDiscount.text= "$discount"
                        }
                    }
                }
                // Runs once per emission, so the summary reflects the latest coupon result.
                refreshUi()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshUi(){
        binding.orderitem.tvGoodsname.text= viewModel.goodsDetail.title
        binding.orderitem.tvPrice.text= viewModel.goodsDetail.price.forMoney()
        binding.orderitem.tvPrice2.text= viewModel.goodsDetail.price.forMoney()
        binding.orderitem.tvRealprice.text= viewModel.totalPrice.toString().forMoney()
        binding.bottommenu.tvFinal.text= viewModel.totalPrice.forMoney2()
        // getOrNull passes null instead of throwing when thumb is empty.
        GlideEngine.loadImage(mContext, binding.orderitem.ivMain, viewModel.goodsDetail.thumb.getOrNull(0))
    }

    override fun setListener() {
        // The amount sent is totalPrice as it reads at the moment of the tap.
        binding.bottommenu.btnSubmit.setOnClickListener { viewModel.createOrder("2", viewModel.totalPrice.toString(),
            "0","5", viewModel.buildRequestString()) }
    }
}
