/*
 * Fetches one page of machine exception messages for the current business user and hands it to a
 * load-data view. loadExceptionMsgs packs the paging values into a JSON param and adds a sign. It
 * then sends the request on an IO thread and observes the result on the main thread.
 * PullToRefreshLoadDataSubscriber drives the view's refresh state, and onNext passes each result
 * to loadDataEnd.
 */
package com.dorsaro.yybstore.module.main.presenter;

import cc.galdavio.baseyyb.activity.IRefresh;
import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basepresenter.IBasePresenter;
import com.dorsaro.yybstore.module.baseview.IBaseLoadDataView;
import com.dorsaro.yybstore.module.baseview.IBaseView;
import com.dorsaro.yybstore.module.main.model.MessageOfMachineItemEntity;
import com.dorsaro.yybstore.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageOfMachinePresenter extends IBasePresenter {

    /**
     * Besides IBaseLoadDataView, this view must also be an IRefresh. Subscribing casts it to that
     * type, so any other view throws ClassCastException there.
     */
    IBaseLoadDataView<SecondBaseListResult<MessageOfMachineItemEntity>> mIBaseLoadDataView;

    public MessageOfMachinePresenter(IBaseLoadDataView<SecondBaseListResult<MessageOfMachineItemEntity>> mIBaseLoadDataView) {
        this.mIBaseLoadDataView = mIBaseLoadDataView;
    }


    /**
     * Gives IBasePresenter the same view object, typed as IBaseView.
     */
    @Override
    public IBaseView getiBaseView() {
        return mIBaseLoadDataView;
    }


    //   加载异常消息
    public void loadExceptionMsgs(int pagesize, int page) {


        // All inner values are stored as strings. For example, pagesize 20 and page 1 go in as
        // "20" and "1" before the map is turned into JSON.
        Map<String, Object> keyMap = new HashMap<>();

        keyMap.put("bus_user_id", "" + NetUtil.get_Bus_user_id());
        keyMap.put("pagesize", "" + pagesize);
        keyMap.put("page", "" + page);


        String jsonKey= JSONUtils.toJson(keyMap);

        // The outer form repeats the user id in plain text and carries the JSON under "param". It
        // adds a sign computed from the user id and the endpoint path string.
        Map<String, String> map = new HashMap<>();
        map.put("bus_user_id", ""+ NetUtil.get_Bus_user_id());
        map.put("param", jsonKey);
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(),"RuanJieApi/MachineManagement/get?method=machine_log"));

        // The request runs on the IO scheduler and results are observed on the Android main
        // thread. This lets loadDataEnd touch the adapter and views directly.
        RetrofitService.getInstance().create(SecondApi.ApiMain.class)
                .excpmsg_of_machine(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(getTransformer())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<MessageOfMachineItemEntity>>((IRefresh) mIBaseLoadDataView){
                    @Override
                    public void onNext(SecondBaseListResult<MessageOfMachineItemEntity> result) {
                        // Forwards the whole result unchanged. The view decides whether it
                        // replaces or extends the list.
                        mIBaseLoadDataView.loadDataEnd(result);


                    }
                });
    }

}
