package com.dorsaro.yybstore.module.campaign_manager.model;

/**
 * 开始比赛实体
 */

public class StartGameEntity {
}
