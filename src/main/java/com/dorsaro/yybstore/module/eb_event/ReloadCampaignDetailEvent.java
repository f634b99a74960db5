package com.dorsaro.yybstore.module.eb_event;

/**
 * 重新加载活动详情
 */
public class ReloadCampaignDetailEvent {
}
