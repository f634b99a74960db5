/*
 * Binds and releases MachineDetailActivity's six annotated views. The constructor looks up each
 * view by id in source and assigns it to the matching field. unbind clears those fields after the
 * base binding has released its own.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity_ViewBinding;

//Generated code from Butter Knife. Do not modify!
public class MachineDetailActivity_ViewBinding<T extends MachineDetailActivity>
        extends BaseToolBarActivity_ViewBinding<T> {
    public MachineDetailActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Every lookup is required, so a layout missing any of these ids fails at bind time
        // instead of leaving a null field. The quoted name only labels that failure.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.iv_prize_img = Utils.findRequiredViewAsType(source, R.id.iv_prize_img, "field 'iv_prize_img'", ImageView.class);
        target.tv_machinde_badmsg = Utils.findRequiredViewAsType(source, R.id.tv_machinde_badmsg, "field 'tv_machinde_badmsg'", TextView.class);
        target.tv_badCode = Utils.findRequiredViewAsType(source, R.id.tv_badCode, "field 'tv_badCode'", TextView.class);
        target.ll_badmsg = Utils.findRequiredViewAsType(source, R.id.ll_badmsg, "field 'll_badmsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the fields can still be cleared even if the
        // base binding drops its own reference to the target.
        T target = this.target;

        super.unbind();

        // Clearing the fields stops the activity holding on to its views once it is unbound.
        target.listview = null;
        target.scrollView = null;
        target.iv_prize_img = null;
        target.tv_machinde_badmsg = null;
        target.tv_badCode = null;
        target.ll_badmsg = null;
    }
}
