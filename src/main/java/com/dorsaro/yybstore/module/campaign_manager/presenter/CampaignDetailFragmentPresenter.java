/*
 * Sends the ready and start-match commands for a schedule to the campaign-manager API and hands
 * each response back to the ICampaignControlView. Both methods wrap their arguments the same way:
 * the values go into a string map, that map is serialized to JSON, and the JSON becomes the single
 * "param" entry of the request map. Each request runs on the io scheduler, is delivered on the
 * main thread and passes through a transformer the view supplies. A loading HUD bound to the
 * context captured in the constructor shows while the call is pending.
 */
package com.dorsaro.yybstore.module.campaign_manager.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.campaign_manager.model.ReadyEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.StartGameEntity;
import com.dorsaro.yybstore.module.campaign_manager.view.ICampaignControlView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 赛场详情碎片控制Presenter
 */

public class CampaignDetailFragmentPresenter {

    ICampaignControlView iView;
    private Context context;

    /**
     * The context is read once, here: from the fragment if the view is a Fragment, or the view
     * itself if it is an Activity. For any other kind of view it stays null.
     */
    public CampaignDetailFragmentPresenter(ICampaignControlView iView) {
        this.iView = iView;
        if(iView instanceof Fragment){
            context = ((Fragment)iView).getContext();
        }else if(iView instanceof Activity){
            context = (Context)iView;
        }
    }

    /**
     * Example: scduhele_id 12 and p_num 2 give keyMap {scduhele_id: "12", p_num: "2"}, and that
     * map's JSON string is sent as param. The integers become strings through concatenation with
     * "".
     */
    public void controll_ready(int scduhele_id,int p_num){

        Map<String ,String> keyMap = new HashMap<>();

        keyMap.put("scduhele_id",scduhele_id + "");
        keyMap.put("p_num",p_num + "");

        String jsonKey = JSONUtils.toJson(keyMap);

        Map<String,String> map = new HashMap<>();
        map.put("param",jsonKey);

        RetrofitService.getInstance()
                .create(SecondApi.ApiCampaignManager.class)
                .matchready(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(iView.getReadyTransformer())
                .subscribe(new HUDLoadDataSubscriber<SecondBaseListResult<ReadyEntity>>(context,"正在加载...") {
                    @Override
                    public void onNext(SecondBaseListResult<ReadyEntity> result) {
                        System.out.println(result);
                        // onReady receives the whole list result, not a single ReadyEntity.
                        iView.onReady(result);
                    }
                });

    }

    /**
     * Uses the same param wrapping as controll_ready but sends only scduhele_id. It applies the
     * view's start-game transformer, and the reply goes to onBeginGame.
     */
    public void controll_startGame(int scduhele_id){
        Map<String ,String> keyMap = new HashMap<>();
        keyMap.put("scduhele_id",scduhele_id + "");
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String,String> map = new HashMap<>();
        map.put("param",jsonKey);
        RetrofitService.getInstance()
                .create(SecondApi.ApiCampaignManager.class)
                .matchstart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(iView.getStartGameTransformer())
                .subscribe(new HUDLoadDataSubscriber<SecondBaseListResult<StartGameEntity>>(context,"正在加载...") {
                    @Override
                    public void onNext(SecondBaseListResult<StartGameEntity> result) {
                        iView.onBeginGame(result);
                    }
                });
    }
}
