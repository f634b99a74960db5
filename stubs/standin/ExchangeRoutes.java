/*
 * Stand-in of the app's REST server: exchange codes for packages and experience tickets, their
 * exchange and its history, and the stores and assistants the history is filtered by. Times are
 * in seconds.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.StoreServer.fail;
import static standin.StoreServer.find;
import static standin.StoreServer.list;
import static standin.StoreServer.ok;
import static standin.StoreServer.page;

class ExchangeRoutes {
    /** Code arrays by kind; a package is exchanged at status 2, a ticket at use_status 1. */
    private static final String PACKAGES = "exchange_packages";
    private static final String TICKETS = "exchange_tickets";

    static void register(StoreServer server) {
        server.on("api/unis/bus/lookUpExchangeCode", request -> {
            String code = String.valueOf(request.get("exchangeCode"));
            JsonObject found = find(list(request.db, PACKAGES), "exchange_code", code);
            String kind = PACKAGES;
            if (found == null) {
                found = find(list(request.db, TICKETS), "exchange_code", code);
                kind = TICKETS;
            }
            return found == null ? fail(1, "兑换码不存在") : ok(described(found, kind));
        });
        server.on("api/unis/bus/lookUpExchangeCodePackage", request -> detail(request, PACKAGES));
        server.on("api/unis/bus/lookUpExperienceTicketDetail", request -> detail(request, TICKETS));
        server.on("api/unis/bus/consumeExchangeCode", request -> {
            String code = String.valueOf(request.get("exchangeCode"));
            JsonObject found = find(list(request.db, PACKAGES), "exchange_code", code);
            String kind = PACKAGES;
            if (found == null) {
                found = find(list(request.db, TICKETS), "exchange_code", code);
                kind = TICKETS;
            }
            if (found == null) {
                return fail(1, "兑换码不存在");
            }
            if (exchanged(found, kind)) {
                return fail(1, "兑换码已兑换");
            }
            long now = System.currentTimeMillis() / 1000;
            String operator = request.user.get("name").getAsString();
            if (kind.equals(PACKAGES)) {
                found.addProperty("status", 2);
                found.addProperty("operate_name", operator);
            } else {
                found.addProperty("use_status", 1);
                found.addProperty("operateName", operator);
            }
            found.addProperty("convert_time", now);
            JsonObject record = new JsonObject();
            record.addProperty("exchange_code", code);
            record.add("store_id", found.get("store_id"));
            record.add("operator_id", request.user.get("id"));
            record.addProperty("convert_time", now);
            list(request.db, "exchange_records").add(record);
            JsonObject data = described(found, kind);
            data.addProperty("exchange_code", code);
            return ok(data);
        });
        server.on("api/unis/bus/searchPkgExchangeHistory", request -> history(request, PACKAGES));
        server.on("api/unis/bus/searchTicketExchangeHistory", request -> history(request, TICKETS));
        server.on("api/unis/bus/getBusStoreSearchCondition", request -> {
            JsonArray stores = new JsonArray();
            for (JsonElement element : list(request.db, "stores")) {
                JsonObject store = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", store.get("id"));
                item.add("name", store.get("name"));
                item.add("logo", store.get("store_logo"));
                stores.add(item);
            }
            return ok(stores);
        });
        server.on("api/unis/bus/getStoreUserSearchCondition", request -> {
            int storeId = request.getInt("storeId", 0);
            JsonArray users = new JsonArray();
            for (JsonElement element : list(request.db, "store_assistants")) {
                if (storeId == 0 || element.getAsJsonObject().get("store_id").getAsInt() == storeId) {
                    users.add(element);
                }
            }
            return ok(users);
        });
    }

    private static boolean exchanged(JsonObject code, String kind) {
        return kind.equals(PACKAGES) ? code.get("status").getAsInt() == 2 : code.get("use_status").getAsInt() == 1;
    }

    /** @return a copy of the code with its type and the app link of its detail screen */
    private static JsonObject described(JsonObject code, String kind) {
        JsonObject data = code.deepCopy();
        boolean isPackage = kind.equals(PACKAGES);
        data.addProperty("exchange_code_type", isPackage ? 1 : 2);
        data.addProperty("coschema", "yybstore://" + (isPackage ? "package_detail" : "experience_ticket_detail")
                + "?code=" + code.get("exchange_code").getAsString());
        return data;
    }

    private static JsonObject detail(StoreServer.Request request, String kind) {
        JsonObject found = find(list(request.db, kind), "exchange_code", String.valueOf(request.get("exchangeCode")));
        return found == null ? fail(1, "兑换码不存在") : ok(described(found, kind));
    }

    /**
     * Exchanged codes of one kind, newest first, narrowed by storeId, operatorId and the
     * startTime/endTime bounds (seconds; 0 or absent is no bound).
     */
    private static JsonObject history(StoreServer.Request request, String kind) {
        String storeId = request.get("storeId");
        String operatorId = request.get("operatorId");
        long start = request.params.containsKey("startTime") ? Long.parseLong(request.get("startTime")) : 0;
        long end = request.params.containsKey("endTime") ? Long.parseLong(request.get("endTime")) : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list(request.db, "exchange_records")) {
            JsonObject record = element.getAsJsonObject();
            JsonObject code = find(list(request.db, kind), "exchange_code", record.get("exchange_code").getAsString());
            long time = record.get("convert_time").getAsLong();
            if (code == null || (storeId != null && !storeId.equals(record.get("store_id").getAsString()))
                    || (operatorId != null && !operatorId.equals(record.get("operator_id").getAsString()))
                    || (start > 0 && time < start) || (end > 0 && time > end)) {
                continue;
            }
            JsonObject row = described(code, kind);
            row.addProperty("convert_time", time);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("convert_time").getAsLong(), a.get("convert_time").getAsLong()));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return ok(page(all, request.getInt("pageNo", 1), request.getInt("pageSize", 20)));
    }
}
