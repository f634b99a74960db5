/*
 * Carries a type and two dates as strings; all three are set once in the constructor and have no
 * setters.
 */
package com.dorsaro.yybstore.module.eb_event;

/**
 * 营收页切换到时间段列表：type为"store"时，用startDate至endDate的数据
 */
public class SetFragmentTabEvent {
    private String type;
    private String startDate;
    private String endDate;

    /**
     * Nothing is checked here: nulls and any date text pass through unchanged.
     */
    public SetFragmentTabEvent(String type, String startDate, String endDate) {
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
