/*
 * Lets the user pick a fixed recharge amount for one store, then requests a payment signature from
 * the server and starts an Alipay payment with it. The store id and name arrive as router fields
 * from the store point list. On success the screen posts a VROrderEvent so the list refreshes,
 * then closes itself after a short delay. A Handler holds that delayed close, and onDestroy
 * cancels it.
 */
package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.dorsaro.payment.alipay.Alipay;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.api.VRApiInterface;
import com.dorsaro.yybstore.event.VROrderEvent;
import com.dorsaro.yybstore.model.AlipyPaymentSignEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("vr_point_recharge")
public class VRPointRechargeActivity extends BaseToolBarActivity {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rb_1000)
    RadioButton rb1000;
    @BindView(R.id.rb_3000)
    RadioButton rb3000;
    @BindView(R.id.rb_5000)
    RadioButton rb5000;
    @BindView(R.id.rb_10000)
    RadioButton rb10000;
    /**
     * Filled from the route's storeId parameter and sent with the recharge request and the success
     * event.
     */
    @RouterField("storeId")
    private int storeId;
    @RouterField("storeName")
    private String storeName;

    /**
     * Created only when a payment succeeds, so it stays null on every other path; onDestroy checks
     * for this.
     */
    private Handler handler;


    /**
     * Posted with a delay after a successful payment to close the screen.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //退出当前
            mContext.finish();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_vr_point_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the store name passed in through the route.
        tvStoreName.setText(String.format("门店:%s", storeName));
    }

    @OnClick(R.id.btn_recharge)
    public void onClick() {
        recharge();
    }

    private void recharge(){
        // Zero means no amount chosen. The buttons are checked in order and the first checked one
        // wins, so with rb3000 checked, 3000 is sent.
        int chargePoint = 0;
        if (rb1000.isChecked()){
            chargePoint = 1000;
        }else if(rb3000.isChecked()){
            chargePoint = 3000;
        }else if(rb5000.isChecked()){
            chargePoint = 5000;
        }else if (rb10000.isChecked()){
            chargePoint = 10000;
        }

        if (chargePoint == 0){
            showMessage("请选择充值金额");
            return;
        }

        // The server replies with a signed payment string, which alipay() passes straight to the
        // payment SDK.
        RetrofitWrapper.getInstance().create(VRApiInterface.class)
                .storePointRecharge(storeId, chargePoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(this.<BaseObjectResult<AlipyPaymentSignEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<AlipyPaymentSignEntity>>(mContext) {
                    @Override
                    public void onNext(BaseObjectResult<AlipyPaymentSignEntity> result) {
                        alipay(result.getData().getSignStr());
                    }
                });
    }

    private void alipay(String strSign) {
        Alipay alipay = new Alipay(this, strSign, new Alipay.AlipayResultCallBack() {

            @Override
            public void onSuccess() {
                showMessage("充值成功");
                // Carries storeId; StoreVRPointActivity refreshes its list when it receives this
                // event type.
                EventBus.getDefault().post(new VROrderEvent(VROrderEvent.VROrderType.TYPE_ORDER_PAY_SUCCESS, storeId));
                handler = new Handler();
                // Waits 1500 ms, so the success message stays visible for 1.5 seconds before the
                // screen closes.
                handler.postDelayed(runnable, 1500);
            }

            @Override
            public void onDealing() {
                showMessage("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1, 2 and 3 each get their own message; any other code gets the
                // generic one.
                switch (error_code) {
                    case 1:
                        showMessage("支付失败:支付结果解析错误");
                        break;

                    case 2:
                        showMessage("支付错误:支付码支付失败");
                        break;

                    case 3:
                        showMessage("支付失败:网络连接错误");
                        break;

                    default:
                        showMessage("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                showMessage("取消支付");
            }
        });
        alipay.doPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending close if the activity is destroyed within the 1.5 s window.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

}
