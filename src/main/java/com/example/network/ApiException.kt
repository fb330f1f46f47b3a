/*
 * IOException carrying a numeric error code and message; isTokenExpried reports true only for code
 * -1.
 */
package com.example.network

import java.io.IOException

class ApiException(@get:JvmName("getmErrorCode") val mErrorCode: Int , val errorMessage: String) : IOException(errorMessage) {


    companion object {
        var ERRORCODE_LOADMORE = 106
        var ERRORCODE_BINDMOBILE = 103
        var ERRORCODE_BINDWECHAT = 104
    }

    fun isTokenExpried(): Boolean = mErrorCode == -1

}
