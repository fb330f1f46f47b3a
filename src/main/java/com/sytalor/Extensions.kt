/*
 * Holds extension helpers that turn dp into pixels and format nicknames and money amounts for
 * display.
 */
package com.sytalor

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.widget.TextView
import com.sytalor.util.SpannableUtil
import com.sytalor.util.clearDoubleZero

/**
 * Uses the system display metrics, not the metrics of any activity or context.
 */
val Float.dp: Float get() {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}
/**
 * toInt truncates, so a fractional pixel count is cut down, for example 2.75 becomes 2.
 */
val Int.dp: Int get() {
    return this.toFloat().dp.toInt()
}

/**
 * TextView用于设置用户昵称
 */
fun TextView.nickname(data: String?) {
        // Both a null and an empty nickname show the placeholder.
        text = data?.takeIf {
            it.isNotEmpty()
        }?: "资料未完善"
}

fun String.forMoney():String{
    return "¥${clearDoubleZero(this.toDouble())}"
}
fun String.forMoney2(): SpannableStringBuilder {
    return SpannableUtil.priceSizeChange(this)
}
fun Double.forMoney():String{
    return "¥${clearDoubleZero(this)}"
}
fun Double.forMoney2(): SpannableStringBuilder {
    return SpannableUtil.priceSizeChange(this.toString())
}
