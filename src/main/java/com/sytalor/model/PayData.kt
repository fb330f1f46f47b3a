package com.sytalor.model

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数 (pay/wx-app-prepay)
 */
data class PayData(
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package") val packageX: String,
    val nonce_str: String,
    val timestamp: String,
    val sign: String
)
