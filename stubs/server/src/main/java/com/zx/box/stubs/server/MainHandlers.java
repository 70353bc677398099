package com.zx.box.stubs.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the backend calls of the start and the main screen (com.zx.box.common.api.CommonApi and the mine
 * module's upgrade check): advert banners, the common config, the unread-news counts and the app version check.
 *
 * Banners are stored under "advert_banner" (AdvertBannerVo fields plus startTime/endTime; a frameIcon that starts
 * with "/" is a file of this server and is answered as an absolute URL), seeded with one launcher banner (type 1)
 * whose image this server serves. The config is the newest "common_config" record (seeded with CommonConfigVo's
 * defaults). Unread news are "user_news" records ({toUserId, kind: fans|reply|like|push, read}). Published versions
 * are "app_version" records (UpGradeVo fields, channelCode; the apk served here): the check answers the highest
 * versionCode for the channel, or no data when none is published.
 */
public class MainHandlers {

    public static final String BANNERS = "/api/advertBanner/list";
    public static final String COMMON_CONFIG = "/api/commonConfig/get";
    public static final String NEWS_TOP = "/api/news/top";
    public static final String UPGRADE = "/api/appVersion/checkUpGrade";

    /** The banner type the launcher (splash) shows. */
    public static final int BANNER_LAUNCHER = 1;
    static final String SEED_BANNER_IMAGE = "/static/banner/launcher_1.png";

    private final StubServer server;

    private MainHandlers(StubServer server) {
        this.server = server;
    }

    /** Routes every endpoint above on the server and stores the seed data. */
    static void routeAll(StubServer server) {
        MainHandlers h = new MainHandlers(server);
        server.route(BANNERS, h::banners);
        server.route(COMMON_CONFIG, h::commonConfig);
        server.route(NEWS_TOP, h::newsTop);
        server.route(UPGRADE, h::upgrade);

        server.putFile(SEED_BANNER_IMAGE, png(360, 640, 0xFF3D7BF7, 0xFFFFFFFF));
        addBanner(server, BANNER_LAUNCHER, SEED_BANNER_IMAGE, 7, "", 1);
        JsonObject config = new JsonObject();
        config.addProperty("offlineNotify", 0);
        config.addProperty("req_control", 0);
        config.addProperty("req_controlExpand", "");
        config.addProperty("vm_enable_log", 0);
        config.addProperty("scree_firing_timeExpand", "");
        config.addProperty("screen_firing", 0);
        config.addProperty("screenshot_type", 0);
        config.addProperty("streamHost", 0);
        config.addProperty("streamNetwork", "");
        server.save("common_config", config);
    }

    // ---- accessors for tests

    /** Stores a banner that shows from now on for a year; returns its record (startTime/endTime can be changed). */
    public static JsonObject addBanner(StubServer server, int type, String frameIcon, int jumpType, String jumpLink, int sort) {
        long now = System.currentTimeMillis();
        JsonObject b = new JsonObject();
        b.addProperty("advertId", server.list("advert_banner").size() + 1L);
        b.addProperty("type", type);
        b.addProperty("frameIcon", frameIcon);
        b.addProperty("jumpType", jumpType);
        b.addProperty("jumpLink", jumpLink);
        b.addProperty("functionType", 0);
        b.addProperty("commonId", 0);
        b.addProperty("sort", sort);
        b.addProperty("startTime", now);
        b.addProperty("endTime", now + 365L * 24 * 60 * 60 * 1000);
        server.save("advert_banner", b);
        return b;
    }

    /** The config /api/commonConfig/get answers (change its fields in place). */
    public static JsonObject config(StubServer server) {
        List<JsonObject> configs = server.list("common_config");
        return configs.get(configs.size() - 1);
    }

    /**
     * An unread notice for a user: kind fans, reply or like. What it is about can be added to the record: the
     * fan's fromUserId, the reply's fromId or the liked postId (their lists' ids, which the read calls send).
     */
    public static JsonObject addNews(StubServer server, long toUserId, String kind) {
        JsonObject n = new JsonObject();
        n.addProperty("toUserId", toUserId);
        n.addProperty("kind", kind);
        n.addProperty("read", false);
        server.save("user_news", n);
        return n;
    }

    /**
     * Publishes a version for every channel: updateType 0 not forced, 1 forced, 2 suggested. Its apk is served by
     * this server; size and sha1 are the apk's.
     */
    public static JsonObject publishVersion(StubServer server, int versionCode, int updateType) {
        byte[] apk = ("stand-in apk " + versionCode).getBytes(StandardCharsets.UTF_8);
        String path = "/static/apk/box_" + versionCode + ".apk";
        server.putFile(path, apk);
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", "1." + versionCode);
        v.addProperty("content", "版本 1." + versionCode + " 更新内容");
        v.addProperty("updateType", updateType);
        v.addProperty("size", apk.length);
        v.addProperty("timestamp", System.currentTimeMillis());
        v.addProperty("apkUrl", path);
        v.addProperty("sha1", sha1(apk));
        server.save("app_version", v);
        return v;
    }

    // ---- endpoints

    /** The banners of the body's type, as stored. */
    private Object banners(StubServer.Req req) {
        int type = LoginHandlers.num(req.json(), "type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : server.list("advert_banner")) {
            if (LoginHandlers.num(b, "type") == type) {
                JsonObject vo = b.deepCopy();
                vo.addProperty("frameIcon", absolute(LoginHandlers.str(b, "frameIcon")));
                out.add(vo);
            }
        }
        return out;
    }

    private Object commonConfig(StubServer.Req req) {
        return config(server);
    }

    /**
     * The caller's unread notices by kind (newsPush: the system messages the caller has not read, MineHandlers'
     * "mine_news"), each with the caller's message switch of its kind; all 0 without a login.
     */
    private Object newsTop(StubServer.Req req) {
        Object who = LoginHandlers.caller(server, req);
        if (who instanceof StubServer.Reply) {
            return who;
        }
        long id = who == null ? -1 : ((JsonObject) who).get("id").getAsLong();
        int fans = 0, reply = 0, like = 0, push = who == null ? 0 : MineHandlers.unreadSystemMessages(server, id);
        for (JsonObject n : server.list("user_news")) {
            if (n.get("toUserId").getAsLong() != id || n.get("read").getAsBoolean()) {
                continue;
            }
            switch (LoginHandlers.str(n, "kind")) {
                case "fans": fans++; break;
                case "reply": reply++; break;
                case "like": like++; break;
                default:
            }
        }
        JsonObject vo = new JsonObject();
        vo.add("fans", count("fansNum", fans, "status", switchOf(id, 3)));
        vo.add("interaction", count("replyNum", reply, "replyStatus", switchOf(id, 1)));
        vo.add("like", count("likeNum", like, "status", switchOf(id, 2)));
        vo.add("newsPush", count("newsPushNum", push, "status", switchOf(id, 4)));
        return vo;
    }

    /** The user's message switch of this newsSet setType (1 reply, 2 like, 3 follow, 4 system) as last set; 0 before any. */
    private int switchOf(long userId, int setType) {
        int status = 0;
        for (JsonObject s : server.list("mine_news_set")) {
            if (s.get("userId").getAsLong() == userId && LoginHandlers.num(s, "setType") == setType) {
                status = LoginHandlers.num(s, "status");
            }
        }
        return status;
    }

    /** The newest version published for the body's channelCode (or for every channel); no data when none. */
    private Object upgrade(StubServer.Req req) {
        String channel = LoginHandlers.str(req.json(), "channelCode");
        JsonObject best = null;
        for (JsonObject v : server.list("app_version")) {
            String only = LoginHandlers.str(v, "channelCode");
            if ((only.isEmpty() || only.equals(channel))
                    && (best == null || LoginHandlers.num(v, "versionCode") > LoginHandlers.num(best, "versionCode"))) {
                best = v;
            }
        }
        if (best == null) {
            return null;
        }
        JsonObject vo = best.deepCopy();
        vo.remove("channelCode");
        vo.addProperty("apkUrl", absolute(LoginHandlers.str(best, "apkUrl")));
        return vo;
    }

    // ---- helpers

    private String absolute(String path) {
        return path.startsWith("/") ? server.baseUrl() + path : path;
    }

    private static JsonObject count(String name, int n, String switchName, int status) {
        JsonObject o = new JsonObject();
        o.addProperty(name, n);
        o.addProperty(switchName, status);
        return o;
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of one colour with a band of another across its middle (8-bit RGBA). */
    static byte[] png(int width, int height, int color, int band) {
        byte[] raw = new byte[height * (1 + width * 4)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            int c = y > height * 2 / 5 && y < height * 3 / 5 ? band : color;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
                raw[i++] = (byte) (c >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 6)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
