package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * <pre>
 *     desc    : 每台机器的收入项PoJo
 * </pre>
 */

public class EveryMahineEarnDetailItemEmtity extends Entity{
}
