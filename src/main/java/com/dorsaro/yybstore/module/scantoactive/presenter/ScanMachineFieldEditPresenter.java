/*
 * Drives the machine activation edit screen through two server calls. The first looks up a scanned
 * machine's details, and the second submits the edited details gathered in
 * UpdateMachineDetailModel. Each call takes signed parameters from the view's repository, runs on
 * IO, is delivered on the main thread through the base transformer, and shows a loading HUD.
 * Results go to the view's callbacks, and a failed lookup shows a toast and closes the screen.
 */
package com.dorsaro.yybstore.module.scantoactive.presenter;

import android.app.Activity;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.basepresenter.RTBasePresenter;
import com.dorsaro.yybstore.module.scantoactive.model.ScanMachineDetailEntity;
import com.dorsaro.yybstore.module.scantoactive.view.IScanMachineFieldEditView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanMachineFieldEditPresenter extends RTBasePresenter<IScanMachineFieldEditView> {

    public ScanMachineFieldEditPresenter(IScanMachineFieldEditView iBaseView) {
        super(iBaseView);
    }

    /**
     * 根据扫码传的数据向服务器请求机器详情
     */
    public void scanToActiveCheckMahineInfo(String machine_serial_no, int machine_type) {
        //扫码激活
        RetrofitService
                .getInstance()
                .create(SecondApi.ApiSacanManager.class)
                .scanToActive(iBaseView.getReposity().getScanToActiveCheckMahineInfoParams(machine_serial_no, machine_type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<WrapperResult<ScanMachineDetailEntity>>getTransformer())
                .subscribe(new HUDLoadDataSubscriber<WrapperResult<ScanMachineDetailEntity>>(mContext) {
                    // The lookup result is passed on untouched, so the view decides how to fill
                    // the form from it.
                    @Override
                    public void onNext(WrapperResult<ScanMachineDetailEntity> result) {
                        iBaseView.onScanToActiveCheckMahineInfo(result);
                    }

                    @Override
                    public void exception(String message) {
                        // Finishing casts the view to Activity, so this presenter only works with
                        // views that are Activities. A failed lookup ends the screen instead of
                        // leaving an edit form with no machine data.
                        ToastUtils.showInfoToast(mContext, message);
                        ((Activity) iBaseView).finish();
                    }
                });
    }

    /**
     * 请求服务端更新机器详情
     */
    public void fillMachineDetailInfo(UpdateMachineDetailModel model) {
        // The response is typed as a raw WrapperResult because no typed payload is read from it.
        // No exception override is given here, so errors are left to HUDLoadDataSubscriber's own
        // handling and the screen stays open.
        RetrofitService
                .getInstance()
                .create(SecondApi.ApiSacanManager.class)
                .fillMachineDetailInfo(iBaseView.getReposity().getFillMachineDetailInfoParams(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<WrapperResult>getTransformer())
                .subscribe(new HUDLoadDataSubscriber<WrapperResult>(mContext) {
                    @Override
                    public void onNext(WrapperResult result) {
                        // The view receives the result as delivered and does any success check
                        // itself.
                        iBaseView.onFillMachineDetailInfo(result);
                    }
                });
    }

    /**
     * Holds the values the edit screen collects. ScanActivieReposity reads these values into the
     * update request under the same key names. Unset ints stay 0 and unset strings stay null, and
     * both are still sent, except img, which is dropped when empty.
     */
    public static class UpdateMachineDetailModel {
        String serial_no;//机器序列号
        int store_id;//门店id
        int type;//机器类型
        String img;//图片
        int coin_qty;//投币数量
        String name;//激活机器名字
        String guide;//使用说明
        /**
         * CoinT and CoinIvl keep this capitalisation because the repository sends them under
         * exactly these keys.
         */
        String CoinT;//投币排量时间
        String CoinIvl;//投币间隔

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getCoin_qty() {
            return coin_qty;
        }

        public void setCoin_qty(int coin_qty) {
            this.coin_qty = coin_qty;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGuide() {
            return guide;
        }

        public void setGuide(String guide) {
            this.guide = guide;
        }

        public String getCoinT() {
            return CoinT;
        }

        public void setCoinT(String coinT) {
            CoinT = coinT;
        }

        public String getCoinIvl() {
            return CoinIvl;
        }

        public void setCoinIvl(String coinIvl) {
            CoinIvl = coinIvl;
        }
    }
}
