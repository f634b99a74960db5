/*
 * Builds the request parameter maps for the campaign detail screen: one map fetches a single
 * campaign's info by id, the other resets a set of schedules. Each map has the same three entries:
 * the business user id, a JSON string under "param" that holds the request body, and a signature
 * from NetUtil.getSign over the user id and that request's endpoint path.
 */
package com.dorsaro.yybstore.module.campaign_manager.reposity;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.baserps.BaseReposity;
import com.dorsaro.yybstore.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignDetailReposity extends BaseReposity {


    public  Map<String,String> getCampaginInfoParams(int campaignId){
        Map<String,String>  keyMap=new HashMap<>();
        keyMap.put("bus_user_id",NetUtil.get_Bus_user_id()+"");
        keyMap.put("id",campaignId+"");
        String jsonKey= JSONUtils.toJson(keyMap);
        Map<String,String> map=new HashMap<>();
        map.put("bus_user_id",NetUtil.get_Bus_user_id()+"");
        map.put("param",jsonKey);
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(),"RuanJieApi/Management/get?method=Activityinfo"));
        return  map;
    }

    /**
     * The key map holds Object values so the id list is serialized as a JSON array rather than a
     * string; for example, ids "7" and "9" become {"scduhele_id":["7","9"]}. An empty list still
     * yields a valid map with an empty array, so callers check for emptiness before calling.
     */
    public  Map<String,String> getCampaginResetParams(List<String> sIds){
        Map<String,Object > keyMap=new HashMap<>();
        keyMap.put("scduhele_id",sIds);
        String jsonKey= JSONUtils.toJson(keyMap);
        Map<String,String> map=new HashMap<>();
        map.put("bus_user_id",NetUtil.get_Bus_user_id()+"");
        map.put("param",jsonKey);
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(),"RuanJieApi/Equipment/get?method=MatchReset"));
        return  map;
    }



}
