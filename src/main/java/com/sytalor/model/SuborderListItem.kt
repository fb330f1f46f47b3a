/*
 * Holds one suborder record as an all-String data class; compared with Suborder it carries mid and
 * image in place of cid and thumb, plus pay_time.
 */
package com.sytalor.model

data class SuborderListItem (
    val amount:String,
    val mid:String,
    val created_at:String,
    val discount_amount:String,
    val discount_id:String,
    val id:String,
    val is_discount:String,
    val is_pay:String,
    val number:String,
    val order_id:String,
    val pay_time:String,
    val price:String,
    val real_amount:String,
    val status:String,
    val image:String,
    val title:String,
    val uid:String,
    val updated_at:String
)
