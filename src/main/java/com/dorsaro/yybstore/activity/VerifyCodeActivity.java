/*
 * Takes a mobile number, checks that it is non-empty and matches the exact mobile pattern, then
 * asks the server for a verification code and shows the returned code on screen. The request runs
 * on the IO scheduler, shows a progress HUD while it runs and is dropped once the activity is
 * destroyed.
 */
package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.result.BaseObjectResult;

import com.dorsaro.fastlibs.utils.RegularUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.model.VerifyCodeEntity;
import com.rallaria.router.RouterActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("verify_code")
public class VerifyCodeActivity extends BaseToolBarActivity {
	@BindView(R.id.edt_mobile)
	EditText edtMobile;
	@BindView(R.id.tv_sms_code)
	TextView tvSmsCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_verify_code;
	}

	private void getVerifyCode() {
		// The number is trimmed, so input made only of spaces counts as empty.
		String mobile = edtMobile.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			showMessage("请输入手机号码");
			// On either validation failure the request is skipped and focus returns to the number
			// field.
			edtMobile.requestFocus();
		}else if (!RegularUtils.isMobileExact(mobile)){
			showMessage("手机号格式错误");
			edtMobile.requestFocus();
		}else {
			RetrofitWrapper.getInstance().create(ApiInterface.class)
					.getVerifyCode(mobile)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.map(new HttpResultFunc<>())
					.compose(this.<BaseObjectResult<VerifyCodeEntity>>bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe(new HUDLoadDataSubscriber<BaseObjectResult<VerifyCodeEntity>>(mContext, "请稍候...") {
						@Override
						public void onNext(BaseObjectResult<VerifyCodeEntity> result) {
							// Displays the captcha returned in the response data.
							tvSmsCode.setText(result.getData().getCaptcha());
						}
					});
		}
	}

	@OnClick(R.id.btn_generate)
	public void onClick() {
		getVerifyCode();
	}


}
