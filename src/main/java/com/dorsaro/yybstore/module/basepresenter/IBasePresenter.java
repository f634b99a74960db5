/*
 * Base presenter that ties RxLifecycle subscriptions to the destroy event of its page, which a
 * subclass supplies through `getiBaseView`. Calling `getTransformer` also fills `mContext` as a
 * side effect, so the context is only set after the first call. Only views that are `RxFragment`
 * or `RxAppCompatActivity` instances are accepted.
 */
package com.dorsaro.yybstore.module.basepresenter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dorsaro.yybstore.module.baseview.IBaseView;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 基类的presenter
 */

public abstract class IBasePresenter {
    /**
     * Assigned only inside `getTransformer`: the hosting activity for a fragment, or the activity
     * itself. It stays null until then.
     */
    protected Context mContext;

    /**
     * 获取Transformer对象，绑定到页面的销毁事件
     */
    public <T> LifecycleTransformer<T> getTransformer() {
        LifecycleTransformer<T> compose = null;
        // The fragment branch is checked first; its context is `getActivity()`, which can be null
        // if the fragment is not attached.
        if (getiBaseView() instanceof RxFragment) {
            mContext = ((Fragment) getiBaseView()).getActivity();
            compose = ((RxFragment) getiBaseView()).bindUntilEvent(FragmentEvent.DESTROY);
        } else if (getiBaseView() instanceof RxAppCompatActivity) {
            mContext = (Context) getiBaseView();
            compose = ((RxAppCompatActivity) getiBaseView()).bindUntilEvent(ActivityEvent.DESTROY);
        } else {
            // Any other view type, and also a null view (for example after
            // `TBasePresenter.onDestroy`), reaches this branch because `instanceof` is false for
            // null.
            throw new RuntimeException("这不是一个Rx页面");
        }

        return compose;
    }

    /**
     * Iview(这里仅仅考虑Rx页面)
     */
    public abstract IBaseView getiBaseView();
}
