/*
 * Loads one course's detail by id with the same loading-then-result flow: the request runs inside
 * try, so an exception thrown by the call or by the error-code check becomes an Error emission.
 */
package com.sytalor.retrofit

import android.text.TextUtils
import com.example.network.ApiException
import com.example.network.kt.BaseRespnse_kt
import com.example.network.kt.NetResult
import com.example.network.kt.RetrofitTools
import com.sytalor.model.CourseDetail
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<CourseDetail>>.fetchCourseDetail(request: RetrofitTools, isCache: Boolean, cacheKey:String, id:String){
    emit(NetResult.Loadding())
    val result: NetResult<CourseDetail> = try {
        val response: BaseRespnse_kt<CourseDetail> = RetrofitClient.api.getCourseDetail(RetrofitClient.header(), id)
        if (response.errorCode != 0) {
            throw ApiException(response.errorCode, response.message)
        } else {
            // An empty cacheKey skips saving even when isCache is true.
            if (isCache && !TextUtils.isEmpty(cacheKey)) {
                request.saveData(cacheKey, response.data)
            }
            NetResult.Success(response.data)
        }
    } catch (exception: Exception) {
        // With a null errorOptions the handler step is skipped, but Error is still emitted.
        request.errorOptions?.dealError(exception)
        NetResult.Error(exception)
    }
    emit(result)
}
