/*
 * Receives a scanned machine hardware number through the router and offers two choices that each
 * forward that number to a machine field-edit screen. Router.inject fills the annotated field from
 * the launch arguments, so the click handler sends on whatever number the scanner screen passed
 * in.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;

@RouterActivity("ACTIVITY_SCAN_CHOOSE_MACHINETYPE")
public class ScanChooseMachineTypeActivity extends BaseToolBarActivity {

    public static final int MACHINE_TYPE_OLD=1;
    public static final int MACHINE_TYPE_NEW=2;
    /**
     * Filled by Router.inject from the launch argument of the same name; it stays null if the
     * launching screen did not supply it.
     */
    @RouterField("machineHardNumber")
    String machineHardNumber;
    @Override
    protected int getLayout() {
        return R.layout.activity_choosemachinetype;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Injection runs after the base view setup and before any click can happen, so the click
        // handler sees the injected number.
        Router.inject(this);


    }

    @OnClick({R.id.tv_newmachine,R.id.tv_oldmachine})
    public void click(View v){
        // Each of the two clickable views starts a different field-edit screen, both carrying the
        // same hardware number; clicks from other IDs are ignored.
        switch (v.getId()){
            case R.id.tv_newmachine:
                //选择新机
                RouterHelper.getOldMachineFieldEditActivityHelper().withMachineHardNumber(machineHardNumber).start(mContext);
                break;
            case R.id.tv_oldmachine:
                //选择老机
                RouterHelper.getNewMachineFieldEditActivityHelper().withMachineHardNumber(machineHardNumber).start(mContext);
                break;
        }
    }
}
