/*
 * Builds the form maps for loading and saving a machine's package settings. Both maps carry their
 * JSON under a single param key, with no user id or sign.
 */
package com.dorsaro.yybstore.module.machine_manager.reposity;

import com.google.gson.Gson;
import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.baserps.BaseReposity;
import com.dorsaro.yybstore.module.machine_manager.model.PackageEditDetailEntity;
import com.dorsaro.yybstore.module.machine_manager.model.ParamPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageEditDetailReposity extends BaseReposity {
    public Map<String, String> getPackEditDetailParams(int machine_id) {
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("machine_id", machine_id + "");
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<>();
        map.put("param", jsonKey);
        return map;
    }

    public Map<String, String> getUpdateEditPackageParams(int machine_id, List<PackageEditDetailEntity.PackagePriceEntity> entities) {
        List<ParamPackage> paramPackage_lists = new ArrayList<>();
        // Each row is reduced to the four fields the save needs. A null entities list throws
        // NullPointerException here.
        for (PackageEditDetailEntity.PackagePriceEntity entity: entities) {
            ParamPackage paramPackage = new ParamPackage(entity.getPackage_type(), entity.getCoin_price(), entity.getCoin_qty(), entity.getNum());
            paramPackage_lists.add(paramPackage);
        }


        Map<String, Object> keyMap = new HashMap<>();
        // machine_id is sent as a string, while the row values inside package_list stay numeric.
        keyMap.put("machine_id", machine_id + "");
        keyMap.put("package_list", paramPackage_lists);
        // Gson is used here instead of JSONUtils, and it serializes each ParamPackage by its field
        // names.
        String jsonKey = new Gson().toJson(keyMap);
        Map<String, String> map = new HashMap<>();
        map.put("param", jsonKey);
        return map;
    }
}
