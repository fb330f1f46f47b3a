/*
 * Holds one suborder record as an immutable data class; every field, prices, flags and timestamps
 * included, is a String that callers must parse themselves.
 */
package com.sytalor.model

data class Suborder (
    val amount:String,
    val cid:String,
    val created_at:String,
    val discount_amount:String,
    val discount_id:String,
    val id:String,
    val is_discount:String,
    val is_pay:String,
    val number:String,
    val order_id:String,
    val price:String,
    val real_amount:String,
    val status:String,
    val thumb:String,
    val title:String,
    val uid:String,
    val updated_at:String
)
