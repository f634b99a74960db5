/*
 * Screen where the user types feedback and sends it. A text watcher keeps a live count of the
 * characters left out of 100, counted after trimming, and turns the count red once it goes below
 * zero. The confirm button rejects trimmed text that is empty or too long with a toast. Otherwise
 * it hands the content to UserCallBackPresenter, and the server's reply message is then shown as a
 * toast.
 */
package com.dorsaro.yybstore.module.setting.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.setting.presenter.UserCallBackPresenter;
import com.dorsaro.yybstore.module.setting.view.IUserCallBackView;

public class UserCallBackActivity extends BaseToolBarActivity implements IUserCallBackView {
    @BindView(R.id.et_callback)
    EditText etCallback;
    @BindView(R.id.tv_caninputnumber)
    TextView tvCaninputnumber;
    /**
     * The same limit is used by the live counter and by the submit check, so the two always agree.
     */
    private final int MAX_INPUT_NUMBER = 100;
    UserCallBackPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_usercallback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvCaninputnumber.setText("可输入字数:" + MAX_INPUT_NUMBER);
        etCallback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 105 trimmed characters give -5, which is shown in red; leading and
                // trailing spaces are not counted.
                int canInputNumber = MAX_INPUT_NUMBER - s.toString().trim().length();
                tvCaninputnumber.setText("可输入字数:" + canInputNumber);
                if (canInputNumber < 0) {
                    tvCaninputnumber.setTextColor(getResources().getColor(R.color.red_for_text));
                } else {
                    tvCaninputnumber.setTextColor(getResources().getColor(R.color.text_title_2));
                }
            }
        });
        presenter = new UserCallBackPresenter(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Trimmed so that input made only of spaces counts as empty, matching how the
                // counter measures length.
                String content = etCallback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showInfoToast(mContext, "请先填写反馈内容。");
                    break;
                }
                // Exactly 100 characters passes; 101 is rejected and nothing is sent.
                if (content.length() > MAX_INPUT_NUMBER) {
                    ToastUtils.showInfoToast(mContext, "字数不能超于" + MAX_INPUT_NUMBER + "。");
                    break;
                }
                presenter.sendCallback(content);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSendCallback(WrapperResult result) {
        // Shows the server's message whatever the outcome; success and failure are not told apart
        // here.
        ToastUtils.showInfoToast(mContext, result.getRetMsg());
    }
}
