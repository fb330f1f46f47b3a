/*
 * Holds one coupon record in which every field, including money, counts, times and flags, is a
 * String, so callers must parse values before doing arithmetic or comparisons.
 */
package com.sytalor.model

/**
 * All twenty properties are val and feed equals, hashCode and copy.
 */
data class CouponX(
    val admin_uid: String,
    val can_use_goods_type: String,
    val can_use_rel_gids: String,
    val can_use_user_tids: String,
    val cate: String,
    val created_at: String,
    val end_time: String,
    val id: String,
    val is_3d_warn: String,
    val is_send_user: String,
    val money: String,
    val one_user_max_count: String,
    val send_count: String,
    val start_time: String,
    val status: String,
    val t1_threshold: String,
    val title: String,
    val type: String,
    val updated_at: String,
    val use_explain: String
)
