/*
 * Toolbar activity that only supplies its layout resource; everything else comes from
 * BaseToolBarActivity.
 */
package com.dorsaro.yybstore.module.setting.ui.activity;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;

public class AccountInfoActivity extends BaseToolBarActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_accountinfo;
    }
}
