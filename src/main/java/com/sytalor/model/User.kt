/*
 * Immutable user profile record with eighteen non-null string fields; each must be supplied, since
 * none has a default.
 */
package com.sytalor.model

/**
 * Equality and hashCode cover every field, timestamps included, so two copies differing only in
 * updated_at are unequal.
 */
data class User(
    val address: String,
    val avatar: String,
    val birthday: String,
    val city: String,
    val country: String,
    val created_at: String,
    val deleted_at: String,
    val headimgurl: String,
    val id: String,
    val mobile: String,
    val nickname: String,
    val openid: String,
    val platform: String,
    val province: String,
    val sex: String,
    val status: String,
    val updated_at: String,
    val username: String
)
