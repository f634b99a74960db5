/*
 * Result model for second-level interfaces: it extends `BaseResult` and adds a private `time`
 * string.
 */
package com.dorsaro.yybstore.module.basemodel;

import cc.galdavio.baseyyb.result.BaseResult;

/**
 * 二级接口的模型，主要多了一个字段时间
 */
public class SecondBaseResult extends BaseResult {
    private String time;
}
