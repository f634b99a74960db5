/*
 * Read-only view of one experience ticket and the person who exchanged it. Every field is reached
 * through its getter only.
 */
package com.dorsaro.yybstore.model;

/**
 * An experience ticket behind an exchange code; dates are in seconds, use_status 1 is exchanged.
 */
public class ExperienceTicketDetailEntity extends Entity {
    private String image;
    private String name;
    private double price;
    private String instruction;
    /**
     * To get a Java date from a seconds value, multiply by 1000: 1500000000 gives 1500000000000
     * milliseconds. The same holds for expire_date and convert_time.
     */
    private long start_date;
    private long expire_date;
    private long convert_time;
    private int use_status;
    private String operateName;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getInstruction() {
        return instruction;
    }

    public long getStart_date() {
        return start_date;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public long getConvert_time() {
        return convert_time;
    }

    public int getUse_status() {
        return use_status;
    }

    public String getOperateName() {
        return operateName;
    }
}
