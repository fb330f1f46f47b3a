/*
 * Generic reply envelope pairing a server error code and message with typed data.
 */
package com.example.network.kt

data class BaseRespnse_kt<T>(val errorCode: Int,
                            val message: String,
                            val data: T)
