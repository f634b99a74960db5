package com.dorsaro.yybstore.module.campaign_manager.model;

/**
 * 按下准备
 */

public class ReadyEntity {
}
