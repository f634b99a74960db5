/*
 * Takes the code typed into the single field and checks that it is not empty and that the user is
 * logged in. It then asks the server about the code off the main thread and passes the returned
 * coschema to the router, which opens the next screen. The request is tied to the activity's
 * lifetime, so a reply that arrives after destroy never reaches onNext.
 */
package com.dorsaro.yybstore.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.model.ExchangeCodeInfoEntity;
import com.rallaria.router.Router;
import com.rallaria.router.RouterActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Looks up a typed exchange code and opens the detail screen its coschema names (package_detail or
 * experience_ticket_detail with the code).
 */
@RouterActivity("cdkey_exchange")
public class CDkeyExchangeActivity extends BaseToolBarActivity {

    @BindView(R.id.edt_code)
    EditText edtCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_cdkey_exchange;
    }

    @OnClick(R.id.btn_query)
    public void onClick() {
        // trim drops the surrounding spaces, so "  AB12 " is looked up as "AB12", and a field
        // holding only spaces counts as empty.
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入兑换码");
            return;
        }
        // When checkLogin returns false, the click ends here and no request is sent.
        if (!checkLogin()) return;
        // The call runs on the io scheduler and its result is delivered on the main thread, and
        // bindUntilEvent(DESTROY) unsubscribes it when the screen is destroyed.
        RetrofitWrapper.getInstance().create(ApiInterface.class).lookUpExchangeCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<BaseObjectResult<ExchangeCodeInfoEntity>>())
                .compose(this.<BaseObjectResult<ExchangeCodeInfoEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HUDLoadDataSubscriber<BaseObjectResult<ExchangeCodeInfoEntity>>(mContext) {
                    @Override
                    public void onNext(BaseObjectResult<ExchangeCodeInfoEntity> result) {
                        // Because of observeOn, this runs on the main thread. The route string the
                        // server puts in coschema decides which screen opens.
                        Router.startActivity(mContext, result.getData().getCoschema());
                    }
                });
    }
}
