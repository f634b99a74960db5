/*
 * View contract whose `loadDataEnd` receives the loaded result, typically a list page.
 */
package com.dorsaro.yybstore.module.baseview;

/**
 * 负责控制加载数据（列表加载），在成功中调用此方法
 */
public interface IBaseLoadDataView<T> extends IBaseView {
    void loadDataEnd(T result);

}
