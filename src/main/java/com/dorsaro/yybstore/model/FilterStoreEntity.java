package com.dorsaro.yybstore.model;

/**
 * A store the exchange records can be filtered by; id 0 stands for every store.
 */
public class FilterStoreEntity extends Entity {
    private int id;
    private String name;
    private String logo;

    public FilterStoreEntity(int id, String name, String logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
