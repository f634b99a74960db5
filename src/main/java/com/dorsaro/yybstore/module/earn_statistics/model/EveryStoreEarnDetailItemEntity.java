package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * <pre>
 *     desc    : 每个店铺的收入项PoJo
 * </pre>
 */

public class EveryStoreEarnDetailItemEntity extends Entity{
}
