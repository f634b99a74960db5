/*
 * Read-only login answer: the user's id, token, name and image, with no setters.
 */
package com.dorsaro.yybstore.model;

/**
 * The logged-in user, as login answers it.
 */
public class UserInfoEntity extends Entity {
    private int id;
    private String token;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
