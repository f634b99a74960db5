/*
 * Presenter for views of type `IRBaseView`, i.e. views that expose a data repository; all
 * behaviour comes from `TBasePresenter`.
 */
package com.dorsaro.yybstore.module.basepresenter;

import com.dorsaro.yybstore.module.baseview.IRBaseView;

/**
 * 对应RBaseView
 */

public abstract class RTBasePresenter<T extends IRBaseView> extends TBasePresenter<T> {
    public RTBasePresenter(T iBaseView) {
        super(iBaseView);
    }
}
