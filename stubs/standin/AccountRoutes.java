/*
 * Stand-in of the app's REST server: account paths (login, version check).
 */
package standin;

import com.google.gson.JsonObject;

import java.util.UUID;

import static standin.StoreServer.fail;
import static standin.StoreServer.find;
import static standin.StoreServer.list;
import static standin.StoreServer.ok;

/**
 * Login checks a seed user's password, gives it a new token and returns it without the password.
 */
class AccountRoutes {
    static void register(StoreServer server) {
        server.onOpen("api/unis/bus/loginBusAccount", request -> {
            JsonObject user = find(list(request.db, "users"), "name", String.valueOf(request.get("name")));
            if (user == null || !user.get("password").getAsString().equals(request.get("password"))) {
                return fail(1, "用户名或密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString());
            JsonObject data = user.deepCopy();
            data.remove("password");
            return ok(data);
        });
        server.onOpen("api/unis/Myself/checkVersion", request -> ok(request.db.get("version")));
    }
}
