/*
 * Wraps one order-detail request in a cold flow that emits NetResult.Loadding first and then a
 * single Success or Error. Every failure, whether thrown by the call or raised from a non-zero
 * errorCode, passes through the same catch, which hands it to tools.errorOptions before wrapping
 * it.
 */
package com.sytalor.retrofit

import android.text.TextUtils
import com.example.network.ApiException
import com.example.network.kt.NetResult
import com.example.network.kt.RetrofitTools
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits a loading state, then the order detail result, caching the data under [cacheKey] when enabled.
 */
internal suspend fun getOrderDetailFlow(
    tools: RetrofitTools,
    isCache: Boolean,
    cacheKey: String,
    id: String
): Flow<NetResult<Any>> = flow{
    emit(NetResult.Loadding())
    val netResult: NetResult<Any> = try{
        val response= RetrofitClient.api.getOrderDetail(RetrofitClient.header(), id)
        // Turning a server-side error code into an ApiException lets it share the error path used
        // for network failures.
        if(response.errorCode!=0){
            throw ApiException(response.errorCode, response.message)
        }
        // Data is saved only after a successful response, and only when caching is on and the key
        // is non-empty.
        if(isCache){
            if(!TextUtils.isEmpty(cacheKey)){
                tools.saveData(cacheKey, response.data)
            }
        }
        NetResult.Success(response.data)
    }catch (e: Exception){
        tools.errorOptions?.dealError(e)
        NetResult.Error(e)
    }
    emit(netResult)
}
