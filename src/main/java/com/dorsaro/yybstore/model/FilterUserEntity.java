package com.dorsaro.yybstore.model;

/**
 * A store assistant the exchange records can be filtered by; id 0 stands for everyone.
 */
public class FilterUserEntity extends Entity {
    private int id;
    private String name;

    public FilterUserEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
