/*
 * Data row for one machine's revenue within a store, extending Entity. Ids are ints, while names,
 * amounts, ticket count and ticket rate are strings. It has the same fields as StoreRevenueEntity
 * plus ticket and TicketRate.
 */
package com.dorsaro.yybstore.module.earn_statistics;

import com.dorsaro.yybstore.model.Entity;

public class MachineRevenueEntity extends Entity{
    /**
     * Store and machine ids are the only numeric fields; every other value is kept as text.
     */
    private int store_id;
    private String stores_name;
    private String m_name;
    private int machine_id;
    /**
     * Coin and price amounts are held as strings and nothing here parses them, so callers must
     * convert them before doing any arithmetic or sorting by value.
     */
    private String pay_coins;
    private String pay_price;
    private String shang_pay_price;
    private String xia_pay_price;
    private String ticket;
    /**
     * Unlike the other fields, this one is capitalised, and its accessors are getTicketRate and
     * setTicketRate. If rows are filled by mapping field names, renaming it changes the key that
     * is expected.
     */
    private String TicketRate;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStores_name() {
        return stores_name;
    }

    public void setStores_name(String stores_name) {
        this.stores_name = stores_name;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public int getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(int machine_id) {
        this.machine_id = machine_id;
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

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicketRate() {
        return TicketRate;
    }

    public void setTicketRate(String TicketRate) {
        this.TicketRate = TicketRate;
    }
}
