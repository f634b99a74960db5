package com.dorsaro.yybstore.model;

/**
 * A store's VR point balance, one row of the VR recharge list.
 */
public class StorePointEntity extends Entity {
    private int storeId;
    private String storeName;
    private int score;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getScore() {
        return score;
    }
}
