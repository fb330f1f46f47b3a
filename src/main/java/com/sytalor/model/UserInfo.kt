/*
 * Plain response model for a login result: expiry, registration flag, token and user.
 */
package com.sytalor.model

data class UserInfo(
 val expires_time: String,
 val is_reg: String,
 val token: String,
 val user: User
)
