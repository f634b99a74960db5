/*
 * Builds signed request parameter maps for four revenue queries: store summary, store detail,
 * machine detail and machine summary. Each method gathers its query fields into an Object map,
 * serialises that map to JSON with JSONUtils, and wraps it in a String map. The wrapper holds the
 * business user id, the JSON under "param", "orgin" set to "android", and a sign from
 * NetUtil.getSign over the user id and a method-specific path. The maps are only returned; no
 * request is sent here.
 */
package com.dorsaro.yybstore.module.earn_statistics;

import android.text.TextUtils;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.baserps.BaseReposity;
import com.dorsaro.yybstore.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class RevenueReposity extends BaseReposity {
    /**
     * Store summary query keyed by the current business user id. Dates are included only when
     * non-empty. For example, (null, "", 1, 20) gives a param JSON holding just bus_user_id, page
     * 1 and pagesize 20.
     */
    public Map<String, String> getStoreRevemueParam(String startdate,String enddate,int page,int pageSize) {
        Map<String, Object> keyMap = new HashMap<String, Object>();
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id());
        // TextUtils.isEmpty treats null and "" alike, so either one drops the date filter.
        if(!TextUtils.isEmpty(startdate))
            keyMap.put("startdate", startdate);
        if(!TextUtils.isEmpty(enddate))
            keyMap.put("enddate", enddate);
        keyMap.put("page",page);
        keyMap.put("pagesize",pageSize);
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<String, String>();
        // String concatenation turns the id into text for the String-only outer map.
        map.put("bus_user_id", "" + NetUtil.get_Bus_user_id());
        map.put("param", jsonKey);
        map.put("orgin", "android");
        // The sign is computed from the user id and the method path only; the param JSON is not
        // passed to getSign.
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/Gamelog/get?method=store_report"));
        return map;
    }
    /**
     * Store detail query: the param JSON is keyed by store_id rather than by user id, but the
     * outer map still carries the user id, and the sign is still computed from that user id.
     */
    public Map<String, String> getStoreRevenueDetailParam(int store_id, String startdate, String enddate,int page,int pageSize){
        Map<String, Object> keyMap = new HashMap<String, Object>();
        keyMap.put("store_id", store_id);
        if(!TextUtils.isEmpty(startdate))
            keyMap.put("startdate",startdate);
        if(!TextUtils.isEmpty(enddate))
            keyMap.put("enddate", enddate);
        keyMap.put("page",page);
        keyMap.put("pagesize",pageSize);
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<String, String>();
        map.put("bus_user_id", "" + NetUtil.get_Bus_user_id());
        map.put("param", jsonKey);
        map.put("orgin", "android");
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/Gamelog/get?method=storeslistsDeti"));
        return map;
    }
    /**
     * Machine detail query: the same shape as store detail, keyed by machine_id, and signed with
     * its own method path.
     */
    public Map<String,String> getMachineRevenueDetailParam(int machine_id,String startdate,String enddate,int page,int pageSize){
        Map<String, Object> keyMap = new HashMap<String, Object>();
        keyMap.put("machine_id",machine_id);
        if(!TextUtils.isEmpty(startdate))
            keyMap.put("startdate",startdate);
        if(!TextUtils.isEmpty(enddate))
            keyMap.put("enddate",enddate);
        keyMap.put("page",page);
        keyMap.put("pagesize",pageSize);
        String jsonKey=JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<String, String>();
        map.put("bus_user_id", "" + NetUtil.get_Bus_user_id());
        map.put("param", jsonKey);
        map.put("orgin", "android");
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/Gamelog/get?method=machint_report_detail"));
        return map;
    }
    /**
     * Machine summary query: built exactly like the store summary; only the method path passed to
     * getSign differs.
     */
    public Map<String, String> getMachineRevemueParam(String startdate, String enddate,int page,int pageSize) {
        Map<String, Object> keyMap = new HashMap<String, Object>();
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id());
        if(!TextUtils.isEmpty(startdate))
            keyMap.put("startdate", startdate);
        if(!TextUtils.isEmpty(enddate))
            keyMap.put("enddate", enddate);
        keyMap.put("page",page);
        keyMap.put("pagesize",pageSize);
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<String, String>();
        map.put("bus_user_id", "" + NetUtil.get_Bus_user_id());
        map.put("param", jsonKey);
        map.put("orgin", "android");
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/Gamelog/get?method=machine_report"));
        return map;
    }
}
