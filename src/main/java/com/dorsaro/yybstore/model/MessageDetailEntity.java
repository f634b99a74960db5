package com.dorsaro.yybstore.model;

/**
 * One message of the message center; addtime is in seconds.
 */
public class MessageDetailEntity extends Entity {
    private int id;
    private String title;
    private String content;
    private long addtime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAddtime() {
        return addtime;
    }
}
