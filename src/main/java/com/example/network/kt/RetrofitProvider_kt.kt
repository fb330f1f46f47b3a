/*
 * Holds one shared Retrofit built on baseUrl with Gson conversion and an OkHttp client that
 * applies 40-second timeouts and LoginIntercepter; create turns a service interface into a proxy
 * bound to it.
 */
package com.example.network.kt

import com.example.network.LoginIntercepter
import com.example.network.baseUrl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 创建 client 实例, 配置各种请求参数
 */
object RetrofitProvider_kt {

    val retrofit: Retrofit

    /**
     * 40 * 1000 = 40000 milliseconds, so 40 seconds.
     */
    private const val DEFAULT_CONNECT_TIMEOUT_MILLS = (40 * 1000).toLong()
    private const val DEFAULT_READ_TIMEOUT_MILLS = (40 * 1000).toLong()

    init {
        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okhttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * Getter with no backing field, so each read builds a fresh client and the init block above
     * can already use it.
     */
    private val okhttpClient: OkHttpClient
        get() {
            val logIntercepter = HttpLoggingInterceptor()
            logIntercepter.level = HttpLoggingInterceptor.Level.BODY
            val builder = OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_READ_TIMEOUT_MILLS, TimeUnit.MILLISECONDS)
            builder.addInterceptor(LoginIntercepter())
            return builder.build()
        }

    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }


}
