/*
 * One package row in a save request. PackageEditDetailReposity builds one from each
 * PackagePriceEntity and serializes the list with Gson. Under Gson's default naming, these field
 * names become the JSON keys.
 */
package com.dorsaro.yybstore.module.machine_manager.model;

import com.dorsaro.yybstore.model.Entity;

public class ParamPackage extends Entity {


    String package_type;
    int coin_price;
    int coin_qty;
    int num;

    /**
     * All four values are set at construction, because no no-argument constructor is declared
     * here.
     */
    public ParamPackage(String package_type, int coin_price, int coin_qty, int num) {
        this.package_type = package_type;
        this.coin_price = coin_price;
        this.coin_qty = coin_qty;
        this.num = num;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public int getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(int coin_price) {
        this.coin_price = coin_price;
    }

    public int getCoin_qty() {
        return coin_qty;
    }

    public void setCoin_qty(int coin_qty) {
        this.coin_qty = coin_qty;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
