/*
 * Supplies request headers as a function object, rebuilt by SignUtil on every invocation.
 */
package com.sytalor.retrofit

import java.util.HashMap

internal object RetrofitClientHeader : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return SignUtil.getHeaderMap("")
    }
}
