/*
 * Holds a goods summary; unlike GoodsDetail, thumb is a single string and content is absent.
 */
package com.sytalor.model

data class Goodsinfo(
    val cat_id: String,
    val course_ids: String,
    val id: String,
    val intro: String,
    val price: String,
    val sort: String,
    val thumb: String,
    val title: String
)
