/*
 * Shows the details of an experience ticket looked up by its router-supplied code and lets the
 * operator redeem it. initData puts the status view into loading and fetches the detail; showData
 * then fills the views from the fetched entity. Redeeming goes through a confirmation dialog, then
 * the codeExchange request, and on success the detail is fetched again so the page switches to its
 * redeemed state.
 */
package com.dorsaro.yybstore.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.api.MultipleStatusLoadDataSubscriber;
import cc.galdavio.baseyyb.helper.ImageHelper;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.fastlibs.widget.MultipleStatusView;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.helper.DialogHelper;
import com.dorsaro.yybstore.model.ExchangeResultEntity;
import com.dorsaro.yybstore.model.ExperienceTicketDetailEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("experience_ticket_detail")
public class ExperienceTicketDetailActivity extends BaseToolBarActivity{


    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.multiple_view)
    MultipleStatusView multipleView;
    @BindView(R.id.tv_exchange_time)
    TextView tvExchangeTime;
    @BindView(R.id.tv_operater)
    TextView tvOperater;

    /**
     * Ticket code used by both the detail request and the exchange request; when empty, neither
     * request is sent.
     */
    @RouterField("code")
    String code;

    private ExperienceTicketDetailEntity experienceTicketDetailEntity;


    @Override
    protected int getLayout() {
        return R.layout.activity_experience_ticket_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
        // Loading state is shown first; the detail subscriber is handed multipleView for the
        // request's outcome.
        multipleView.loading();
        loadDetail();
    }

    private void showData(){
        // A null entity leaves every view untouched.
        if (experienceTicketDetailEntity != null){
            ImageHelper.loadThumb(experienceTicketDetailEntity.getImage(), ivThumb);
            tvName.setText(experienceTicketDetailEntity.getName());
            // Two decimals, so a price of 12.5 shows as "￥12.50".
            tvPrice.setText(String.format("￥%.2f", experienceTicketDetailEntity.getPrice()));
            tvDescription.setText(String.format("使用说明:%s", experienceTicketDetailEntity.getInstruction()));
            // Server times are in seconds; * 1000L converts to milliseconds in long arithmetic, so
            // large second counts cannot overflow an int.
            tvStartTime.setText(String.format("使用时间:%s", TimeUtils.milliseconds2String(experienceTicketDetailEntity.getStart_date() * 1000L)));
            tvEndTime.setText(String.format("截止时间:%s", TimeUtils.milliseconds2String(experienceTicketDetailEntity.getExpire_date() * 1000L)));
            // Use status 1 is the redeemed state: the button is hidden and the redeem time and
            // operator are shown. Any other value shows the button and hides both lines.
            if (experienceTicketDetailEntity.getUse_status() == 1){
                btnExchange.setVisibility(View.GONE);
                tvExchangeTime.setVisibility(View.VISIBLE);
                tvOperater.setVisibility(View.VISIBLE);
                tvExchangeTime.setText(String.format("兑换时间:%s", TimeUtils.milliseconds2String(experienceTicketDetailEntity.getConvert_time() * 1000L)));
                tvOperater.setText(String.format("操作员:%s", experienceTicketDetailEntity.getOperateName()));
            }else{
                btnExchange.setVisibility(View.VISIBLE);
                tvExchangeTime.setVisibility(View.GONE);
                tvOperater.setVisibility(View.GONE);
            }
        }
    }


    private void loadDetail(){
        // Without a login or a code the method returns without sending a request.
        if(!checkLogin()) return;
        if (TextUtils.isEmpty(code)){
            return;
        }
        // Bound to DESTROY so a late response is not applied after the activity is destroyed.
        RetrofitWrapper.getInstance().create(ApiInterface.class).experienceTicketDetail(this.code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseObjectResult<ExperienceTicketDetailEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new HttpResultFunc<BaseObjectResult<ExperienceTicketDetailEntity>>())
                .subscribe(new MultipleStatusLoadDataSubscriber<BaseObjectResult<ExperienceTicketDetailEntity>>(multipleView) {
                    @Override
                    public void onNext(BaseObjectResult<ExperienceTicketDetailEntity> result) {
                        experienceTicketDetailEntity = result.getData();
                        showData();
                    }
                });
    }

    @OnClick(R.id.btn_exchange)
    public void onClick() {
        // Only the positive button runs exchange(); the negative one just closes the dialog.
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

    private void exchange(){
        // The button click can reach this even when the code is empty, so it is checked again here
        // before any request.
        if (TextUtils.isEmpty(code)){
            showMessage("兑换码错误");
            return;
        }
        // The result body is not read; reaching onNext is what counts as success.
        RetrofitWrapper.getInstance().create(ApiInterface.class).codeExchange(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<BaseObjectResult<ExchangeResultEntity>>())
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<ExchangeResultEntity>>(mContext) {
                    @Override
                    public void onNext(BaseObjectResult<ExchangeResultEntity> result) {
                        showMessage("兑换成功");
                        // Fetching the detail again lets showData switch the page to the redeemed
                        // layout using the server's new status.
                        loadDetail();
                    }
                });
    }

}
