/*
 * Immutable order record whose fields are all Strings, including amounts, flags such as is_pay and
 * timestamps, so numeric or date work needs parsing first.
 */
package com.sytalor.model

data class Order(
    val amount: String,
    val created_at: String,
    val discount_amount: String,
    val discount_id: String,
    val id: String,
    val is_discount: String,
    val is_pay: String,
    val pay_time: String,
    val pay_type: String,
    val real_amount: String,
    val sn: String,
    val status: String,
    val type: String,
    val uid: String,
    val updated_at: String
)
