/*
 * Abstract generic list adapter that passes its context, item layout resource and data list
 * straight to BaseEmptyViewAdapter and adds an overridable per-cell hook, onCallBack, whose
 * default does nothing.
 */
package com.dorsaro.yybstore.module;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseEmptyViewCallBackAdapter<T> extends BaseEmptyViewAdapter<T> {

    public BaseEmptyViewCallBackAdapter(Context ctx, int layoutResId, List<T> data) {
        super(ctx, layoutResId, data);
    }

    /**
     * 默认空实现，子类可覆盖
     *
     * @param holderView cell 的 holderView
     * @param bean       cell 对应的数据
     */
    public void onCallBack(BaseViewHolder holderView, T bean) {

    }
}
