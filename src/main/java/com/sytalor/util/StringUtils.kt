/*
 * A value with a non-zero fraction keeps Double's own text, so 2.5 returns "2.5".
 */
package com.sytalor.util

/**
 * 如果最后为小数并且小数点后为0，只返回整数部分 例如：1.0---->1
 * 调用实例：clearDoubleZero(1.0) 返回"1"
 */
fun clearDoubleZero(num: Double): String {
    val i = num.toInt()
    // toInt clamps values outside the Int range, which leaves a non-zero difference, so 1e10
    // returns "1.0E10".
    if (num - i != 0.0) {
        return num.toString()
    }
    return i.toString()
}
