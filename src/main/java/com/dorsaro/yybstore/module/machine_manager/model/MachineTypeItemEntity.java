package com.dorsaro.yybstore.module.machine_manager.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * One machine of the machine list. machine_state is "1" online, "-1" offline and "-2" disabled;
 * pay_type is the online payment state as text.
 */
public class MachineTypeItemEntity extends Entity {
    private int machine_id;
    private String machine_name;
    private String machine_number;
    private String machine_state;
    private String pay_type;

    public int getMachine_id() {
        return machine_id;
    }

    public String getMachine_name() {
        return machine_name;
    }

    public String getMachine_number() {
        return machine_number;
    }

    public String getMachine_state() {
        return machine_state;
    }

    public String getPay_type() {
        return pay_type;
    }
}
