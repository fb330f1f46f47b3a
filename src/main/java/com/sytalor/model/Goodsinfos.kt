/*
 * Pairs a list of Goodsinfo entries with a total, which is a String.
 */
package com.sytalor.model

data class Goodsinfos(
    val list: List<Goodsinfo>,
    val total: String
)
