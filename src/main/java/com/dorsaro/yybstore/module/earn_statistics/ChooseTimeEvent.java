/*
 * Plain carrier pairing a string tag with a Date; the constructor sets both and the accessors read
 * or replace them. The fields are package-private, so code in this package can reach them
 * directly.
 */
package com.dorsaro.yybstore.module.earn_statistics;

import java.util.Date;

public class ChooseTimeEvent {
    String dateTag;
    Date date;

    public ChooseTimeEvent(String dateTag, Date date) {
        this.dateTag = dateTag;
        this.date = date;
    }

    public String getDateTag() {
        return dateTag;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
