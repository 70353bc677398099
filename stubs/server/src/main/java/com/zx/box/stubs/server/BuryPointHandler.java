package com.zx.box.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's statistics endpoints (com.zx.box.common.burypoint.BuryPointApi): bury points,
 * exposures, user actions and community online times arrive as a list in one field of the body. Each
 * record of the list is stored under its kind: "bury_point", "exposure", "user_point", "online_time".
 */
public class BuryPointHandler implements StubServer.Handler {

    /** path, list field of the body, kind the records are stored under */
    static final String[][] ENDPOINTS = {
            {"/api/userActionsData/add", "userActionsDataList", "bury_point"},
            {"/api/userActionsData/addExposure", "userActionsDataList", "exposure"},
            {"/api/userAction/add", "userActionList", "user_point"},
            {"/api/communityOnlineTime/add", "communityOnlineTimeList", "online_time"},
    };

    private final StubServer server;
    private final String field;
    private final String kind;

    private BuryPointHandler(StubServer server, String field, String kind) {
        this.server = server;
        this.field = field;
        this.kind = kind;
    }

    /** Routes every endpoint above on the server. */
    static void routeAll(StubServer server) {
        for (String[] e : ENDPOINTS) {
            server.route(e[0], new BuryPointHandler(server, e[1], e[2]));
        }
    }

    @Override
    public Object handle(StubServer.Req req) {
        JsonObject body = req.json();
        if (!body.has(field) || !body.get(field).isJsonArray()) {
            return new StubServer.Reply(400, "no " + field, null);
        }
        for (JsonElement record : body.getAsJsonArray(field)) {
            if (record.isJsonObject()) {
                server.save(kind, record.getAsJsonObject());
            }
        }
        return null;
    }
}
