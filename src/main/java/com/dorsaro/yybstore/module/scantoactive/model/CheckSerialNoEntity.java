package com.dorsaro.yybstore.module.scantoactive.model;

/**
 * 机器码检测结果: is_disable 1 means the machine is not activated yet, 2 that it is, with m_id
 * naming the activated machine.
 */
public class CheckSerialNoEntity {
    private int is_disable;
    private int m_id;

    public int getIs_disable() {
        return is_disable;
    }

    public int getM_id() {
        return m_id;
    }
}
