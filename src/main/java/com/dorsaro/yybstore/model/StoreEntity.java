/*
 * Read-only pair of a store and its brand, each with a logo and a name. Values are read through
 * getters only.
 */
package com.dorsaro.yybstore.model;

/**
 * A store of the logged-in user, with its brand.
 */
public class StoreEntity extends Entity {
    private String store_logo;
    private String store_name;
    private String brand_logo;
    private String brand_name;

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
