/*
 * Serializable pair of an int deal count and a double revenue total; both read 0 until their
 * setters run.
 */
package com.dorsaro.yybstore.model;

public class RevenueCountEntity extends Entity {
    private int deal_number;
    private double revenue;

    public int getDeal_number() {
        return deal_number;
    }

    public void setDeal_number(int deal_number) {
        this.deal_number = deal_number;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }
}
