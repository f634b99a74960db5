package com.dorsaro.yybstore.module.eb_event;

/**
 * 活动详情接收事件
 */
public class CampaignDetailReceiverEvent {
}
