/*
 * Each fragment's view is built the same way every time it is created. The host activity is
 * captured into mContext, and the layout is inflated and bound before initView and initData run,
 * so subclasses can use their bound fields there. The bindings are released in onDestroyView,
 * because the fragment can outlive its view.
 */
package com.dorsaro.yybstore.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Base of the app's fragments: inflates getLayout(), binds its views, then calls initView and
 * initData.
 */
public abstract class BaseFragment extends RxFragment {
    protected final String TAG = getClass().getSimpleName();
    protected Activity mContext;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is reassigned on every view creation, so it is the host activity current at
        // that moment.
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view a parent twice.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    protected abstract int getLayout();

    protected void initView(View view, Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    /**
     * @return whether the fragment's content goes under a transparent toolbar
     */
    protected boolean getToolbarTransparentStatus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null if onCreateView never ran, so the check guards that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
