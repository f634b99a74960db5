package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * <pre>
 *     desc    : 收入统计项PoJo
 * </pre>
 */

public class EarnStatisticsItemEntity extends Entity {
}
