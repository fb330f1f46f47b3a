package com.sytalor

import com.example.network.baseUrl

object Constants {
    /**
     * 图片地址: the root of the API base URL, e.g. http://127.0.0.1:8080/ for http://127.0.0.1:8080/api/
     */
    @JvmField
    val PIC_URL = baseUrl.removeSuffix("api/")
}
