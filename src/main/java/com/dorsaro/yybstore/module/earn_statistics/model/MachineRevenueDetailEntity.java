/*
 * Holds one payment record for a machine's revenue detail: payment type, coins, price, a time
 * string and a store name. getPayMethod turns the numeric payment type into a display label.
 */
package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

public class MachineRevenueDetailEntity extends Entity {

    private int payment_type;
    private int pay_coins;
    private int pay_price;
    private String addtime;
    private String stores_name;

    /**
     * Maps payment_type to a label: 1 gives the game-coin payment text, 2 gives the offline
     * coin-insertion text, and any other value, including the default 0, gives an empty string.
     */
    public String getPayMethod(){
        if(payment_type == 1){
            return "游币支付";
        }else if(payment_type == 2){
            return "线下投币";
        }else{
            return "";
        }
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public int getPay_coins() {
        return pay_coins;
    }

    public void setPay_coins(int pay_coins) {
        this.pay_coins = pay_coins;
    }

    public int getPay_price() {
        return pay_price;
    }

    public void setPay_price(int pay_price) {
        this.pay_price = pay_price;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getStores_name() {
        return stores_name;
    }

    public void setStores_name(String stores_name) {
        this.stores_name = stores_name;
    }
}
