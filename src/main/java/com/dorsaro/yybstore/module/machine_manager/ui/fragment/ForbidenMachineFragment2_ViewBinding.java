/*
 * Binds ForbidenMachineFragment2's list, bottom bar and three header texts to its layout, and
 * clears them on unbind.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.sfview.BaseRefreshRJFragment_ViewBinding;

public class ForbidenMachineFragment2_ViewBinding<T extends ForbidenMachineFragment2> extends BaseRefreshRJFragment_ViewBinding<T> {
    public ForbidenMachineFragment2_ViewBinding(T target, View source) {
        super(target, source);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        // bottom is bound as a plain View, so any view type under ll_edit_bottom fits. The other
        // fields are checked against their class and throw IllegalStateException if it differs.
        target.bottom = Utils.findRequiredView(source, R.id.ll_edit_bottom, "field 'bottom'");
        target.tv_machineName = Utils.findRequiredViewAsType(source, R.id.text1, "field 'tv_machineName'", TextView.class);
        target.tv_line_statu = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tv_line_statu'", TextView.class);
        target.tv_pay_statu = Utils.findRequiredViewAsType(source, R.id.text3, "field 'tv_pay_statu'", TextView.class);
        }

@Override
public void unbind() {
        // Copied before super.unbind(), so the clears below still reach the fragment.
        T target = this.target;

        super.unbind();

        // After these clears, any use of the fields from the fragment sees null.
        target.recyclerView = null;
        target.bottom = null;
        target.tv_machineName = null;
        target.tv_line_statu = null;
        target.tv_pay_statu = null;

        }
        }
