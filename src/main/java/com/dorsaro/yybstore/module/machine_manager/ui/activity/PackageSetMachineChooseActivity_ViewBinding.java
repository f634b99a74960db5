/*
 * Binds PackageSetMachineChooseActivity's three header texts, its list and its confirm button, and
 * routes confirm-button clicks to the activity's click method. The button's view is kept in a
 * field so that unbind can detach its listener as well as clear the target's fields.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseRefreshToolBarActivity_ViewBinding;

public class PackageSetMachineChooseActivity_ViewBinding<T extends PackageSetMachineChooseActivity> extends BaseRefreshToolBarActivity_ViewBinding<T> {
    private View btnConfirmView;

    public PackageSetMachineChooseActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.machineName = Utils.findRequiredViewAsType(source, R.id.text1, "field 'machineName'", TextView.class);
        target.hardWareNo = Utils.findRequiredViewAsType(source, R.id.text2, "field 'hardWareNo'", TextView.class);
        target.machineStatu = Utils.findRequiredViewAsType(source, R.id.text3, "field 'machineStatu'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The button is looked up once as a plain View and then cast, because the same view also
        // receives the click listener. A missing id or a wrong type throws IllegalStateException.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'click'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        btnConfirmView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, then passes
        // the clicked view on to the activity's click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        }

@Override
public void unbind() {
        // Copied to a local before super.unbind(), so the clears below still reach the activity.
        T target = this.target;

        super.unbind();

        target.machineName = null;
        target.hardWareNo = null;
        target.machineStatu = null;
        target.recyclerView = null;
        target.btn_confirm = null;

        // Removing the listener stops the view from calling back into an activity whose fields are
        // now null.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        }
        }
