/*
 * Screen that sends a Wi-Fi SSID and password to nearby devices through the EasyLink API. initView
 * creates the Wi-Fi manager and the EasyLink instance and fills the SSID field with the current
 * network. The single button toggles between starting and stopping, and isConfig records which
 * state the screen is in. Starting locks both fields and shows progress until stopConfig unlocks
 * them and stops sending.
 */
package com.dorsaro.smartlink.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsaro.fastlibs.widget.ClearableEditText;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseSwipeToolBarActivity;
import com.mxchip.easylink.EasyLinkAPI;
import com.mxchip.wifiman.EasyLinkWifiManager;
import com.rallaria.router.RouterActivity;

@RouterActivity("network_config")
public class NetworkConfirgActivity extends BaseSwipeToolBarActivity {
    @BindView(R.id.edt_ssid)
    ClearableEditText edtSsid;
    @BindView(R.id.edt_password)
    ClearableEditText edtPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(cc.galdavio.baseyyb.R.id.progressBar)
    ProgressBar progressBar;

    public EasyLinkAPI elapi;
    private EasyLinkWifiManager mWifiManager = null;

    /**
     * True between a successful startConfig and the next stopConfig; onClick reads it to choose
     * which of the two to run.
     */
    private boolean isConfig;

    @Override
    protected int getLayout() {
        return R.layout.activity_network_confirg;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        progressBar.setVisibility(View.GONE);
        mWifiManager = new EasyLinkWifiManager(this);
        elapi = new EasyLinkAPI(this);
        // Only prefills the field; the user can still overwrite the SSID before starting.
        edtSsid.setText(mWifiManager.getCurrentSSID());
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        if (isConfig) {
            stopConfig();
        } else {
            startConfig();
        }
    }

    private void startConfig() {
        String ssid = edtSsid.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        // Both values are trimmed and both are required; an empty one shows a prompt and leaves
        // isConfig false, so nothing is sent and the button keeps its start role.
        if (TextUtils.isEmpty(ssid)) {
            showMessage("请输入SSID");
        } else if (TextUtils.isEmpty(password)) {
            showMessage("请输入WIFI密码");
        } else {
            // Set before sending so the next button press stops this run.
            isConfig = true;
            progressBar.setVisibility(View.VISIBLE);
            btnConfirm.setText("停止");
            edtPassword.setEnabled(false);
            edtSsid.setEnabled(false);
            elapi.startEasyLink(this, ssid, password);
        }
    }

    private void stopConfig() {
        isConfig = false;
        progressBar.setVisibility(View.GONE);
        edtPassword.setEnabled(true);
        edtSsid.setEnabled(true);
        elapi.stopEasyLink();
        btnConfirm.setText("配置");
    }
}
