/*
 * Stand-in of the app's REST server: campaign paths (campaign list and detail, players' seats, and
 * the ready / start / reset of a schedule, whose state 1 未开始, 2 准备中, 3 游戏中 the detail shows).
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

class CampaignRoutes {
    static void register(StoreServer server) {
        server.on("RuanJieApi/Management/get?method=ActivityList", request -> {
            JsonArray mine = new JsonArray();
            for (JsonElement campaign : list(request.db, "campaigns")) {
                if (request.user != null && campaign.getAsJsonObject().get("bus_user_id").equals(request.user.get("id"))) {
                    mine.add(campaign);
                }
            }
            JsonObject param = request.param();
            return secondOk(page(mine, param.get("page").getAsInt(), param.get("pagesize").getAsInt()));
        });
        server.on("RuanJieApi/Management/get?method=Activityinfo", request -> {
            JsonObject campaign = find(list(request.db, "campaigns"), "id", request.param().get("id").getAsString());
            if (campaign == null) {
                return fail(0, "活动不存在");
            }
            JsonObject scduhele = new JsonObject();
            for (int state = 1; state <= 3; state++) {
                scduhele.add("m_state" + state, new JsonArray());
            }
            for (JsonElement element : list(request.db, "campaign_schedules")) {
                JsonObject schedule = element.getAsJsonObject();
                if (schedule.get("campaign_id").equals(campaign.get("id"))) {
                    scduhele.getAsJsonArray("m_state" + schedule.get("state").getAsInt()).add(stateCampaign(request.db, schedule));
                }
            }
            JsonObject data = campaign.deepCopy();
            data.add("scduhele", scduhele);
            return secondOk(data);
        });
        server.on("RuanJieApi/Management/get?method=MachinePlayerCode", request -> {
            JsonObject param = request.param();
            JsonArray seats = new JsonArray();
            for (JsonElement seat : list(request.db, "campaign_seats")) {
                if (seat.getAsJsonObject().get("s_id").equals(param.get("s_id")) && seat.getAsJsonObject().get("m_id").equals(param.get("m_id"))) {
                    seats.add(seat);
                }
            }
            return secondOk(page(seats, param.get("page").getAsInt(), param.get("pagesize").getAsInt()));
        });
        server.on("RuanJieApi/Equipment/get?method=MatchReady", request -> move(request, 1, 2));
        server.on("RuanJieApi/Equipment/get?method=MatchStart", request -> move(request, 2, 3));
        server.on("RuanJieApi/Equipment/get?method=MatchReset", request -> {
            for (JsonElement id : request.param().getAsJsonArray("scduhele_id")) {
                JsonObject schedule = find(list(request.db, "campaign_schedules"), "s_id", id.getAsString());
                if (schedule != null) {
                    schedule.addProperty("state", 1);
                }
            }
            return secondOk(null);
        });
    }

    /** Moves the schedule named by the param's scduhele_id from one state to the next. */
    private static JsonObject move(StoreServer.Request request, int from, int to) {
        JsonObject schedule = find(list(request.db, "campaign_schedules"), "s_id", request.param().get("scduhele_id").getAsString());
        if (schedule == null || schedule.get("state").getAsInt() != from) {
            return fail(0, "赛程状态已改变，请刷新");
        }
        schedule.addProperty("state", to);
        return secondOk(new JsonArray());
    }

    /** @return the schedule as the detail answers it: its machines by name, and its teams' machines */
    private static JsonObject stateCampaign(JsonObject db, JsonObject schedule) {
        JsonObject answer = schedule.deepCopy();
        answer.remove("m_ids");
        answer.remove("teams");
        answer.add("arr_m_id", machines(db, schedule.getAsJsonArray("m_ids")));
        JsonArray teams = new JsonArray();
        for (JsonElement element : schedule.getAsJsonArray("teams")) {
            JsonObject team = new JsonObject();
            team.add("team_name", element.getAsJsonObject().get("team_name"));
            team.add("arr_m_id", machines(db, element.getAsJsonObject().getAsJsonArray("m_ids")));
            teams.add(team);
        }
        answer.add("team", teams);
        return answer;
    }

    private static JsonArray machines(JsonObject db, JsonArray ids) {
        JsonArray machines = new JsonArray();
        for (JsonElement id : ids) {
            machines.add(find(list(db, "campaign_machines"), "m_id", id.getAsString()));
        }
        return machines;
    }
}
