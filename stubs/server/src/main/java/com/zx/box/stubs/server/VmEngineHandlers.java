package com.zx.box.stubs.server;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Stand-in for the phone domain's engine requests (vm's com.zx.engine.net.CpEngineApi): the push-stream token with
 * which the yunapp (Baidu) engine applies for a phone. Every token issued is kept under "vm_yc_token"
 * (phoneId, forceKick, token); a phone id is required.
 */
public class VmEngineHandlers {

    public static final String YC_TOKEN = "/api/cloudMobile/getYcConnectToken";
    public static final String TOKEN_KIND = "vm_yc_token";

    private final StubServer server;

    private VmEngineHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        VmEngineHandlers h = new VmEngineHandlers(server);
        server.route(YC_TOKEN, h::ycToken);
    }

    /** {token}; code 500 without a phone id. */
    private Object ycToken(StubServer.Req req) {
        JsonObject body = req.json();
        if (!body.has("phoneId") || body.get("phoneId").isJsonNull() || body.get("phoneId").getAsString().isEmpty()) {
            return new StubServer.Reply(500, "phoneId required", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("phoneId", body.get("phoneId").getAsString());
        record.addProperty("forceKick", body.has("forceKick") ? body.get("forceKick").getAsInt() : 0);
        record.addProperty("token", "yc_" + UUID.randomUUID().toString().replace("-", ""));
        server.save(TOKEN_KIND, record);
        JsonObject vo = new JsonObject();
        vo.addProperty("token", record.get("token").getAsString());
        return vo;
    }
}
