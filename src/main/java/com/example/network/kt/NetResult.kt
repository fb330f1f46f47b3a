/*
 * Request states: success carrying the response, error carrying an exception, or loading.
 */
package com.example.network.kt

open class NetResult<out T>{
    data class Success<out T>(val respone: T) : NetResult<T>()
    data class Error(val exception: Exception) : NetResult<Nothing>()
    class Loadding() : NetResult<Nothing>()
}
