/*
 * Holds a store's revenue summary: a machine count, a total coin amount kept as a string, and the
 * per-machine rows as a list of StoreRevenueDetailItemEntity.
 */
package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

import java.util.List;

public class StoreRevenueDetailEntity extends Entity {

    private int machineCount;
    private String amountCoins;
    /**
     * Null until setLists is called, and getLists hands back this same list reference rather than
     * a copy.
     */
    private List<StoreRevenueDetailItemEntity> lists;

    public int getMachineCount() {
        return machineCount;
    }

    public void setMachineCount(int machineCount) {
        this.machineCount = machineCount;
    }

    public String getAmountCoins() {
        return amountCoins;
    }

    public void setAmountCoins(String amountCoins) {
        this.amountCoins = amountCoins;
    }

    public List<StoreRevenueDetailItemEntity> getLists() {
        return lists;
    }

    public void setLists(List<StoreRevenueDetailItemEntity> lists) {
        this.lists = lists;
    }


}
