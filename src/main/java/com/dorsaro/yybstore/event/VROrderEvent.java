/*
 * Event object that pairs an order outcome (cancel, pay success, refund success or used) with the
 * int id of the store it concerns.
 */
package com.dorsaro.yybstore.event;

public class VROrderEvent {
    public enum VROrderType{
        TYPE_ORDER_CANCEL,
        TYPE_ORDER_PAY_SUCCESS,
        TYPE_ORDER_REFUND_SUCCESS,
        TYPE_ORDER_USED
    }
    public VROrderType type;
    public int storeId;
    public VROrderEvent(VROrderType type, int storeId){
        this.type = type;
        this.storeId = storeId;
    }
}
