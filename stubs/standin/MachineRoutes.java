/*
 * Stand-in of the app's REST server: machine manager paths (machine list by state, machine
 * detail, package setup and price packages).
 *
 * Each element of the seed array "machines" is one machine:
 *   {"machine_id": 1, "bus_user_id": 1 (owner, a "users" id), "store_id": 1 (a "stores" id),
 *    "machine_name": "...", "machine_number": "..." (hardware number),
 *    "machine_state": "1" (1 online, -1 offline/fault, -2 disabled), "pay_type": "..." (online
 *    payment state, text), "img": "...", "code": "..." (fault code), "machine_model": "...",
 *    "firmware_sn": "...", "hardware_sn": "...", "game_num": 0, "coin_sum": 2 (coins per game),
 *    "machine_player_sum": 2, "coupon_rate": "...",
 *    "packages": [{"id": 1, "package_type": "A" or "B", "coin_price": 1, "coin_qty": 10,
 *                  "num": 5, "is_open": 1}]}
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StoreServer.fail;
import static standin.StoreServer.find;
import static standin.StoreServer.list;
import static standin.StoreServer.page;
import static standin.StoreServer.secondOk;

class MachineRoutes {
    private static final String PATH = "RuanJieApi/MachineManagement/get?method=";

    static void register(StoreServer server) {
        server.on(PATH + "MachineList", request -> {
            JsonObject param = request.param();
            String state = param.has("state") ? param.get("state").getAsString() : "0";
            String owner = request.user == null ? "" : request.user.get("id").getAsString();
            JsonArray found = new JsonArray();
            for (JsonElement element : list(request.db, "machines")) {
                JsonObject machine = element.getAsJsonObject();
                if (machine.get("bus_user_id").getAsString().equals(owner)
                        && ("0".equals(state) || machine.get("machine_state").getAsString().equals(state))) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"machine_id", "machine_name", "machine_number", "machine_state", "pay_type"}) {
                        item.add(key, machine.get(key));
                    }
                    found.add(item);
                }
            }
            return secondOk(page(found, param.get("page").getAsInt(), param.get("pagesize").getAsInt()));
        });
        server.on(PATH + "MachineDetails", request -> {
            JsonObject machine = machine(request);
            if (machine == null) {
                return fail(-1, "机台不存在");
            }
            JsonObject data = machine.deepCopy();
            data.remove("packages");
            String state = machine.get("machine_state").getAsString();
            data.addProperty("state", Integer.parseInt(state));
            JsonObject store = find(list(request.db, "stores"), "id", machine.get("store_id").getAsString());
            data.addProperty("stores", store == null ? "" : store.get("name").getAsString());
            data.addProperty("online_status", "1".equals(state) ? "在线" : "离线");
            data.addProperty("disable_status", "-2".equals(state) ? "已禁用" : "未禁用");
            return secondOk(data);
        });
        server.on(PATH + "MachinePackageConfigurePage", request -> {
            JsonObject machine = machine(request);
            if (machine == null) {
                return fail(-1, "机台不存在");
            }
            JsonObject data = new JsonObject();
            data.add("machine_name", machine.get("machine_name"));
            data.add("coin_sum", machine.get("coin_sum"));
            data.add("package_list_A", packagesOfType(machine, "A"));
            data.add("package_list_B", packagesOfType(machine, "B"));
            return secondOk(data);
        });
        server.on(PATH + "MachinePackageConfigure", request -> {
            JsonObject machine = machine(request);
            if (machine == null) {
                return fail(-1, "机台不存在");
            }
            int nextId = 1;
            for (JsonElement element : list(request.db, "machines")) {
                for (JsonElement p : element.getAsJsonObject().getAsJsonArray("packages")) {
                    nextId = Math.max(nextId, p.getAsJsonObject().get("id").getAsInt() + 1);
                }
            }
            JsonArray packages = new JsonArray();
            for (JsonElement element : request.param().getAsJsonArray("package_list")) {
                JsonObject p = element.getAsJsonObject().deepCopy();
                p.addProperty("id", nextId++);
                p.add("machine_id", machine.get("machine_id"));
                p.addProperty("is_open", 1);
                packages.add(p);
            }
            machine.add("packages", packages);
            return secondOk(null);
        });
        server.on(PATH + "del_mechint_package", request -> {
            for (JsonElement id : request.param().getAsJsonArray("machine_id")) {
                JsonObject machine = find(list(request.db, "machines"), "machine_id", id.getAsString());
                if (machine != null) {
                    machine.add("packages", new JsonArray());
                }
            }
            return secondOk(null);
        });
    }

    /** @return the machine named by the param's machine_id, or null */
    private static JsonObject machine(StoreServer.Request request) {
        JsonObject param = request.param();
        return param.has("machine_id") ? find(list(request.db, "machines"), "machine_id", param.get("machine_id").getAsString()) : null;
    }

    private static JsonArray packagesOfType(JsonObject machine, String type) {
        JsonArray packages = new JsonArray();
        for (JsonElement element : machine.getAsJsonArray("packages")) {
            if (type.equals(element.getAsJsonObject().get("package_type").getAsString())) {
                packages.add(element);
            }
        }
        return packages;
    }
}
