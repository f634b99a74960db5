/*
 * Shows one package order, looked up by the router-supplied code, and lets the user redeem it.
 * initData sets the status view to loading and calls loadDetail. When the user is logged in and a
 * code is present, loadDetail fetches the detail on an IO thread. Its onNext stores the entity in
 * packageDetailEntity and calls showDetail to fill the views. The exchange button confirms through
 * a dialog and then calls exchange, which posts the same code and opens the success screen on a
 * result.
 */
package com.dorsaro.yybstore.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.api.MultipleStatusLoadDataSubscriber;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.dorsaro.fastlibs.manager.GlideManager;
import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.fastlibs.widget.MultipleStatusView;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.helper.DialogHelper;
import com.dorsaro.yybstore.model.ExchangeResultEntity;
import com.dorsaro.yybstore.model.PackageDetailEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity(value = "package_detail")
public class PackageDetailActivity extends BaseToolBarActivity {


    @BindView(R.id.multiple_view)
    MultipleStatusView multipleView;
    @BindView(R.id.iv_package)
    ImageView ivPackage;//套餐图标
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;//商户名字
    @BindView(R.id.tv_package_name)
    TextView tvPackageName;//商品名字
    @BindView(R.id.tv_number_lab)
    TextView tvNumberLab;//数量标签
    @BindView(R.id.tv_coin)
    TextView tvCoin;//数量
    @BindView(R.id.tv_package_valid_time)
    TextView tvPackageValidTime;//有效期
    @BindView(R.id.tv_package_order_time_name)
    TextView tvPackageOrderTimeName;//订单时间标签
    @BindView(R.id.tv_package_order_time)
    TextView tvPackageOrderTime;//订单时间
    @BindView(R.id.tv_package_order_number)
    TextView tvPackageOrderNumber;//交易id
    @BindView(R.id.tv_package_paytype)
    TextView tvPackagePaytype;//支付方式
    @BindView(R.id.iv_paxkage_paytype)
    ImageView ivPaxkagePaytype;//支付图标
    @BindView(R.id.rlayout_pay)
    RelativeLayout rlayoutPay;//付款区域
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;//付款状态
    @BindView(R.id.tv_package_pay_money)
    TextView tvPackagePayMoney;//付款价格
    @BindView(R.id.tv_exchange_time)
    TextView tvExchangeTime;//兑换时间
    @BindView(R.id.tv_exchange_operater)
    TextView tvExchangeOperater;//兑换员工
    @BindView(R.id.ll_operater)
    LinearLayout llOperater;//员工区域
    @BindView(R.id.btn_exchange)
    Button btnExchange;//兑换按钮
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.tv_count)
    TextView tvCount;//数量
    /**
     * Filled by the router from the "code" parameter. It is both the key for the detail request
     * and the code sent on exchange, so both methods check it for empty first.
     */
    @RouterField("code")
    String code;


    /**
     * Holds the last detail returned by the server. It stays null until the request succeeds, and
     * showDetail does nothing while it is null.
     */
    private PackageDetailEntity packageDetailEntity;

    @Override
    protected int getLayout() {
        return R.layout.activity_package_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


    }

    @Override
    protected void initData() {
        super.initData();

        // Loading is shown before any request. If loadDetail skips the request because of login or
        // an empty code, nothing in this class moves the view out of this state.
        multipleView.loading();
        loadDetail();
    }


    /**
     * Both status-dependent areas are hidden first, so a status other than 1 or 2 leaves them
     * hidden. All filling sits in one try, so an exception part way leaves the earlier views set
     * and the later ones at their previous text.
     */
    private void showDetail() {
        if (packageDetailEntity != null) {
            llOperater.setVisibility(View.GONE);
            rlExchange.setVisibility(View.GONE);

            try {
                GlideManager.loadImg(packageDetailEntity.getImage(), ivPackage);
                tvPackageName.setText(packageDetailEntity.getName());
                tvStoreName.setText(packageDetailEntity.getStoreName());
                // Type 1 shows the coin count and type 2 the ticket name, each with its own label.
                // Any other type leaves both views as the layout set them.
                if (packageDetailEntity.getType() == 1) {
                    tvNumberLab.setText("币数");
                    tvCoin.setText(String.valueOf(packageDetailEntity.getCoins()));
                } else if (packageDetailEntity.getType() == 2) {
                    tvNumberLab.setText("门票");
                    tvCoin.setText(packageDetailEntity.getTicketName());
                }
                tvCount.setText(String.valueOf(packageDetailEntity.getNumber()));

                // Dates arrive in seconds and TimeUtils takes milliseconds. The long literal makes
                // the product a long, so 2,000,000,000 becomes 2,000,000,000,000 without wrapping
                // even if the getter returns an int.
                tvPackageValidTime.setText(TimeUtils.milliseconds2String(packageDetailEntity.getExpire_date() * 1000L));
                tvPackageOrderTime.setText(TimeUtils.milliseconds2String(packageDetailEntity.getPay_date() * 1000L));
                tvPackageOrderNumber.setText(packageDetailEntity.getOrder_id());
                // Formats two decimals after the currency sign, so 12.5 shows as ￥12.50.
                tvPackagePayMoney.setText(String.format("￥%.2f", packageDetailEntity.getPay_price()));
                //	1支付宝；2微信；3公众号；
                if (packageDetailEntity.getPayment_type() == 1) {
                    tvPackagePaytype.setText("支付宝支付");
                    ivPaxkagePaytype.setImageResource(R.drawable.ic_alipay);

                } else if (packageDetailEntity.getPayment_type() == 2) {
                    tvPackagePaytype.setText("微信支付");
                    ivPaxkagePaytype.setImageResource(R.drawable.ic_wechat_pay);

                } else if (packageDetailEntity.getPayment_type() == 3) {
                    tvPackagePaytype.setText("微信支付(公众号)");
                    ivPaxkagePaytype.setImageResource(R.drawable.ic_wechat_pay);
                } else {
                    tvPackagePaytype.setText("无");
                    ivPaxkagePaytype.setImageResource(0);
                }


                // Status 1 reveals the exchange button area. Status 2 reveals the operator area
                // and fills in who redeemed the package and when, using the same
                // seconds-to-milliseconds step.
                if (packageDetailEntity.getStatus() == 1) {
                    //待兑换
                    llOperater.setVisibility(View.GONE);
                    rlExchange.setVisibility(View.VISIBLE);
                } else if (packageDetailEntity.getStatus() == 2) {
                    //已兑换
                    llOperater.setVisibility(View.VISIBLE);
                    rlExchange.setVisibility(View.GONE);
                    tvExchangeOperater.setText(packageDetailEntity.getOperate_name());
                    tvExchangeTime.setText(TimeUtils.milliseconds2String(packageDetailEntity.getConvert_time() * 1000L));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Results are observed on the main thread because onNext touches views.
     * bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so a late response
     * never reaches showDetail after that.
     */
    private void loadDetail() {
        if (checkLogin()) {

            if (!TextUtils.isEmpty(code)) {
                RetrofitWrapper.getInstance()
                        .create(ApiInterface.class)
                        .packageDetail(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new HttpResultFunc<>())
                        .compose(this.<BaseObjectResult<PackageDetailEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new MultipleStatusLoadDataSubscriber<BaseObjectResult<PackageDetailEntity>>(multipleView) {


                            @Override
                            public void onNext(BaseObjectResult<PackageDetailEntity> result) {
                                // The entity is stored before calling showDetail, because
                                // showDetail reads the field rather than taking an argument.
                                packageDetailEntity = result.getData();
                                showDetail();
                            }
                        });
            }

        }
    }

    /**
     * An empty code only shows a message and sends nothing. Otherwise the request runs with a
     * progress subscriber built on this activity's context.
     */
    private void exchange() {
        if (TextUtils.isEmpty(code)) {
            showMessage("兑换码错误");
            return;
        }
        RetrofitWrapper.getInstance()
                .create(ApiInterface.class)
                .codeExchange(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(this.<BaseObjectResult<ExchangeResultEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<ExchangeResultEntity>>(mContext) {

                    @Override
                    public void onNext(BaseObjectResult<ExchangeResultEntity> result) {
                        // Any delivered result opens the success screen. This activity stays in
                        // the stack and does not reload its detail.
                        RouterHelper.getExchangeSuccessActivityHelper().start(PackageDetailActivity.this.mContext);

                    }
                });
    }


    @OnClick(R.id.btn_exchange)
    public void onClick() {

        // Each button dismisses the dialog itself, and only the positive one goes on to
        // exchange().
        DialogHelper.showAlertDialog(mContext, "确定兑换?", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                exchange();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
    }
}
