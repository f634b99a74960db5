/*
 * Serializable, mutable bean describing one experience ticket: its display name and image,
 * validity dates, exchange code and scheme, status and type codes, and face value. Each private
 * field has a getter and setter that pass the value through unchanged, with no checks or derived
 * values, so the bean only holds data that another part of the program fills in.
 */
package com.dorsaro.yybstore.model;

public class ExperienceTicketItemEntity extends Entity {
    private String image;
    /**
     * expire_date, start_date and convert_time are raw longs; nothing here converts or compares
     * them, so their unit is whatever the producer supplied.
     */
    private long expire_date;
    private String coschema;
    private String name;
    /**
     * exchange_code_type, use_status and type are plain ints with no constants or range checks in
     * this class; any value, including the default 0, is accepted.
     */
    private int exchange_code_type;
    private int use_status;
    private int id;
    private String exchange_code;
    private int type;
    /**
     * denomination is an int, so it cannot hold a fractional amount, unlike the double prices in
     * PackageDetailEntity and PackageItemEntity.
     */
    private int denomination;
    private long start_date;
    private long convert_time;

    /**
     * Accessors from here on are plain field reads and writes; string setters accept null.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    public String getCoschema() {
        return coschema;
    }

    public void setCoschema(String coschema) {
        this.coschema = coschema;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExchange_code_type() {
        return exchange_code_type;
    }

    public void setExchange_code_type(int exchange_code_type) {
        this.exchange_code_type = exchange_code_type;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDenomination() {
        return denomination;
    }

    public void setDenomination(int denomination) {
        this.denomination = denomination;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public long getConvert_time() {
        return convert_time;
    }

    public void setConvert_time(long convert_time) {
        this.convert_time = convert_time;
    }
}
