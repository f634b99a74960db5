/*
 * Runs the camera QR scan that starts machine activation: a ZXing scanner view is added to the
 * layout, and each decoded text is sent to the presenter for a serial-number check. The check
 * result decides the next screen. A machine in state 1 goes to the old/new machine-type chooser,
 * state 2 goes to the activation-success screen, and an unparsable code restarts the camera so
 * scanning can continue. Flash, auto-focus, selected barcode formats and camera ID survive
 * recreation through the saved-instance bundle. initView must build the scanner and presenter
 * before initData starts the camera.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.log.L;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.helper.BugHelper;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.scantoactive.model.CheckSerialNoEntity;
import com.dorsaro.yybstore.module.scantoactive.presenter.QRScanMachinePresenter;
import com.dorsaro.yybstore.module.scantoactive.reposity.ScanActivieReposity;
import com.dorsaro.yybstore.module.scantoactive.view.IQRScanMachineView;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 二维码扫码
 */
@RouterActivity("ACTIVITY_QRSCAN_MACHINE")
public class QRScanMachineActivity extends BaseToolBarActivity implements ZXingScannerView.ResultHandler,IQRScanMachineView {


    /**
     * Bundle keys used by onSaveInstanceState and read back in initView, so both sides must use
     * the same constant.
     */
    private static final String FLASH_STATE = "FLASH_STATE";
    private static final String AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE";
    private static final String SELECTED_FORMATS = "SELECTED_FORMATS";
    private static final String CAMERA_ID = "CAMERA_ID";

    private ZXingScannerView mScannerView;
    private boolean mFlash;
    private boolean mAutoFocus;
    private ArrayList<Integer> mSelectedIndices;
    /**
     * The value -1 is both the first-run default and the fallback when the bundle lacks the key;
     * it is passed unchanged to startCamera.
     */
    private int mCameraId = -1;

    public static final int REQUEST_SCAN = 1013;

    private ImageView back;

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan_machine;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Restored values win over the defaults; with no bundle, flash is off, auto-focus is on,
        // and the formats are left null so setupFormats will select all of them.
        if(savedInstanceState != null) {
            mFlash = savedInstanceState.getBoolean(FLASH_STATE, false);
            mAutoFocus = savedInstanceState.getBoolean(AUTO_FOCUS_STATE, true);
            mSelectedIndices = savedInstanceState.getIntegerArrayList(SELECTED_FORMATS);
            mCameraId = savedInstanceState.getInt(CAMERA_ID, -1);
        } else {
            mFlash = false;
            mAutoFocus = true;
            mSelectedIndices = null;
            mCameraId = -1;
        }
        ViewGroup contentFrame = findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this);

        // The scanner view already exists at this point, so setupFormats can apply the format list
        // to it rather than only filling the index list.
        setupFormats();
        contentFrame.addView(mScannerView);
        // The presenter is created here, before initData opens the camera, so it already exists
        // when the first scan result calls checkSerialNo.
        presenter=new QRScanMachinePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        //设置二维码扫描
        startScanerView();
    }

    /**
     * 启动二维码相机
     */
    private void startScanerView(){
          // Registering the result handler before starting the camera means the first decoded
          // frame reaches handleResult. Any camera exception is reported rather than crashing the
          // screen.
          try{
              mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
              mScannerView.startCamera(mCameraId); // Start camera
              mScannerView.setFlash(mFlash);
              mScannerView.setAutoFocus(mAutoFocus);
          }catch (Exception e){
              BugHelper.bugReport(e);
          }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is released and the presenter torn down when the screen is destroyed.
        mScannerView.stopCamera();
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean(FLASH_STATE, mFlash);
        state.putBoolean(AUTO_FOCUS_STATE, mAutoFocus);
        state.putIntegerArrayList(SELECTED_FORMATS, mSelectedIndices);
        state.putInt(CAMERA_ID, mCameraId);
    }


    public void setupFormats() {
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        // A null or empty selection means all formats: for a format list of size 3, the indices
        // become 0, 1 and 2. This list is then saved, so after recreation the same indices come
        // back.
        if(mSelectedIndices == null || mSelectedIndices.isEmpty()) {
            mSelectedIndices = new ArrayList<Integer>();
            for(int i = 0; i < ZXingScannerView.ALL_FORMATS.size(); i++) {
                mSelectedIndices.add(i);
            }
        }

        // Each stored index is mapped back to a BarcodeFormat by its position in
        // ZXingScannerView.ALL_FORMATS, so an index outside that list's range would fail here.
        for(int index : mSelectedIndices) {
            formats.add(ZXingScannerView.ALL_FORMATS.get(index));
        }
        if(mScannerView != null) {
            mScannerView.setFormats(formats);
        }
    }


    @Override
    public void handleResult(Result rawResult) {
        /**
         * 处理二维码跳转
         */
        try {
            // Plays the default notification sound as feedback for a scan. A failure in playback
            // is only logged, so the result is still processed.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
           L.e(e.getMessage());
        }

        //扫描到数据
        if(rawResult != null && !TextUtils.isEmpty(rawResult.getText())){
           L.d(rawResult.getText());
            machineHardNumber  =rawResult.getText();
            //判断机器码是否合符规范
            presenter.checkSerialNo(machineHardNumber);

        }
    }

    private String machineHardNumber;
    private void gotoScanChooseMachineType(String machineHardNumer) {
        //跳转到选择老机还是新机界面
        RouterHelper.getScanChooseMachineTypeActivityHelper().withMachineHardNumber(machineHardNumer).start(mContext);
    }

    @Override
    public void onCheckSerialNo(String code, WrapperResult<CheckSerialNoEntity> wrapperResult) {
            // Null data means the scanned code could not be parsed as a machine code. The camera
            // is stopped and started again, so the user can scan another code without leaving the
            // screen.
            CheckSerialNoEntity data=wrapperResult.getData();
            if (data==null){//等于null证明机器码本身不合法，无法解析，不合法机器码，继续扫描
                ToastUtils.showInfoToast(mContext,"条码不规范，请重试");
                mScannerView.stopCamera();
                startScanerView();
                return;
            }
            // The disable state picks the route: 1 opens the type chooser with the scanned number,
            // and 2 opens the success screen with the machine ID from the response. In both cases
            // this scanner screen is finished.
            int machineState=data.getIs_disable();
            switch (machineState){
                case 1://机器未激活
                    gotoScanChooseMachineType(machineHardNumber);
                    finish();
                    break;
                case 2: //机器已激活
                    gotoActiveSuccess(wrapperResult.getData());
                    finish();
                    break;
                // Any other state leaves the screen open with no navigation and no camera restart.
                default:
                    break;
            }

    }

    @Override
    public void onCheckSerialNoFaild(String msg) {
    }

    /**
     * 跳转到激活成功
     */
    private void gotoActiveSuccess(CheckSerialNoEntity data) {
        // Opens the success screen with the machine ID and the flag that sends it on to the
        // machine detail view.
        RouterHelper.getActiveSuccessActivityHelper()
                .withMachine_id(data.getM_id())
                .withForWhereAfterActive(ActiveSuccessActivity.ForMachineDetail)
                .start(mContext);
    }


    @Override
    public ScanActivieReposity getReposity() {

        // A new repository instance is returned on each call.
        return new ScanActivieReposity();
    }

    /**
     * 检测机器码合法性 后的结果显示
     */
    private QRScanMachinePresenter presenter;

}
