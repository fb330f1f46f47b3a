/*
 * Prints the JSON form of a sample suborder using Gson.
 */
package com.sytalor

import com.google.gson.Gson

fun main() {
    println(Gson().toJson(suborder("1111111", "22222","22222222")))
}
