package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * <pre>
 *     desc    : 机器收入项PoJo
 * </pre>
 */

public class EarnOfMachineItemEntity extends Entity{
}
