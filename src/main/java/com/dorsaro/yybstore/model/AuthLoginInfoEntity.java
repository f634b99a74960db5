package com.dorsaro.yybstore.model;

/**
 * What a login code asks to authorise: the device and the store it would log in to.
 */
public class AuthLoginInfoEntity extends Entity {
    private String device;
    private String storeName;
    private int status;

    public String getDevice() {
        return device;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStatus() {
        return status;
    }
}
