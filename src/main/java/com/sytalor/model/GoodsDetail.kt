/*
 * Holds one goods record in which every field, prices and ids included, is a String, and thumb is
 * a list.
 */
package com.sytalor.model

import java.io.Serializable

data class GoodsDetail(
    val cat_id: String,
    val content: String,
    val course_ids: String,
    val created_at: String,
    val id: String,
    val intro: String,
    val price: String,
    val sort: String,
    val status: String,
    val thumb: List<String>,
    val title: String,
    val updated_at: String
) : Serializable
