package com.dorsaro.yybstore.module.earn_statistics;

/**
 * 需要选择时间的事件
 */
public class NeedTimeEvent {
}
