package com.example.network

/**
 * 数据异常, e.g. no cached data; ErrorOptions shows its message.
 */
class DataExpection(message: String) : Exception(message)
