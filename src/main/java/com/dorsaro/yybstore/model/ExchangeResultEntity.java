/*
 * Serializable bean for the result of an exchange: a coschema string, an exchange code string and
 * an int code type. Accessor names keep the underscore field names, for example
 * getExchange_code_type.
 */
package com.dorsaro.yybstore.model;

public class ExchangeResultEntity extends Entity {
    private String coschema;
    /**
     * Held as an int here, while PackageItemEntity keeps a same-named field as a String.
     */
    private int exchange_code_type;
    private String exchange_code;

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

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }
}
