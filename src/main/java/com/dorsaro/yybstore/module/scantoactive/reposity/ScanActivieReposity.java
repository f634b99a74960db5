/*
 * Builds the request parameter maps for the scan-to-activate calls. Each method puts its fields
 * into a map and serialises it with JSONUtils as the param entry. It then adds bus_user_id and a
 * sign from NetUtil.getSign computed over the user id and that call's endpoint path.
 */
package com.dorsaro.yybstore.module.scantoactive.reposity;

import android.text.TextUtils;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.baserps.BaseReposity;
import com.dorsaro.yybstore.module.scantoactive.presenter.ScanMachineFieldEditPresenter;
import com.dorsaro.yybstore.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class ScanActivieReposity extends BaseReposity {


    public Map<String, String> getScanToActiveCheckMahineInfoParams(String machine_serial_no, int machine_type) {
        // The values are Objects so that type stays an Integer, while bus_user_id is turned into a
        // String by appending it to an empty string.
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        keyMap.put("serial_no", machine_serial_no);
        keyMap.put("type", machine_type);
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<>();
        map.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        map.put("param", jsonKey);
        // The signing path names the activation method. It must match the endpoint the
        // scanToActive call targets.
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/MachineManagement/get?method=activation"));
        return map;
    }

    public Map<String, String> getFillMachineDetailInfoParams(ScanMachineFieldEditPresenter.UpdateMachineDetailModel model) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("serial_no", model.getSerial_no());
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        keyMap.put("store_id", model.getStore_id());
        keyMap.put("type", model.getType());
        // The img key is left out when the image is null or empty. The other fields are put even
        // when null or 0.
        if (!TextUtils.isEmpty(model.getImg()))
            keyMap.put("img", model.getImg());
        keyMap.put("coin_qty", model.getCoin_qty());
        keyMap.put("name", model.getName());
        keyMap.put("guide", model.getGuide());
        keyMap.put("CoinT", model.getCoinT());
        keyMap.put("CoinIvl", model.getCoinIvl());
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<>();
        map.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        map.put("param", jsonKey);
        // This call uses the same controller path as activation but signs for the
        // machine_attribute method.
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/MachineManagement/get?method=machine_attribute"));
        return map;
    }
    public Map<String, String> getCheckSerialNoParams(String serial_no) {
        // Every value is already a String here, so a String-typed map is enough.
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("serial_no", serial_no);
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<>();
        map.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        map.put("param", jsonKey);
        // This call is signed against the Equipment controller's CheckSerialNo method rather than
        // MachineManagement.
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/Equipment/get?method=CheckSerialNo"));
        return map;
    }
}
