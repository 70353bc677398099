package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the phone domain's calls of the vm module's control screen and authorisation pages
 * (vm's CpApi, AgoraTokenRepo): the cloud config list (kind "vm_cloud_config": type, status,
 * content), the control menu's tips (kind "vm_cloud_tips": content), the authorisation safety text
 * (commonTextInfo/1, kind "vm_cloud_text": title, content), the RTM token (issued and kept per user),
 * and authorisations: userAuth keeps one record per call (phoneId, authEltatorId, begin and end from
 * authTime days), authPhoneInfo answers the phone's running one, stopAuth ends it, userAuthRecord lists the phone's
 * records, newest first, state 1 while running and 2 once ended.
 */
public class VmCpControlHandlers {

    public static final String CONFIG = "/api/cloudMobile/config";
    public static final String TIPS = "/api/cloudMobile/getTelriBexTips";
    public static final String SAFE_TEXT = "/api/gbox/commonTextInfo/1";
    public static final String RTM_TOKEN = "/api/cloudMobile/getRtmToken";
    public static final String AUTH = "/api/cloudMobile/userAuth";
    public static final String AUTH_INFO = "/api/cloudMobile/authPhoneInfo";
    public static final String AUTH_RECORD = "/api/cloudMobile/userAuthRecord";
    public static final String STOP_AUTH = "/api/cloudMobile/stopAuth";

    public static final String CONFIG_KIND = "vm_cloud_config";
    public static final String TIPS_KIND = "vm_cloud_tips";
    public static final String TEXT_KIND = "vm_cloud_text";
    public static final String TOKEN_KIND = "vm_cloud_rtm_token";
    public static final String AUTH_KIND = "vm_cloud_auth";

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final StubServer server;

    private VmCpControlHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        VmCpControlHandlers h = new VmCpControlHandlers(server);
        server.route(CONFIG, req -> list(server, CONFIG_KIND));
        server.route(TIPS, h::tips);
        server.route(SAFE_TEXT, h::safeText);
        server.route(RTM_TOKEN, h::rtmToken);
        server.route(AUTH, h::auth);
        server.route(AUTH_INFO, h::authInfo);
        server.route(AUTH_RECORD, h::authRecords);
        server.route(STOP_AUTH, h::stopAuth);
    }

    /** A cloud config entry, e.g. type "authTime" with content "[1,3,7]". */
    public static void addConfig(StubServer server, String type, int status, String content) {
        JsonObject profile = new JsonObject();
        profile.addProperty("type", type);
        profile.addProperty("status", status);
        profile.addProperty("content", content);
        server.save(CONFIG_KIND, profile);
    }

    private static JsonArray list(StubServer server, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject record : server.list(kind)) list.add(record);
        return list;
    }

    private Object tips(StubServer.Req req) {
        JsonArray tips = new JsonArray();
        for (JsonObject tip : server.list(TIPS_KIND)) tips.add(tip.get("content"));
        return tips;
    }

    /** The latest text kept, or an empty one. */
    private Object safeText(StubServer.Req req) {
        List<JsonObject> texts = server.list(TEXT_KIND);
        if (!texts.isEmpty()) return texts.get(texts.size() - 1);
        JsonObject text = new JsonObject();
        text.addProperty("title", "");
        text.addProperty("content", "");
        return text;
    }

    /** A new token for the asked user each call, kept with it. */
    private Object rtmToken(StubServer.Req req) {
        String userId = req.json().has("userId") ? req.json().get("userId").getAsString() : "";
        JsonObject token = new JsonObject();
        token.addProperty("userId", userId);
        token.addProperty("token", "rtm_" + userId + "_" + (server.list(TOKEN_KIND).size() + 1));
        server.save(TOKEN_KIND, token);
        return token;
    }

    /** Keeps the authorisation; a phone with a running one answers code 500. */
    private Object auth(StubServer.Req req) {
        JsonObject body = req.json();
        String phoneId = body.get("phoneId").getAsString();
        if (running(phoneId) != null) return new StubServer.Reply(500, "phone already authorised", null);
        long now = System.currentTimeMillis();
        JsonObject record = new JsonObject();
        record.addProperty("phoneId", phoneId);
        record.add("authEltatorId", body.get("authEltatorId"));
        record.addProperty("authUserName", body.get("authEltatorId").getAsString());
        record.addProperty("authBeginTime", now);
        record.addProperty("authEndTime", now + body.get("authTime").getAsInt() * DAY);
        server.save(AUTH_KIND, record);
        return new JsonObject(); // the app reads the data as Unit, never null
    }

    /** The phone's running authorisation; code 500 when there is none. */
    private Object authInfo(StubServer.Req req) {
        JsonObject record = running(req.json().get("phoneId").getAsString());
        if (record == null) return new StubServer.Reply(500, "phone not authorised", null);
        JsonObject info = new JsonObject();
        info.addProperty("authBeginTime", record.get("authBeginTime").getAsString());
        info.add("authEndTime", record.get("authEndTime"));
        info.add("authUserName", record.get("authUserName"));
        info.add("eltatorId", record.get("authEltatorId"));
        info.addProperty("authIcon", "");
        return info;
    }

    /** Ends the phone's running authorisation now; code 500 when there is none. */
    private Object stopAuth(StubServer.Req req) {
        JsonObject record = running(req.json().get("phoneId").getAsString());
        if (record == null) return new StubServer.Reply(500, "phone not authorised", null);
        record.addProperty("authEndTime", System.currentTimeMillis());
        return new JsonObject();
    }

    private Object authRecords(StubServer.Req req) {
        String phoneId = req.json().get("phoneId").getAsString();
        List<JsonObject> records = server.list(AUTH_KIND);
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i);
            if (!phoneId.equals(record.get("phoneId").getAsString())) continue;
            JsonObject out = record.deepCopy();
            out.addProperty("state", record.get("authEndTime").getAsLong() > System.currentTimeMillis() ? 1 : 2);
            list.add(out);
        }
        return list;
    }

    private JsonObject running(String phoneId) {
        for (JsonObject record : server.list(AUTH_KIND)) {
            if (phoneId.equals(record.get("phoneId").getAsString())
                    && record.get("authEndTime").getAsLong() > System.currentTimeMillis()) return record;
        }
        return null;
    }
}
