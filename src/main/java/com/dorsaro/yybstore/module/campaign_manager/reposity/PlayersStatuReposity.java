/*
 * Builds the parameter map for a paged query of player status within one schedule and match.
 */
package com.dorsaro.yybstore.module.campaign_manager.reposity;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.baserps.BaseReposity;

import java.util.HashMap;
import java.util.Map;

public class PlayersStatuReposity extends BaseReposity {



    public  Map<String,String> getPlayersStatuParams(int s_id,int m_id,int page,int pagesize){
        // The values are boxed integers, so they serialize as JSON numbers, unlike the string
        // values in the other repositories. The returned map has only "param", with no user id or
        // signature.
        Map<String,Object>  keyMap=new HashMap<>();
        keyMap.put("s_id",s_id);
        keyMap.put("m_id",m_id);
        keyMap.put("page",page);
        keyMap.put("pagesize",pagesize);
        String jsonKey= JSONUtils.toJson(keyMap);
        Map<String,String> map=new HashMap<>();
        map.put("param",jsonKey);
        return  map;
    }

}
