/*
 * Stand-in of the app's REST server: the module home's paths of the RuanJieApi family (machine
 * exception messages, feedback).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StoreServer.fail;
import static standin.StoreServer.list;
import static standin.StoreServer.page;
import static standin.StoreServer.secondOk;

class MachineMessageRoutes {
    static void register(StoreServer server) {
        // the logged-in user's machine messages, newest first as seeded, one page of them
        server.on("RuanJieApi/MachineManagement/get?method=machine_log", request -> {
            if (request.user == null) {
                return fail(0, "用户不存在");
            }
            JsonObject param = request.param();
            JsonArray mine = new JsonArray();
            for (JsonElement log : list(request.db, "machine_logs")) {
                if (log.getAsJsonObject().get("bus_user_id").getAsInt() == request.user.get("id").getAsInt()) {
                    mine.add(log);
                }
            }
            int pageNo = param.has("page") ? param.get("page").getAsInt() : 1;
            int pageSize = param.has("pagesize") ? param.get("pagesize").getAsInt() : 20;
            return secondOk(page(mine, pageNo, pageSize));
        });
        // keeps the feedback text with its sender
        server.on("RuanJieApi/MachineManagement/get?method=bus_rj_feedback", request -> {
            if (request.user == null) {
                return fail(0, "用户不存在");
            }
            String content = request.param().has("content") ? request.param().get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                return fail(0, "反馈内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.add("bus_user_id", request.user.get("id"));
            feedback.addProperty("content", content);
            feedback.addProperty("create_time", System.currentTimeMillis() / 1000);
            list(request.db, "rj_feedbacks").add(feedback);
            JsonObject answer = secondOk(null);
            answer.addProperty("retMsg", "反馈成功，感谢您的意见");
            return answer;
        });
    }
}
