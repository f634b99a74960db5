/*
 * Stand-in of the app's REST server: scan-to-activate paths (serial number check, machine info
 * for activation, activation). Seed key "activation_serials" holds the serial numbers not yet
 * activated, with what their machines report; activation moves one into "machines", whose
 * machine_number is the serial number.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StoreServer.fail;
import static standin.StoreServer.find;
import static standin.StoreServer.list;
import static standin.StoreServer.secondOk;

/**
 * Each path reads the param's serial_no, empty when absent. The check answers ACTIVATED with the
 * machine's id, NOT_ACTIVATED for a pending serial and no data for other codes. The info path
 * returns the pending entry without serial_no, plus each store's id and name. Activation fails on
 * an unknown serial, store or user, or an empty name, before changing anything.
 */
class ActivationRoutes {
    /** CheckSerialNo's is_disable: not activated yet, activated. */
    static final int NOT_ACTIVATED = 1;
    static final int ACTIVATED = 2;

    static void register(StoreServer server) {
        server.on("RuanJieApi/Equipment/get?method=CheckSerialNo", request -> {
            String serialNo = serialNo(request);
            JsonObject machine = find(list(request.db, "machines"), "machine_number", serialNo);
            JsonObject data = new JsonObject();
            if (machine != null) {
                data.addProperty("is_disable", ACTIVATED);
                data.add("m_id", machine.get("machine_id"));
                JsonObject answer = secondOk(data);
                answer.addProperty("retMsg", "该机台已激活，无需重复激活");
                return answer;
            }
            if (find(list(request.db, "activation_serials"), "serial_no", serialNo) == null) {
                // a code that is no serial number: no data
                return secondOk(null);
            }
            data.addProperty("is_disable", NOT_ACTIVATED);
            return secondOk(data);
        });
        server.on("RuanJieApi/MachineManagement/get?method=activation", request -> {
            JsonObject serial = find(list(request.db, "activation_serials"), "serial_no", serialNo(request));
            if (serial == null) {
                return fail(0, "机台不存在或已激活");
            }
            JsonObject data = serial.deepCopy();
            data.remove("serial_no");
            JsonArray stores = new JsonArray();
            for (JsonElement element : list(request.db, "stores")) {
                JsonObject store = new JsonObject();
                store.add("store_id", element.getAsJsonObject().get("id"));
                store.add("store_name", element.getAsJsonObject().get("name"));
                stores.add(store);
            }
            data.add("stores", stores);
            return secondOk(data);
        });
        server.on("RuanJieApi/MachineManagement/get?method=machine_attribute", request -> {
            JsonObject param = request.param();
            JsonArray serials = list(request.db, "activation_serials");
            JsonObject serial = find(serials, "serial_no", serialNo(request));
            if (serial == null) {
                return fail(0, "机台不存在或已激活");
            }
            JsonObject store = find(list(request.db, "stores"), "id", param.get("store_id").getAsString());
            if (store == null) {
                return fail(0, "门店不存在");
            }
            if (request.user == null) {
                return fail(0, "用户不存在");
            }
            String name = param.get("name").getAsString();
            if (name.isEmpty()) {
                return fail(0, "请填写机台名称");
            }
            JsonArray machines = list(request.db, "machines");
            // The new machine_id is one past the largest existing one; with no machines it is 1.
            int id = 0;
            for (JsonElement element : machines) {
                id = Math.max(id, element.getAsJsonObject().get("machine_id").getAsInt());
            }
            JsonObject machine = new JsonObject();
            machine.addProperty("machine_id", id + 1);
            machine.add("bus_user_id", request.user.get("id"));
            machine.add("store_id", store.get("id"));
            machine.addProperty("machine_name", name);
            machine.add("machine_number", serial.get("serial_no"));
            machine.addProperty("machine_state", "1");
            machine.addProperty("pay_type", "未开通");
            machine.add("img", param.has("img") ? param.get("img") : serial.get("image"));
            machine.addProperty("code", "");
            machine.add("machine_model", serial.get("model"));
            machine.add("firmware_sn", serial.get("firmware_sn"));
            machine.add("hardware_sn", serial.get("hardware_sn"));
            machine.addProperty("game_num", 0);
            machine.add("coin_sum", param.get("coin_qty"));
            machine.addProperty("machine_player_sum", 1);
            machine.addProperty("coupon_rate", "0%");
            machine.add("packages", new JsonArray());
            machines.add(machine);
            serials.remove(serial);
            JsonObject answer = secondOk(null);
            answer.addProperty("retMsg", "激活成功");
            return answer;
        });
    }

    /** @return the serial number in the request's param */
    private static String serialNo(StoreServer.Request request) {
        JsonElement serialNo = request.param().get("serial_no");
        return serialNo == null ? "" : serialNo.getAsString();
    }
}
