package com.sytalor.model

import java.io.Serializable

/**
 * 支付结果: the order paid for and whether the payment succeeded.
 */
class PayInfo : Serializable {
    var orderId: String = ""
    var isSuccess: Boolean = false
}
