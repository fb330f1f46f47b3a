/*
 * Emits a Loadding state, then fetches the coupon list for one id and emits a single Success or
 * Error result, caching the data first when asked; collectors see the loading state before the
 * final result.
 */
package com.sytalor.retrofit

import android.text.TextUtils
import com.example.network.ApiException
import com.example.network.kt.BaseRespnse_kt
import com.example.network.kt.NetResult
import com.example.network.kt.RetrofitTools
import com.sytalor.model.Coupon
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<List<Coupon>>>.fetchCouponList(request: RetrofitTools, isCache: Boolean, cacheKey:String, id:String){
    emit(NetResult.Loadding())
    val result: NetResult<List<Coupon>> = try {
        val response: BaseRespnse_kt<List<Coupon>> = RetrofitClient.api.getCouponList(RetrofitClient.header(), id, "1")
        if (response.errorCode != 0) {
            // A non-zero errorCode is thrown rather than returned, so server errors take the same
            // catch path as network failures.
            throw ApiException(response.errorCode, response.message)
        } else {
            // The save happens before Success is emitted and is skipped when cacheKey is empty.
            if (isCache && !TextUtils.isEmpty(cacheKey)) {
                request.saveData(cacheKey, response.data)
            }
            NetResult.Success(response.data)
        }
    } catch (exception: Exception) {
        request.errorOptions?.dealError(exception)
        NetResult.Error(exception)
    }
    emit(result)
}
