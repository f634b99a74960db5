/*
 * Stand-in of the app's REST server: home paths (home info, logout, captcha lookup, messages,
 * login by code).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StoreServer.fail;
import static standin.StoreServer.find;
import static standin.StoreServer.list;
import static standin.StoreServer.ok;
import static standin.StoreServer.page;

class HomeRoutes {
    static void register(StoreServer server) {
        server.on("api/unis/bus/indexAppInfo", request -> {
            JsonArray stores = new JsonArray();
            for (JsonElement element : list(request.db, "stores")) {
                JsonObject store = element.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.add("store_logo", store.get("store_logo"));
                info.add("store_name", store.get("name"));
                info.add("brand_logo", store.get("brand_logo"));
                info.add("brand_name", store.get("brand_name"));
                stores.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("storesInfo", stores);
            data.add("permissionsInfo", list(request.db, "permissions"));
            // the home totals are those of the payment log: its number of entries and the sum of their prices
            JsonArray payments = list(request.db, "payment_log");
            int revenue = 0;
            for (JsonElement element : payments) {
                revenue += element.getAsJsonObject().get("pay_price").getAsInt();
            }
            JsonObject deals = new JsonObject();
            deals.addProperty("deal_number", payments.size());
            deals.addProperty("revenue", revenue);
            data.add("dealsInfo", deals);
            return ok(data);
        });
        // a logout always succeeds: the app clears its token without waiting for this answer
        server.onOpen("api/unis/bus/logoutBusAccount", request -> {
            if (request.user != null) {
                request.user.addProperty("token", "");
            }
            return ok(null);
        });
        server.on("api/unis/bus/getCaptcha", request -> {
            JsonObject captcha = find(list(request.db, "captchas"), "mobile", String.valueOf(request.get("mobile")));
            return captcha == null ? fail(1, "该手机号暂无验证码") : ok(captcha);
        });
        server.on("api/unis/bus/checkMessages", request ->
                ok(page(list(request.db, "messages"), request.getInt("pageNo", 1), request.getInt("pageSize", 20))));
        server.on("api/unis/bus/checkMessageDetail", request -> {
            JsonObject message = find(list(request.db, "messages"), "id", String.valueOf(request.get("messageId")));
            return message == null ? fail(1, "消息不存在") : ok(message);
        });
        server.on("api/unis/vr/busGetCodeStatus", request -> {
            JsonObject code = find(list(request.db, "login_codes"), "code", String.valueOf(request.get("code")));
            return code == null ? fail(1, "二维码无效") : ok(code);
        });
        server.on("api/unis/vr/codeLoginBusUser", request -> {
            JsonObject code = find(list(request.db, "login_codes"), "code", String.valueOf(request.get("code")));
            if (code == null) {
                return fail(1, "二维码无效");
            }
            if (code.get("status").getAsInt() != 0) {
                return fail(1, "二维码已使用");
            }
            code.addProperty("status", 1);
            return ok(null);
        });
    }
}
