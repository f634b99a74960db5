/*
 * Holds the machine detail payload as private fields read through getters; nothing in the class
 * writes them, so any field not filled from outside stays null, or 0 for the int fields. The
 * nested ItemMachineDetail is a separate name and value pair, fixed at construction, for building
 * display rows from these values.
 */
package com.dorsaro.yybstore.module.machine_manager.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * Payload of the machine detail request. state is 1 online and -1 abnormal; code is the fault
 * code and stores the store's name.
 */
public class MachineDetailEntity extends Entity {
    private String img;
    private String code;
    /**
     * An int, so a missing value reads as 0, which is neither 1 nor -1.
     */
    private int state;
    private String stores;
    private String machine_model;
    private String machine_number;
    private String machine_name;
    private String firmware_sn;
    private String hardware_sn;
    private String online_status;
    private String disable_status;
    /**
     * These counts are ints that default to 0 when absent, so 0 cannot tell missing data from a
     * true zero.
     */
    private int game_num;
    private int coin_sum;
    private int machine_player_sum;
    private String pay_type;
    /**
     * Kept as text; any arithmetic on it needs parsing first.
     */
    private String coupon_rate;

    public String getImg() {
        return img;
    }

    public String getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    public String getStores() {
        return stores;
    }

    public String getMachine_model() {
        return machine_model;
    }

    public String getMachine_number() {
        return machine_number;
    }

    public String getMachine_name() {
        return machine_name;
    }

    public String getFirmware_sn() {
        return firmware_sn;
    }

    public String getHardware_sn() {
        return hardware_sn;
    }

    public String getOnline_status() {
        return online_status;
    }

    public String getDisable_status() {
        return disable_status;
    }

    public int getGame_num() {
        return game_num;
    }

    public int getCoin_sum() {
        return coin_sum;
    }

    public int getMachine_player_sum() {
        return machine_player_sum;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getCoupon_rate() {
        return coupon_rate;
    }

    /**
     * One name/value row of the detail list.
     */
    public static class ItemMachineDetail {
        private String name;
        private String value;

        /**
         * Both values are stored as given, nulls included.
         */
        public ItemMachineDetail(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
