/*
 * Generic presenter that holds its typed view and returns it to `IBasePresenter`. `onDestroy`
 * drops the view reference.
 */
package com.dorsaro.yybstore.module.basepresenter;

import com.dorsaro.yybstore.module.baseview.IBaseView;

/**
 * 基类的presenter
 */

public class TBasePresenter<T extends IBaseView> extends IBasePresenter {
    public T iBaseView;

    public TBasePresenter(T iBaseView) {
        this.iBaseView = iBaseView;
    }

    @Override
    public IBaseView getiBaseView() {
        return iBaseView;
    }

    /**
     * view被销毁时，释放引用
     */
    public void onDestroy() {
        // After this, `getiBaseView` returns null, so `getTransformer` throws.
        iBaseView = null;
    }
}
