/*
 * Result page shown after a machine activation attempt, with its arguments injected by the router.
 * Its confirm button either restarts the app at the main or login screen or opens one machine's
 * detail page, depending on forWhereAfterActive. A non-empty info string turns the page into a
 * warning that shows that message and a warning image.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.LoginActivity;
import com.dorsaro.yybstore.activity.MainActivity;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;

@RouterActivity("ACTIVITY_ACTIVE_SUCCESS")
public class ActiveSuccessActivity extends BaseToolBarActivity {

    /**
     * These are the values for forWhereAfterActive; any other value leaves the confirm button
     * doing nothing.
     */
    public static final int ForMainActivity = 1;
    public static final int ForMachineDetail = 2;
    @BindView(R.id.tv_acStatu)
    TextView tv_acStatu;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @RouterField("forWhereAfterActive")
    int forWhereAfterActive;
    @RouterField("info")
    String info;
    @RouterField("machine_id")
    int machine_id;
    @BindView(R.id.iv_machine_img)
    ImageView iv_machine_img;

    @Override
    protected int getLayout() {
        return R.layout.activity_activesuccess;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // This must run before any router field is read below; if no machine_id is passed, it
        // stays 0.
        Router.inject(this);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (forWhereAfterActive) {
                    case ForMainActivity:
                        if (checkLogin()) {
                            Intent mainIntent = new Intent(mContext, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, so back cannot return to the activation screens.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mainIntent);
                        } else {
                            Intent loginIntent = new Intent(mContext, LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                        }
                        finish();
                        break;
                    case ForMachineDetail:
                        RouterHelper.getMachineDetailActivityHelper()
                                .withMachine_id(machine_id)
                                .start(mContext);
                        finish();
                        break;
                }
            }
        });
        if (forWhereAfterActive == ForMachineDetail) {
            btn_confirm.setText("进入机台详情");
        }

        // An empty or absent info keeps the layout's own success text and image.
        if (!TextUtils.isEmpty(info)) {
            tv_acStatu.setText(info);
            iv_machine_img.setImageResource(R.drawable.badmachine_warning);
        }
    }
}
