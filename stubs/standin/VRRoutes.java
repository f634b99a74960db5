/*
 * Stand-in of the app's REST server: VR points per store and VR point orders. An order is recorded
 * unpaid and answered with a signed order string for the payment SDK; the signature is a SHA-256
 * of the order fields, as no payment key exists here.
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

/**
 * Registers two token-guarded routes: recharge joins each vr_points row with its store's name and
 * pages the result (pageNo 1, pageSize 20 by default); vrPayOrder rejects a storeId lacking a VR
 * point, else appends the order to the shared vr_orders.
 */
class VRRoutes {
    static void register(StoreServer server) {
        server.on("api/unis/vr/recharge", request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : list(request.db, "vr_points")) {
                JsonObject point = element.getAsJsonObject();
                JsonObject store = find(list(request.db, "stores"), "id", point.get("store_id").getAsString());
                JsonObject row = new JsonObject();
                row.add("storeId", point.get("store_id"));
                row.add("storeName", store.get("name"));
                row.add("score", point.get("score"));
                rows.add(row);
            }
            return ok(page(rows, request.getInt("pageNo", 1), request.getInt("pageSize", 20)));
        });
        server.on("api/unis/vr/vrPayOrder", request -> {
            String storeId = String.valueOf(request.get("storeId"));
            if (find(list(request.db, "vr_points"), "store_id", storeId) == null) {
                return fail(1, "门店不存在");
            }
            JsonArray orders = list(request.db, "vr_orders");
            String orderId = "VR" + System.currentTimeMillis() + orders.size();
            JsonObject order = new JsonObject();
            order.addProperty("orderid", orderId);
            order.addProperty("store_id", Integer.parseInt(storeId));
            order.addProperty("points", request.getInt("points", 0));
            order.add("user_id", request.user.get("id"));
            order.addProperty("status", "unpaid");
            orders.add(order);
            String content = "out_trade_no=" + orderId + "&store_id=" + storeId + "&points=" + order.get("points");
            JsonObject data = new JsonObject();
            data.addProperty("orderid", orderId);
            data.addProperty("signStr", content + "&sign=" + sha256(content));
            return ok(data);
        });
    }

    private static String sha256(String text) {
        return StoreServer.digest("SHA-256", text);
    }
}
