package com.dorsaro.yybstore.module.campaign_manager.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * 赛场列表项
 */

public class CampaignListItemEntity extends Entity {

    /**
     * id		活动id
     * name		活动名称
     * create_time		创建时间（秒级时间戳）
     * activity_type		活动状态 1未开始 2进行中 3结束
     */
    int id;
    String name;
    String create_time;
    String activity_type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getActivity_type() {
        return activity_type;
    }
}
