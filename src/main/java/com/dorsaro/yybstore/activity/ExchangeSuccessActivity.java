/*
 * Confirmation screen shown after an exchange; the toolbar back button is hidden and the system
 * back press is swallowed, so the confirm button is the only way out.
 */
package com.dorsaro.yybstore.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.rallaria.router.RouterActivity;

@RouterActivity("exchange_success")
public class ExchangeSuccessActivity extends BaseToolBarActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        hideBackButton();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // With CLEAR_TOP, activities above an existing MainActivity in the task are closed as it
        // comes to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮与手机返回按钮
    }
}
