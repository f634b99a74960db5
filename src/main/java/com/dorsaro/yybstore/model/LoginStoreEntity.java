package com.dorsaro.yybstore.model;

/**
 * The store shown on the login screen: the one the last user worked for.
 */
public class LoginStoreEntity extends Entity {
    private String avatar;
    private String name;

    public LoginStoreEntity(String avatar, String name) {
        this.avatar = avatar;
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
