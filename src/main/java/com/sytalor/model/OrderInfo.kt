package com.sytalor.model

/**
 * 订单信息（订单详情）
 */
data class OrderInfo(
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
    val status_text: String,
    val suborder: SuborderOrderInfo,
    val type: String,
    val uid: String,
    val updated_at: String,
    val pay_countdown: Int
)
