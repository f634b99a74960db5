/*
 * Serializable bean holding an order id together with a signed string for that order, through
 * plain getters and setters.
 */
package com.dorsaro.yybstore.model;

public class AlipyPaymentSignEntity extends Entity {
    private String orderid;
    private String signStr;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }
}
