/*
 * Holds one machine row of a store's revenue detail through plain getters and setters: an int id,
 * plus a name, store name, serial number, and coin and price values, each stored as a string.
 */
package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

public class StoreRevenueDetailItemEntity extends Entity {

    private int id;
    private String m_name;
    private String stores_name;
    private String serial_no;
    /**
     * The coin and price amounts are strings, not numbers, so any arithmetic on them needs parsing
     * first, and a null or non-numeric value would fail at that step.
     */
    private String pay_coins;
    private String pay_price;
    /**
     * These two price strings are kept separately from pay_price; nothing in this class sums them
     * or checks them against it.
     */
    private String shang_pay_price;
    private String xia_pay_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public String getStores_name() {
        return stores_name;
    }

    public void setStores_name(String stores_name) {
        this.stores_name = stores_name;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getPay_coins() {
        return pay_coins;
    }

    public void setPay_coins(String pay_coins) {
        this.pay_coins = pay_coins;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getShang_pay_price() {
        return shang_pay_price;
    }

    public void setShang_pay_price(String shang_pay_price) {
        this.shang_pay_price = shang_pay_price;
    }

    public String getXia_pay_price() {
        return xia_pay_price;
    }

    public void setXia_pay_price(String xia_pay_price) {
        this.xia_pay_price = xia_pay_price;
    }
}
