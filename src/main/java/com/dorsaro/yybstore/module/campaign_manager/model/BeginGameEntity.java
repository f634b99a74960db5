package com.dorsaro.yybstore.module.campaign_manager.model;

/**
 * 开始比赛
 */

public class BeginGameEntity {
}
