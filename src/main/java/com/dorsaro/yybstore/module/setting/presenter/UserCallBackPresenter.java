/*
 * Sends the user's feedback text to the server and passes the reply back to the feedback view.
 * sendCallback first builds a JSON parameter holding the user id and the content. It then puts
 * that parameter into a form map with the user id and a signature, and posts the map through the
 * settings API. The request runs on an IO thread, and the result is observed on the Android main
 * thread. Only onNext is handled here, and it forwards the wrapped result to the view's
 * onSendCallback.
 */
package com.dorsaro.yybstore.module.setting.presenter;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.basepresenter.IBasePresenter;
import com.dorsaro.yybstore.module.baseview.IBaseView;
import com.dorsaro.yybstore.module.setting.view.IUserCallBackView;
import com.dorsaro.yybstore.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserCallBackPresenter extends IBasePresenter {
    IUserCallBackView mILoadDataView;

    public UserCallBackPresenter(IUserCallBackView viewCallBack) {
        this.mILoadDataView = viewCallBack;
    }

    @Override
    public IBaseView getiBaseView() {
        return mILoadDataView;
    }

    /**
     * Does no checks of its own; the activity rejects empty or over-long text before calling this.
     */
    public void sendCallback(String callbackConent) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        keyMap.put("content", callbackConent);
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<>();
        map.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        map.put("param", jsonKey);
        // The signature is computed from the user id and a fixed endpoint string naming the
        // feedback method.
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/MachineManagement/get?method=bus_rj_feedback"));
        RetrofitService.getInstance().create(SecondApi.ApiSetting.class).feedback(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(getTransformer()).subscribe(new HUDLoadDataSubscriber<WrapperResult>(mContext, "正在反馈...") {
            @Override
            public void onNext(WrapperResult result) {
                mILoadDataView.onSendCallback(result);
            }
        });
    }
}
