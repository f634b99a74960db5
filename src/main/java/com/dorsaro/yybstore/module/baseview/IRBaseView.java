/*
 * View contract that also hands out a repository of a `BaseReposity` subtype.
 */
package com.dorsaro.yybstore.module.baseview;

import com.dorsaro.yybstore.module.baserps.BaseReposity;

/**
 * 支持数据管理的，依赖于数据repository的
 * <p>
 * 包含了Repository
 */

public interface IRBaseView<R extends BaseReposity> extends IBaseView {
    R getReposity();
}
