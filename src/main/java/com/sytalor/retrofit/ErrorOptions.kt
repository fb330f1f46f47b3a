/*
 * Turns any Throwable from a network call into user feedback, choosing a toast by the type of the
 * exception. For ApiException it branches on the server error code: 401 shows a fixed login
 * message, some codes show nothing, and all others show the server's errorMessage.
 */
package com.sytalor.retrofit

import android.widget.Toast
import com.example.network.ApiException
import com.example.network.DataExpection
import com.example.network.kt.IErrorOptions
import com.sytalor.SytalorApplication
import com.sytalor.util.toast
import retrofit2.HttpException

object ErrorOptions : IErrorOptions {
    override fun dealError(t: Throwable) {
        when (t) {
            is ApiException -> {
                when (t.mErrorCode) {
                    401 -> {
                        toast("未登录", Toast.LENGTH_LONG)
                    }

                    // Codes 107, 109 and 110 fall into this empty branch, so no toast appears for
                    // them.
                    109, 110, 107 -> {
                        // these codes are not shown to the user here
                    }
                    else -> {
                        Toast.makeText(
                            SytalorApplication.appcontext, t.errorMessage, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            //hppt错误，接口404，500 。 都来这
            is HttpException -> {
                Toast.makeText(
                    SytalorApplication.appcontext, "网络错误", Toast.LENGTH_SHORT
                ).show()

            }
            is DataExpection -> {
                Toast.makeText(SytalorApplication.appcontext, t.message, Toast.LENGTH_SHORT).show()

            }
            else -> {
                // Any other throwable shows its own message in a long toast, unlike the short ones
                // above.
                Toast.makeText(SytalorApplication.appcontext, t.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
