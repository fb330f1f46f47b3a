/*
 * Callback contract through which a caller receives the Throwable of a failed request.
 */
package com.example.network.kt

/**
 * 处理请求错误
 */
interface IErrorOptions {

    fun dealError(t: Throwable)
}
