/*
 * Record of a coupon held by a user, with ids, status and times as strings and the coupon's own
 * details nested in one CouponX.
 */
package com.sytalor.model

data class Coupon(
    val admin_uid: String,
    val can_use_goods_type_text: String,
    val cid: String,
    val coupon: CouponX,
    val created_at: String,
    val expire_time: String,
    val get_way: String,
    val id: String,
    val is_use: String,
    val start_time: String,
    val status: String,
    val t1_threshold_text: String,
    val uid: String,
    val updated_at: String,
    val use_op_id: String,
    val use_op_type: String,
    val use_time: String
)
