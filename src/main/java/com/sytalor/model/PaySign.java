/*
 * Plain holder for one sign string with a getter and setter.
 */
package com.sytalor.model;

public class PaySign {

    String sign;


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
