package com.dorsaro.yybstore.module.campaign_manager.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * 一轮对战列表
 */

public class FightItemEntity extends Entity {
}
