package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * 奖励项
 */

public class PrizeItemEntity extends Entity {

    /**
     * rank		奖励排名
     * num		奖品数量
     * type		奖励类型 1线下礼品 2奖票
     * item_name		奖励名称
     * itme_img		奖品图片
     */
    String rank;
    int num;
    String type;
    String item_name;
    String itme_img;

    public String getRank() {
        return rank;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItme_img() {
        return itme_img;
    }
}
