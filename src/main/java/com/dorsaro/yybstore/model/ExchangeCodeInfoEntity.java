/*
 * Serializable bean that carries a single coschema string with its getter and setter.
 */
package com.dorsaro.yybstore.model;

public class ExchangeCodeInfoEntity extends  Entity {
    private String coschema;


    public String getCoschema() {
        return coschema;
    }

    public void setCoschema(String coschema) {
        this.coschema = coschema;
    }
}
