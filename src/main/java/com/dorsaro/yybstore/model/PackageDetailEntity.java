/*
 * Serializable, mutable record of one package or order entry: names and image, quantity, prices,
 * several timestamps, payment and status codes, exchange code scheme, and the owning store's id
 * and name. Every field is private with a getter and setter that pass the value through unchanged,
 * with no validation or derived values. The accessors appear in a different order from the fields,
 * starting with store_id.
 */
package com.dorsaro.yybstore.model;

public class PackageDetailEntity extends Entity {
    /**
     * Field names mix underscore style (operate_name, order_id) and camel case (ticketName,
     * storeName); the accessors copy each form exactly, for example getOperate_name and
     * getTicketName.
     */
    private String operate_name;
    private int number;
    private long expire_date;
    /**
     * pay_price and price are separate doubles; nothing here relates them, so a discount or
     * difference must be computed by the caller.
     */
    private double pay_price;
    private double price;
    private String name;
    private String order_id;
    /**
     * status, type, payment_type and exchange_code_type are raw int codes with no constants here;
     * 0 is what an unset field reads as.
     */
    private int status;
    /**
     * addtime, expire_date, convert_time and pay_date are raw longs; this class does no date
     * conversion or ordering check between them.
     */
    private long addtime;
    private int id;
    private int type;
    private String ticketName;
    /**
     * coins and cash_ticket are ints, so any fractional amount must be rounded before it is
     * stored.
     */
    private int coins;
    private int cash_ticket;
    private int payment_type;
    private long convert_time;
    private String description;
    private String image;
    private long pay_date;
    private int exchange_code_type;
    private String coschema;
    /**
     * storeName and store_id are stored independently; setting one does not update the other.
     */
    private String storeName;
    private int store_id;

    /**
     * Accessor pairs below follow no field order; each get and set touches only its own field.
     */
    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public long getPay_date() {
        return pay_date;
    }

    public void setPay_date(long pay_date) {
        this.pay_date = pay_date;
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

    public String getCoschema() {
        return coschema;
    }

    public void setCoschema(String coschema) {
        this.coschema = coschema;
    }

    public int getExchange_code_type() {
        return exchange_code_type;
    }

    public void setExchange_code_type(int exchange_code_type) {
        this.exchange_code_type = exchange_code_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCash_ticket() {
        return cash_ticket;
    }

    public void setCash_ticket(int cash_ticket) {
        this.cash_ticket = cash_ticket;
    }

    public long getConvert_time() {
        return convert_time;
    }

    public void setConvert_time(long convert_time) {
        this.convert_time = convert_time;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public String getOperate_name() {
        return operate_name;
    }

    public void setOperate_name(String operate_name) {
        this.operate_name = operate_name;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
