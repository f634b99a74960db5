/*
 * Holds the machine data shown when activating by scan; with no setters, each field keeps its Java
 * default until filled from outside the class.
 */
package com.dorsaro.yybstore.module.scantoactive.model;

import java.util.List;

/**
 * 扫码激活时的机台信息, with the stores the machine can be placed in.
 */
public class ScanMachineDetailEntity {
    /**
     * An int, so an absent value reads as 0.
     */
    private int sw;//投币开关状态
    private String firmware_sn;//固件版本号
    private String hardware_sn;//硬件版本号
    private String model;//机台型号
    private String m_name;//机台名称
    private String guide;//机台攻略
    private String image;
    private int coin_qty;//单局投币数
    /**
     * Null, not empty, when never filled; code that iterates it needs a null check.
     */
    private List<StoresBean> stores;

    public int getSw() {
        return sw;
    }

    public String getFirmware_sn() {
        return firmware_sn;
    }

    public String getHardware_sn() {
        return hardware_sn;
    }

    public String getModel() {
        return model;
    }

    public String getM_name() {
        return m_name;
    }

    public String getGuide() {
        return guide;
    }

    public String getImage() {
        return image;
    }

    public int getCoin_qty() {
        return coin_qty;
    }

    public List<StoresBean> getStores() {
        return stores;
    }

    /**
     * One store the machine can be placed in; its id is kept as text, not a number.
     */
    public static class StoresBean {
        private String store_id;
        private String store_name;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
