/*
 * Checks a scanned serial number with the server. The view's repository builds the signed request
 * parameters. The call runs on the IO scheduler, and results are delivered on the main thread
 * through the base presenter's transformer while a loading HUD is shown. Success and failure are
 * each forwarded to a separate view callback.
 */
package com.dorsaro.yybstore.module.scantoactive.presenter;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.basepresenter.TBasePresenter;
import com.dorsaro.yybstore.module.handle_subscribe.HUDLoadDataHandleSubscriber;
import com.dorsaro.yybstore.module.scantoactive.model.CheckSerialNoEntity;
import com.dorsaro.yybstore.module.scantoactive.view.IQRScanMachineView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRScanMachinePresenter extends TBasePresenter<IQRScanMachineView> {


    public QRScanMachinePresenter(IQRScanMachineView iBaseView) {
        super(iBaseView);
    }

    /**
     * The serial number is final so the anonymous subscriber can hand it back to the view together
     * with the result. This lets the view know which scanned code the response belongs to.
     */
    public void checkSerialNo(final String serial_no) {
        RetrofitService
                .getInstance()
                .create(SecondApi.ApiSacanManager.class)
                .checkSerialNo(iBaseView.getReposity().getCheckSerialNoParams(serial_no))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<WrapperResult<CheckSerialNoEntity>>getTransformer())
                .subscribe(new HUDLoadDataHandleSubscriber<WrapperResult<CheckSerialNoEntity>>(mContext, "正在加载...") {
                    @Override
                    public void onNext(WrapperResult<CheckSerialNoEntity> result) {
                        iBaseView.onCheckSerialNo(serial_no, result);
                    }

                    @Override
                    public void exception(String message) {
                        // On failure the message is toasted through the application context, and
                        // then the view is told the message so it can react, for example by
                        // resuming scanning.
                        ToastUtils.showInfoToast(mContext.getApplicationContext(), message);
                        iBaseView.onCheckSerialNoFaild(message);
                    }
                });
    }
}
