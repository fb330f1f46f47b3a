/*
 * Keeps the state of an order confirmation screen: the fetched coupons, the selected coupon and
 * the goods detail, from which it derives the discounted price and the order request JSON.
 * getCoupon refills the coupon list from a network flow and picks the first coupon. createOrder
 * creates the order, then fetches WeChat pay data, starts payment and posts the order id.
 * goodsDetail must be set before totalPrice or buildRequestString is read.
 */
package com.sytalor.shop

import androidx.lifecycle.viewModelScope
import com.example.network.kt.NetResult
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.sytalor.BaseViewModel
import com.sytalor.model.Coupon
import com.sytalor.model.CreateOrderResponse
import com.sytalor.model.GoodsDetail
import com.sytalor.model.OrderReq
import com.sytalor.model.PayData
import com.sytalor.model.PayInfo
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.WxUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OrderConfirmViewModel : BaseViewModel() {
	val couponList = arrayListOf<Coupon>()

	// 当前使用的优惠券
	var currentCoupon: Coupon? = null

	// 商品详情
	lateinit var goodsDetail: GoodsDetail

	/**
	 * 获取优惠券列表
	 */
	suspend fun getCoupon(id: String): Flow<Coupon?> {
		return RetrofitClient.getCouponList(id).map { it ->
			if (it is NetResult.Success<List<Coupon>>) {
				if (null != it.respone && it.respone.isNotEmpty()) {
					couponList.clear()
					couponList.addAll(it.respone)
					// The first coupon becomes the default choice. A failed or empty result leaves
					// the old list and choice as they were and emits null.
					currentCoupon = couponList[0]
					return@map couponList[0]
				}
			}
			return@map null
		}
	}

	/**
	 * 生成订单
	 */
	fun createOrder(
		type: String,
		amount: String,
		is_discount: String,
		pay_type: String,
		suborder: String
	) {
		viewModelScope.launch {
			val createOrderResult = RetrofitClient.createOrder(type, amount, is_discount, pay_type, suborder)
			if (createOrderResult is NetResult.Success<CreateOrderResponse>) {
				val orderId = createOrderResult.respone.order.id
				// Pay data is asked for only after the order is created, using the new order's id.
				// A failure at either step ends the call with no callback.
				val wxpayDataResult = RetrofitClient.getWxpayData(orderId)
				if (wxpayDataResult is NetResult.Success<PayData>) {
					WxUtil.toWXPay(wxpayDataResult.respone)
					val event = PayInfo()
					event.orderId = orderId
					// Posting it as sticky lets a subscriber that registers later still receive
					// the order id.
					EventBus.getDefault().postSticky(event)
				}
			}
		}
	}

	/**
	 * 获取订单下单参数
	 */
	fun buildRequestString(): String {
		val orderReq = OrderReq().apply {
			setMid(goodsDetail.id)
			setNumber("1")
			setAmount(goodsDetail.price)
			// The real amount is the price minus the coupon money, as a Double string. For
			// example, a price of "100" and a coupon of "20" give "80.0".
			setReal_amount(totalPrice.toString())
			set_discount(if (currentCoupon == null) "0" else "1")
			discount_id = currentCoupon?.id
		}
		Logger.t("order").d(Gson().toJson(orderReq))
		return Gson().toJson(orderReq)
	}

	/**
	 * 计算优惠后的价格
	 */
	val totalPrice: Double
		get() {
			val price = goodsDetail.price.toDouble()
			val money = currentCoupon?.coupon?.money?.toDouble() ?: 0.0
			return (price - money)
		}
}
