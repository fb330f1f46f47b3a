/*
 * Chains two network calls inside the owner's lifecycleScope, so they are cancelled when that
 * owner is destroyed. The order id returned by the first call is the input to the second. Any
 * result that is not Success ends the chain without feedback.
 */
package com.sytalor.shop

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.network.kt.NetResult
import com.sytalor.model.PayInfo
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.WxUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Creates an order, requests its WeChat pay data, starts the WeChat payment
 * and posts the order id as a sticky [PayInfo] event.
 */
fun createOrder( lifecycleOwner: LifecycleOwner ,amount: String, suborder: String) {
    lifecycleOwner.lifecycleScope.launch {
    // Only amount and suborder come from the caller; the other arguments are fixed.
    val createOrderResult = RetrofitClient.createOrder(
            "1",
            amount,
            "0",
            "5",
            suborder
        )
        if (createOrderResult is NetResult.Success) {
            val createOrderResponse = createOrderResult.respone
            val orderId = createOrderResponse.order.id
            val wxpayDataResult = RetrofitClient.getWxpayData(orderId)
            if (wxpayDataResult is NetResult.Success) {
                val payData = wxpayDataResult.respone
                // The PayInfo is posted after toWXPay returns.
                WxUtil.toWXPay(payData)

                    val payInfo = PayInfo()
                    payInfo.orderId = orderId
                    // Sticky, so a subscriber that registers later still receives it; isSuccess
                    // keeps its default value.
                    EventBus.getDefault().postSticky(payInfo)


            }
        }
    }
}
