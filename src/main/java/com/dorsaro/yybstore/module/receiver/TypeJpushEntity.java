package com.dorsaro.yybstore.module.receiver;

/**
 * The JSON extra of a push notification: its type says what the push is about.
 */
public class TypeJpushEntity {
    /** A campaign's detail changed on the server. */
    public static final String UPDATE_CAMPAIGN_DETAIL = "update_campaign_detail";

    private String type;

    public String getType() {
        return type;
    }
}
