/*
 * Serializable, mutable bean for one purchased package item: name and image, quantity, list and
 * paid prices, order id, exchange code and scheme, and several timestamps. Each private field is
 * read and written only through its own getter and setter, with no validation or computed values.
 */
package com.dorsaro.yybstore.model;

public class PackageItemEntity extends Entity {

    /**
     * expire_date, convert_time and pay_date are raw longs; the bean does not interpret or compare
     * them.
     */
    private long expire_date;
    private String coschema;
    /**
     * price and pay_price are independent doubles; nothing here keeps them consistent.
     */
    private double price;
    private String name;
    /**
     * Declared as a String here, whereas ExchangeResultEntity, ExperienceTicketItemEntity and
     * PackageDetailEntity hold exchange_code_type as an int, so values cannot be copied between
     * them without conversion.
     */
    private String exchange_code_type;
    private String order_id;
    private long convert_time;
    private String image;
    private double pay_price;
    private long pay_date;
    private String exchange_code;
    /**
     * An int that reads 0 until set; no lower bound is enforced, so a negative count is stored as
     * given.
     */
    private int number;

    /**
     * Accessors are grouped differently from the fields; each pair still reads and writes only its
     * own field.
     */
    public long getPay_date() {
        return pay_date;
    }

    public void setPay_date(long pay_date) {
        this.pay_date = pay_date;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPay_price() {
        return pay_price;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExchange_code_type() {
        return exchange_code_type;
    }

    public void setExchange_code_type(String exchange_code_type) {
        this.exchange_code_type = exchange_code_type;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public long getConvert_time() {
        return convert_time;
    }

    public void setConvert_time(long convert_time) {
        this.convert_time = convert_time;
    }
}
