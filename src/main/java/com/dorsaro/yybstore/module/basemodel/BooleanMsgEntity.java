/*
 * Boolean-valued result model that keeps its payload in `data` on top of the fields from
 * `SecondBaseResult`.
 */
package com.dorsaro.yybstore.module.basemodel;

public class BooleanMsgEntity extends SecondBaseResult {
    boolean data;

    public  boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
