/*
 * Event object that wraps one int code naming what changed. The known codes are the six constants
 * 201 to 206, but the constructor accepts any int without checking it.
 */
package com.dorsaro.yybstore.event;

public class UpdataStatusEvent {
    public static final int COLLECT_STATUS = 201;
    public static final int COLLECT_DATA = 202;
    public static final int DEDUCTION_INTEGRAL = 203;
    public static final int MORE_STOTRER = 204;
    public static final int INTEGRAL_COIN_UPDATA = 205;
    public static final int PACKAGE_UPDATA = 206;

    /**
     * Compare this against the constants above; unmatched values are carried along unchanged.
     */
    public int type;
    public UpdataStatusEvent(int type){
        this.type = type;
    }
}
