/*
 * Stand-in of the app's REST server: revenue reports (RuanJieApi/Gamelog). They read the payment
 * log (seed key "payment_log": one entry per payment on a machine of a store, with its time,
 * payment type 1 online / 2 coins put in, coins, price and tickets won) and sum or list it for the
 * asked dates (yyyy-MM-dd, both ends included; a missing end is open). Stores come from "stores"
 * and machines from "machines", so a machine just activated is listed too.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.StoreServer.fail;
import static standin.StoreServer.find;
import static standin.StoreServer.list;
import static standin.StoreServer.page;
import static standin.StoreServer.secondOk;

class RevenueRoutes {
    static void register(StoreServer server) {
        server.on("RuanJieApi/Gamelog/get?method=store_report", request -> {
            if (request.user == null) {
                return fail(0, "用户不存在");
            }
            JsonObject param = request.param();
            JsonArray rows = new JsonArray();
            for (JsonElement element : list(request.db, "stores")) {
                JsonObject store = element.getAsJsonObject();
                JsonObject row = sums(entries(request.db, param, "store_id", store.get("id").getAsInt()));
                row.add("store_id", store.get("id"));
                row.add("stores_name", store.get("name"));
                rows.add(row);
            }
            return secondOk(page(rows, param.get("page").getAsInt(), param.get("pagesize").getAsInt()));
        });
        server.on("RuanJieApi/Gamelog/get?method=machine_report", request -> {
            if (request.user == null) {
                return fail(0, "用户不存在");
            }
            JsonObject param = request.param();
            JsonArray rows = new JsonArray();
            for (JsonObject machine : machines(request.db, 0).values()) {
                List<JsonObject> entries = entries(request.db, param, "machine_id", machine.get("machine_id").getAsInt());
                JsonObject row = sums(entries);
                int coins = 0;
                int tickets = 0;
                for (JsonObject entry : entries) {
                    coins += entry.get("pay_coins").getAsInt();
                    tickets += entry.get("ticket").getAsInt();
                }
                row.addProperty("ticket", String.valueOf(tickets));
                row.addProperty("TicketRate", String.valueOf(coins == 0 ? 0 : Math.round(tickets * 100.0 / coins) / 100.0));
                row.add("machine_id", machine.get("machine_id"));
                row.add("m_name", machine.get("machine_name"));
                row.add("store_id", machine.get("store_id"));
                row.addProperty("stores_name", storeName(request.db, machine.get("store_id").getAsInt()));
                rows.add(row);
            }
            return secondOk(page(rows, param.get("page").getAsInt(), param.get("pagesize").getAsInt()));
        });
        server.on("RuanJieApi/Gamelog/get?method=storeslistsDeti", request -> {
            JsonObject param = request.param();
            int storeId = param.get("store_id").getAsInt();
            if (find(list(request.db, "stores"), "id", String.valueOf(storeId)) == null) {
                return fail(0, "门店不存在");
            }
            JsonArray rows = new JsonArray();
            int total = 0;
            for (JsonObject machine : machines(request.db, storeId).values()) {
                JsonObject row = sums(entries(request.db, param, "machine_id", machine.get("machine_id").getAsInt()));
                row.add("id", machine.get("machine_id"));
                row.add("m_name", machine.get("machine_name"));
                row.add("serial_no", machine.get("machine_number"));
                row.addProperty("stores_name", storeName(request.db, storeId));
                total += row.get("pay_price").getAsInt();
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("machineCount", rows.size());
            data.addProperty("amountCoins", String.valueOf(total));
            data.add("lists", page(rows, param.get("page").getAsInt(), param.get("pagesize").getAsInt()));
            return secondOk(data);
        });
        server.on("RuanJieApi/Gamelog/get?method=machint_report_detail", request -> {
            JsonObject param = request.param();
            List<JsonObject> entries = entries(request.db, param, "machine_id", param.get("machine_id").getAsInt());
            entries.sort((a, b) -> b.get("addtime").getAsString().compareTo(a.get("addtime").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject entry : entries) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"payment_type", "pay_coins", "pay_price", "addtime"}) {
                    row.add(field, entry.get(field));
                }
                row.addProperty("stores_name", storeName(request.db, entry.get("store_id").getAsInt()));
                rows.add(row);
            }
            return secondOk(page(rows, param.get("page").getAsInt(), param.get("pagesize").getAsInt()));
        });
    }

    /** @return the log entries whose field has that value and whose day is inside the asked dates */
    private static List<JsonObject> entries(JsonObject db, JsonObject param, String field, int value) {
        String start = param.has("startdate") ? param.get("startdate").getAsString() : null;
        String end = param.has("enddate") ? param.get("enddate").getAsString() : null;
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : list(db, "payment_log")) {
            JsonObject entry = element.getAsJsonObject();
            String day = entry.get("addtime").getAsString().substring(0, 10);
            if (entry.get(field).getAsInt() == value && (start == null || day.compareTo(start) >= 0)
                    && (end == null || day.compareTo(end) <= 0)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * @return the totals the report rows carry, as strings: coins and price of all payments,
     * shang_pay_price the price paid online and xia_pay_price the coins put in
     */
    private static JsonObject sums(List<JsonObject> entries) {
        int coins = 0;
        int price = 0;
        int online = 0;
        int offline = 0;
        for (JsonObject entry : entries) {
            coins += entry.get("pay_coins").getAsInt();
            price += entry.get("pay_price").getAsInt();
            if (entry.get("payment_type").getAsInt() == 1) {
                online += entry.get("pay_price").getAsInt();
            } else {
                offline += entry.get("pay_coins").getAsInt();
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("pay_coins", String.valueOf(coins));
        row.addProperty("pay_price", String.valueOf(price));
        row.addProperty("shang_pay_price", String.valueOf(online));
        row.addProperty("xia_pay_price", String.valueOf(offline));
        return row;
    }

    /** @return the machines (of that store, or of all for 0), by id */
    private static Map<Integer, JsonObject> machines(JsonObject db, int storeId) {
        Map<Integer, JsonObject> machines = new TreeMap<>();
        for (JsonElement element : list(db, "machines")) {
            JsonObject machine = element.getAsJsonObject();
            if (storeId == 0 || machine.get("store_id").getAsInt() == storeId) {
                machines.put(machine.get("machine_id").getAsInt(), machine);
            }
        }
        return machines;
    }

    private static String storeName(JsonObject db, int storeId) {
        JsonObject store = find(list(db, "stores"), "id", String.valueOf(storeId));
        return store == null ? "" : store.get("name").getAsString();
    }
}
