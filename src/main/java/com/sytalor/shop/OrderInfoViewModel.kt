/*
 * Backs the order detail screen. getDetil returns the repository flow for an order id, and
 * buildRequestString turns a loaded OrderInfo into the JSON payload that the pay button hands on.
 */
package com.sytalor.shop

import com.example.network.kt.NetResult
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.sytalor.BaseViewModel
import com.sytalor.model.OrderInfo
import com.sytalor.model.OrderReq
import com.sytalor.retrofit.RetrofitClient
import kotlinx.coroutines.flow.Flow

class OrderInfoViewModel : BaseViewModel() {

    suspend fun getDetil(id:String): Flow<NetResult<OrderInfo>> = RetrofitClient.getOrderDetail(id)

    fun buildRequestString(orderInfo: OrderInfo): String {
        val orderReq = OrderReq()
        orderReq.cid = orderInfo.id
        // The quantity is always "1".
        orderReq.number = "1"
        orderReq.amount = orderInfo.amount
        orderReq.real_amount = orderInfo.real_amount
        orderReq.set_discount(orderInfo.is_discount)
        orderReq.discount_id = orderInfo.discount_id
        // The request is serialized twice: once for the "order" log tag and once as the return
        // value.
        Logger.t("order").d(Gson().toJson(orderReq))
        return Gson().toJson(orderReq)
    }
}
