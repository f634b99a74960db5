package com.dorsaro.yybstore.module.main.model;

/**
 * One machine exception message: when it happened (a time stamp in seconds), which machine, and
 * the error code with its description.
 */
public class MessageOfMachineItemEntity {
    private long create_time;
    private String machine_name;
    private String code;
    private String desc;
    private int machine_id;

    public long getCreate_time() {
        return create_time;
    }

    public String getMachine_name() {
        return machine_name;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getMachine_id() {
        return machine_id;
    }
}
