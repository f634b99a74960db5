package com.dorsaro.yybstore.model;

/**
 * A row of the message center; addtime is in seconds.
 */
public class MessageItemEntity extends Entity {
    private int id;
    private String title;
    private long addtime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getAddtime() {
        return addtime;
    }
}
