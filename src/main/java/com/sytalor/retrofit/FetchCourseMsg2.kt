/*
 * Fetches course messages for an id through getCourseMsg and emits Loadding, then either Success
 * with the response data or Error with the caught exception.
 */
package com.sytalor.retrofit

import android.text.TextUtils
import com.example.network.ApiException
import com.example.network.kt.BaseRespnse_kt
import com.example.network.kt.NetResult
import com.example.network.kt.RetrofitTools
import com.sytalor.model.CourseMsg
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<CourseMsg>>.fetchCourseMsg2(request: RetrofitTools, isCache: Boolean, cacheKey:String, id:String){
    emit(NetResult.Loadding())
    val result: NetResult<CourseMsg> = try {
        val response: BaseRespnse_kt<CourseMsg> = RetrofitClient.api.getCourseMsg(RetrofitClient.header(), id)
        // For example, an errorCode of 5 becomes ApiException(5, message) and is handled by the
        // catch below.
        if (response.errorCode != 0) {
            throw ApiException(response.errorCode, response.message)
        } else {
            if (isCache && !TextUtils.isEmpty(cacheKey)) {
                request.saveData(cacheKey, response.data)
            }
            NetResult.Success(response.data)
        }
    } catch (exception: Exception) {
        request.errorOptions?.dealError(exception)
        NetResult.Error(exception)
    }
    // The result is emitted outside the try, so a failure in emit itself is not turned into an
    // Error.
    emit(result)
}
