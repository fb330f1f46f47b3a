/*
 * Lists the kinds of purchase a successful payment can belong to.
 */
package com.sytalor.wxapi;

/**
 * 类的介绍:支付成功的枚举
 */
public enum PaySuccessEm {
    CUSTOMHOUSEGOODS,
    SHOPGOODS,
    GENE,
    DUCUMENTPAY,
    DOCUMENTREWARDPAY;//赏金订单支付
}
