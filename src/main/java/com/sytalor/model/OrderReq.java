/*
 * Holds one sub-order line of an order request, filled through the setters. The fields keep the
 * request's underscore key names, and every value is a string, amounts and counts included.
 * Setters without getters, such as setMid and set_discount, only write a value for serialization.
 * Renaming a field therefore changes what the server receives.
 */
package com.sytalor.model;

/**
 * 下单子订单参数, sent as the suborder JSON of order/store (null fields are left out).
 */
public class OrderReq {

    private String mid;
    private String cid;
    private String number;
    private String amount;
    private String real_amount;
    private String is_discount;
    private String discount_id;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    /**
     * The name drops the "is" prefix, but the method still writes is_discount.
     */
    public void set_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }
}
