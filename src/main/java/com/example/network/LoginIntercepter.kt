/*
 * Turns every HTTP 401 reply into an ApiException with code 401; all other replies pass through
 * unchanged.
 */
package com.example.network

import okhttp3.Interceptor
import okhttp3.Response

class LoginIntercepter: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //发起请求
        val response = chain.proceed(chain.request())

        if (response.code == 401) {
            // Closes the unused response before throwing.
            response.close()
            throw ApiException(401, "")
        }

        return response
    }
}
