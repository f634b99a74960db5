/*
 * Shows a QR scanner inside the layout container and sends any non-empty decoded text to the
 * presenter, which checks it as a serial number. The presenter reports back through
 * onCheckSerialNo or onCheckSerialNoFaild. On success, is_disable decides the next screen: 1 opens
 * the machine-type choice with the scanned serial, and 2 opens the active-success screen with the
 * machine id and the server message. Every handled outcome closes this screen, except an empty
 * decode and an is_disable value other than 1 or 2.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.log.L;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.scantoactive.model.CheckSerialNoEntity;
import com.dorsaro.yybstore.module.scantoactive.presenter.QRScanMachinePresenter;
import com.dorsaro.yybstore.module.scantoactive.reposity.ScanActivieReposity;
import com.dorsaro.yybstore.module.scantoactive.view.IQRScanMachineView;
import com.rallaria.router.RouterHelper;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class NewQRScanMachineActivity extends BaseToolBarActivity implements IQRScanMachineView {

    private QRScanMachinePresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_newqrscanmachine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new QRScanMachinePresenter(this);

        // 集成自定义扫描页面
        CaptureFragment captureFragment = new CaptureFragment();
        // The analyzeCallback field is initialized when the object is constructed, before onCreate
        // runs, so the reference passed here is already non-null.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();

        // 设置相机状态回调
        captureFragment.setCameraInitCallBack(new CaptureFragment.CameraInitCallBack() {
            @Override
            public void callBack(Exception e) {
                if (e != null) {
                    Log.e("TAG", "callBack: ", e);
                }
            }
        });
    }


    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode only shows a toast and leaves the scanner open for another try.
            if (result == null || TextUtils.isEmpty(result)) {
                ToastUtils.showInfoToast(mContext, "二维码不正确");

            } else {
                L.d(result);
                presenter.checkSerialNo(result);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A decode failure closes the screen rather than letting the user scan again.
            ToastUtils.showInfoToast(mContext, "扫码出错");
            finish();
        }
    };

    @Override
    public ScanActivieReposity getReposity() {
        return new ScanActivieReposity();
    }

    @Override
    public void onCheckSerialNo(String serialNo, WrapperResult<CheckSerialNoEntity> result) {

        CheckSerialNoEntity entity = result.getData();
        if (entity == null) {
            ToastUtils.showInfoToast(mContext, "条码不规范，请重试");
            finish();
            return;
        }

        int is_disable = entity.getIs_disable();
        // Values other than 1 and 2 match no case. For example, 0 starts no navigation and leaves
        // this screen open.
        switch (is_disable) {
            case 1: // 跳到激活页面
                gotoScanChooseMachineType(serialNo);
                finish();
                break;
            case 2:// 展示信息
                gotoActiveSuccess(result.getData(), result.getRetMsg());
                finish();
                break;
        }
    }

    @Override
    public void onCheckSerialNoFaild(String msg) {
        finish();
    }

    private void gotoScanChooseMachineType(String machineHardNumber) {
        RouterHelper.getScanChooseMachineTypeActivityHelper().withMachineHardNumber(machineHardNumber).start(mContext);
    }

    private void gotoActiveSuccess(CheckSerialNoEntity entity, String info) {
        // ForMachineDetail marks the scan route; the field edit screens pass ForMainActivity.
        RouterHelper.getActiveSuccessActivityHelper()
                .withMachine_id(entity.getM_id())
                .withForWhereAfterActive(ActiveSuccessActivity.ForMachineDetail)
                .withInfo(info)
                .start(mContext);

    }

}
