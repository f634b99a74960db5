/*
 * Builds the form maps for the machine list call and the package delete call. Both maps have the
 * same shape: the query values as JSON under param, the bus user id repeated at the top level, and
 * a sign. NetUtil computes the sign from the user id and a fixed method path.
 */
package com.dorsaro.yybstore.module.machine_manager.reposity;

import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.yybstore.module.baserps.BaseReposity;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineTypeReposity extends BaseReposity {
    public Map<String, String> getMachineListByStateParams(String state, int pageSize, int page) {
        Map<String, String> keyMap = new HashMap<>();
        // Every value is converted to a string first, so numbers go out as JSON strings; for
        // example, page 2 becomes "2".
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        keyMap.put("state", state);
        keyMap.put("pagesize", pageSize + "");
        keyMap.put("page", page + "");

        String jsonKey = JSONUtils.toJson(keyMap);
        Map<String, String> map = new HashMap<>();
        map.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        map.put("param", jsonKey);
        // The sign depends only on the user id and the method path, not on the param values.
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/MachineManagement/get?method=MachineList"));
        return map;
    }

    public Map<String, String> getDeletePkgByMachineIds(List<MachineTypeItemEntity> selectedDatas) {
        // Ids are copied in list order. An empty selection produces an empty array and is not
        // rejected.
        int [] machineIds = new int[selectedDatas.size()];
        for (int i = 0; i < machineIds.length; i++) {
            machineIds[i] = selectedDatas.get(i).getMachine_id();
        }
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        // The int array itself is stored here, not a string, so it is encoded as an array of
        // numbers.
        keyMap.put("machine_id", machineIds);
        String jsonKey = JSONUtils.toJson(keyMap);

        Map<String, String> map = new HashMap<>();
        map.put("bus_user_id", NetUtil.get_Bus_user_id() + "");
        map.put("param", jsonKey);
        map.put("sign", NetUtil.getSign(NetUtil.get_Bus_user_id(), "RuanJieApi/MachineManagement/get?method=del_mechint_package"));
        return map;
    }
}
