/*
 * Builds the parameter map for one page of the campaign list. The JSON "param" body carries the
 * business user id, page size and page number, all as strings. The outer map repeats the user id
 * and adds a NetUtil signature over the list endpoint path.
 */
package com.dorsaro.yybstore.module.campaign_manager.reposity;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.baserps.BaseReposity;
import com.dorsaro.yybstore.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class CampaignManagerReposity extends BaseReposity {


    public  Map<String,String> getCampaginlistParams(int pageSize,int page){
        Map<String,String>  keyMap=new HashMap<>();
        keyMap.put("bus_user_id",NetUtil.get_Bus_user_id()+"");
        // Both paging values are converted to strings, so page 2 of size 10 serializes as
        // {"pagesize":"10","page":"2",...}.
        keyMap.put("pagesize",pageSize+"");
        keyMap.put("page",page+"");
        String jsonKey= JSONUtils.toJson(keyMap);
        Map<String,String> map=new HashMap<>();
        map.put("bus_user_id",NetUtil.get_Bus_user_id()+"");
        map.put("param",jsonKey);
        map.put("sign",NetUtil.getSign(NetUtil.get_Bus_user_id(),"RuanJieApi/Management/get?method=ActivityList"));
        return  map;
    }


}
