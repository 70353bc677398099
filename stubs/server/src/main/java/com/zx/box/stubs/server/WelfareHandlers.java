package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the welfare gifts (com.zx.box.welfare.WelfareApi, POST /api/gift/<method>): gifts are kept under
 * "welfare_gift" (gameId, giftInfoId, giftName, giftContent, icon, giftType 1-4, rareGiftType, state,
 * surplusNum, ...), added by {@link #addGift}; a game's gift list is computed from them (its sign-in box left out),
 * in the order added, with their count, each one the caller claimed as its detail answers it (state 1, its code). A game
 * without gifts gives count 0 and an empty list. A gift's detail is read by giftInfoId
 * (state 0); a claim (receiveGift) takes one of its surplusNum and hands out a code, stored under "welfare_claim"
 * (giftInfoId, giftCode, receiveTime as yyyy-MM-dd HH:mm:ss, the caller's userId and the gift's fields); a free gift the
 * caller already claimed, or none left, answers code REFUSED. Claims are the caller's own (the token's user, 0 when none). A detail
 * answers statusFlag 1 (on the shelf) unless the gift is stored with one, and its game's packageName. The claimed detail
 * (giftReceiveDetails, state 1) carries the code; the claim record lists the caller's claims, newest first, as one page.
 * Points mall: gifts with an "integral" price are its goods (type 1 code, 2 avatar frame: exchanged by a logged-in
 * user it joins their frames under "mine_frame_owned" and its code is the receiveId to wear it by); integralMall pages them
 * by tagType (0 all) with the user's points as ext.score, giftExchangeCenter counts them; the points are set by
 * {@link #setScore} and an exchange is refused (REFUSED) when they are fewer than the price, else deducted.
 * Daily sign-in box: a game's box is a gift with "signNum" (added by {@link #addSignBox}); giftSign stores one
 * sign a day under "welfare_sign" (a second one today is refused), signGiftInfo computes signTotal, todaySign and
 * state (1 once claimed, with the code); the box can be claimed only when signTotal reaches signNum. The games
 * to choose from (gameAllList) are GameHandlers' games.
 * Login days: loginRecord stores one day a user under "welfare_login" (userId, day as yyyy-MM-dd; a second one on the
 * same date adds none); a login-days gift (giftType 2, rareGiftType 6) in the gift list and its detail counts them as
 * completedDays, with todayCompleted 1 once today is stored. Another play gift (giftType 2) counts the user's start days
 * of its game (GameHandlers' "game_start", one a date) the same way. shareGift stores the user's share of a gift under
 * "welfare_share" (giftInfoId, userId); a gift the user shared (the share gift, giftType 4) answers shareFlag 1 in the list and detail.
 */
public class WelfareHandlers {

    public static final String GIFT_LIST = "/api/gift/giftList";
    public static final String KIND = "welfare_gift";
    public static final String CLAIMS = "welfare_claim";
    public static final String LOGINS = "welfare_login";
    public static final String SHARES = "welfare_share";
    /** A refused claim or exchange: a business code, so the app shows the message as sent. */
    public static final int REFUSED = 20001;

    private final StubServer server;

    private WelfareHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        WelfareHandlers h = new WelfareHandlers(server);
        server.route(GIFT_LIST, h::giftList);
        server.route("/api/gift/giftDetails", req -> h.detail(req, h.claim(req.json(), h.me(req))));
        server.route("/api/gift/receiveGift", h::receive);
        server.route("/api/gift/giftReceiveDetails", req -> h.detail(req, h.claim(req.json(), h.me(req))));
        server.route("/api/gift/giftReceiveRecord", h::record);
        server.route("/api/gift/giftHome", req -> new JsonArray());
        server.route("/api/gift/integralMall", h::mall);
        server.route("/api/gift/shareGift", h::share);
        server.route("/api/game/gameAllList", req -> h.gameAllList());
        server.route("/api/gift/signGiftInfo", h::signInfo);
        server.route("/api/gift/giftSign", h::sign);
        server.route("/api/gift/loginRecord", h::loginRecord);
        server.route("/api/gift/giftExchangeCenter", h::exchangeCenter);
        server.route("/api/gift/giftInfoList", h::giftInfoList);
        // the cloud game screen's gift panel asks this path (CloudGameDataSource.getGiftList)
        server.route("/api/api/gift/giftInfoList", h::cloudGifts);
    }

    /**
     * A game's gifts (no sign-in box) in the sections the sign-in page and the game's gift list show: its free
     * gifts (no mall goods), then its rare gifts (a non-zero rareGiftType, mall goods among them) under their own
     * section, which links to the points mall.
     */
    private Object giftInfoList(StubServer.Req req) {
        long gameId = req.json().has("gameId") ? req.json().get("gameId").getAsLong() : 0;
        JsonArray gifts = new JsonArray();
        JsonArray rare = new JsonArray();
        for (JsonObject g : server.list(KIND)) {
            if (g.has("gameId") && g.get("gameId").getAsLong() == gameId && !g.has("signNum")) {
                if (g.has("rareGiftType") && g.get("rareGiftType").getAsInt() != 0) {
                    rare.add(claimed(g, claim(g, me(req))));
                } else if (price(g) == 0) {
                    gifts.add(claimed(g, claim(g, me(req))));
                }
            }
        }
        JsonArray out = new JsonArray();
        if (gifts.size() > 0) {
            JsonObject section = new JsonObject();
            section.addProperty("title", "游戏礼包");
            section.add("welfareGiftList", gifts);
            out.add(section);
        }
        if (rare.size() > 0) {
            JsonObject section = new JsonObject();
            section.addProperty("title", "稀有礼包");
            section.add("rareGiftList", rare);
            out.add(section);
        }
        return out;
    }

    /** A game's gifts for the cloud game panel: free ones (freeFlag 1) and priced ones (freeFlag 2), claimed ones receiveStatus 1. */
    private Object cloudGifts(StubServer.Req req) {
        long gameId = req.json().has("gameId") ? req.json().get("gameId").getAsLong() : 0;
        JsonArray out = new JsonArray();
        for (int flag = 1; flag <= 2; flag++) {
            JsonArray list = new JsonArray();
            for (JsonObject g : server.list(KIND)) {
                if (g.has("gameId") && g.get("gameId").getAsLong() == gameId && (price(g) > 0) == (flag == 2)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("giftId", g.get("giftInfoId").getAsString());
                    o.add("giftName", g.get("giftName"));
                    o.add("giftContent", g.get("giftContent"));
                    o.addProperty("receiveStatus", claim(g, me(req)) == null ? 0 : 1);
                    list.add(o);
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("freeFlag", flag);
            item.addProperty("freeGiftNum", list.size());
            item.add("list", list);
            out.add(item);
        }
        return out;
    }

    /** A game's daily sign-in box: claimable after signNum days signed. */
    public static void addSignBox(StubServer server, long gameId, long giftInfoId, int signNum) {
        JsonObject box = new JsonObject();
        box.addProperty("gameId", gameId);
        box.addProperty("giftInfoId", giftInfoId);
        box.addProperty("giftName", "签到宝箱");
        box.addProperty("giftContent", "");
        box.addProperty("signNum", signNum);
        box.addProperty("surplusNum", 100);
        addGift(server, box);
    }

    private Object gameAllList() {
        JsonArray games = new JsonArray();
        for (JsonObject g : server.list(GameHandlers.KIND)) {
            JsonObject o = new JsonObject();
            o.add("id", g.get("id"));
            o.add("name", g.get("name"));
            o.add("packageName", g.get("packageName"));
            o.addProperty("played", 0);
            games.add(o);
        }
        return games;
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    private JsonObject box(long gameId) {
        for (JsonObject g : server.list(KIND)) {
            if (g.has("signNum") && g.get("gameId").getAsLong() == gameId) {
                return g;
            }
        }
        return null;
    }

    private int signs(long gameId, boolean todayOnly) {
        int n = 0;
        for (JsonObject s : server.list("welfare_sign")) {
            if (s.get("gameId").getAsLong() == gameId && (!todayOnly || s.get("day").getAsString().equals(today()))) {
                n++;
            }
        }
        return n;
    }

    private Object signInfo(StubServer.Req req) {
        long gameId = req.json().has("gameId") ? req.json().get("gameId").getAsLong() : 0;
        JsonObject box = box(gameId);
        if (box == null) {
            return new JsonObject();
        }
        JsonObject claim = claim(box, me(req));
        JsonObject o = box.deepCopy();
        o.addProperty("signTotal", signs(gameId, false));
        o.addProperty("todaySign", signs(gameId, true) > 0 ? 1 : 0);
        o.addProperty("state", claim == null ? 0 : 1);
        o.addProperty("giftCode", claim == null ? "" : claim.get("giftCode").getAsString());
        return o;
    }

    private synchronized Object sign(StubServer.Req req) {
        long gameId = req.json().get("gameId").getAsLong();
        if (signs(gameId, true) > 0) {
            return new StubServer.Reply(REFUSED, "今日已签到", null);
        }
        JsonObject s = new JsonObject();
        s.addProperty("gameId", gameId);
        s.addProperty("day", today());
        server.save("welfare_sign", s);
        JsonObject o = new JsonObject();
        o.addProperty("signTotal", signs(gameId, false));
        return o;
    }

    private int logins(long userId, boolean todayOnly) {
        int n = 0;
        for (JsonObject l : server.list(LOGINS)) {
            if (l.get("userId").getAsLong() == userId && (!todayOnly || l.get("day").getAsString().equals(today()))) {
                n++;
            }
        }
        return n;
    }

    private synchronized Object loginRecord(StubServer.Req req) {
        if (logins(me(req), true) == 0) {
            JsonObject l = new JsonObject();
            l.addProperty("userId", me(req));
            l.addProperty("day", today());
            server.save(LOGINS, l);
        }
        return null;
    }

    /** The user's days (one a date) that started the game, or only today. */
    private int starts(long userId, long gameId, boolean todayOnly) {
        return (int) server.list(GameHandlers.STARTS).stream()
                .filter(s -> s.has("userId") && s.get("userId").getAsLong() == userId && s.get("id").getAsLong() == gameId)
                .map(s -> s.get("day").getAsString()).filter(d -> !todayOnly || d.equals(today())).distinct().count();
    }

    /**
     * A login-days gift (giftType 2, rareGiftType 6) with the caller's login days counted, another play gift (giftType 2)
     * with the caller's start days of its game; a gift the caller shared with shareFlag 1.
     */
    private JsonObject loginDays(JsonObject gift, long userId) {
        if (gift.has("giftType") && gift.get("giftType").getAsInt() == 2 && gift.has("rareGiftType") && gift.get("rareGiftType").getAsInt() == 6) {
            gift.addProperty("completedDays", logins(userId, false));
            gift.addProperty("todayCompleted", logins(userId, true));
        } else if (gift.has("giftType") && gift.get("giftType").getAsInt() == 2) {
            gift.addProperty("completedDays", starts(userId, gift.get("gameId").getAsLong(), false));
            gift.addProperty("todayCompleted", starts(userId, gift.get("gameId").getAsLong(), true));
        }
        long id = gift.get("giftInfoId").getAsLong();
        if (server.list(SHARES).stream().anyMatch(s -> s.get("giftInfoId").getAsLong() == id && s.get("userId").getAsLong() == userId)) {
            gift.addProperty("shareFlag", 1);
        }
        return gift;
    }

    /** Keeps the caller's share of the gift; answers its id. */
    private Object share(StubServer.Req req) {
        JsonObject s = new JsonObject();
        s.add("giftInfoId", req.json().get("giftInfoId"));
        s.addProperty("userId", me(req));
        server.save(SHARES, s);
        JsonObject o = new JsonObject();
        o.add("id", req.json().get("giftInfoId"));
        return o;
    }

    /** The user's points from now on. */
    public static void setScore(StubServer server, int score) {
        JsonObject o = new JsonObject();
        o.addProperty("score", score);
        server.save("welfare_score", o);
    }

    private int score() {
        List<JsonObject> s = server.list("welfare_score");
        return s.isEmpty() ? 0 : s.get(s.size() - 1).get("score").getAsInt();
    }

    private static int price(JsonObject gift) {
        return gift.has("integral") ? gift.get("integral").getAsInt() : 0;
    }

    private JsonArray goods(int tagType) {
        JsonArray a = new JsonArray();
        for (JsonObject g : server.list(KIND)) {
            if (price(g) > 0 && (tagType == 0 || (g.has("type") && g.get("type").getAsInt() == tagType))) {
                a.add(g);
            }
        }
        return a;
    }

    private Object mall(StubServer.Req req) {
        JsonObject body = req.json();
        JsonArray list = goods(body.has("tagType") ? body.get("tagType").getAsInt() : 0);
        JsonObject page = page(list);
        JsonObject ext = new JsonObject();
        ext.addProperty("score", score());
        page.add("ext", ext);
        return page;
    }

    private Object exchangeCenter(StubServer.Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("score", score());
        o.addProperty("giftCount", goods(1).size());
        o.addProperty("honorCount", goods(2).size());
        return o;
    }

    private static JsonObject page(JsonArray list) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("nextPage", 0);
        page.addProperty("pageNum", 1);
        page.addProperty("pageSize", list.size());
        page.addProperty("pages", 1);
        page.addProperty("size", list.size());
        page.addProperty("total", list.size());
        return page;
    }

    /** Stores a gift as the backend holds it. */
    public static void addGift(StubServer server, JsonObject gift) {
        server.save(KIND, gift);
    }

    private Object giftList(StubServer.Req req) {
        JsonObject body = req.json();
        long gameId = body.has("gameId") ? body.get("gameId").getAsLong() : 0;
        JsonArray gifts = new JsonArray();
        for (JsonObject gift : server.list(KIND)) {
            if (gift.has("gameId") && gift.get("gameId").getAsLong() == gameId && !gift.has("signNum")) {
                gifts.add(loginDays(claimed(gift, claim(gift, me(req))), me(req)));
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("giftCount", gifts.size());
        item.add("giftInfoList", gifts);
        return item;
    }

    private JsonObject gift(JsonObject body) {
        long id = body.has("giftInfoId") ? body.get("giftInfoId").getAsLong() : 0;
        for (JsonObject gift : server.list(KIND)) {
            if (gift.has("giftInfoId") && gift.get("giftInfoId").getAsLong() == id) {
                return gift;
            }
        }
        return null;
    }

    private long me(StubServer.Req req) {
        return LoginHandlers.callerId(server, req);
    }

    private JsonObject claim(JsonObject body, long userId) {
        long id = body.has("giftInfoId") ? body.get("giftInfoId").getAsLong() : 0;
        JsonObject found = null;
        for (JsonObject c : server.list(CLAIMS)) {
            if (c.get("giftInfoId").getAsLong() == id && c.get("userId").getAsLong() == userId) {
                found = c;
            }
        }
        return found;
    }

    /** The gift as its detail: unclaimed (state 0), or claimed with its code (state 1). */
    private Object detail(StubServer.Req req, JsonObject claim) {
        JsonObject gift = gift(req.json());
        if (gift == null) {
            return new StubServer.Reply(500, "no gift", null);
        }
        JsonObject d = loginDays(claimed(gift, claim), me(req));
        for (JsonObject g : server.list(GameHandlers.KIND)) {
            if (g.get("id").equals(d.get("gameId"))) {
                d.add("packageName", g.get("packageName")); // the gift's game, as the game list answers it (去启动 starts it)
            }
        }
        if (!d.has("statusFlag")) {
            d.addProperty("statusFlag", 1); // on the shelf unless stored otherwise (0: taken off, the page's empty view)
        }
        return d;
    }

    /** The gift unclaimed (state 0), or claimed with its code (state 1): in its detail and in the lists. */
    private static JsonObject claimed(JsonObject gift, JsonObject claim) {
        JsonObject d = gift.deepCopy();
        d.addProperty("state", claim == null ? 0 : 1);
        if (claim != null) {
            d.add("giftCode", claim.get("giftCode"));
            d.add("receiveTime", claim.get("receiveTime"));
        }
        return d;
    }

    private synchronized Object receive(StubServer.Req req) {
        JsonObject gift = gift(req.json());
        int left = gift == null || !gift.has("surplusNum") ? 0 : gift.get("surplusNum").getAsInt();
        if (gift != null && price(gift) == 0 && claim(gift, me(req)) != null) {
            return new StubServer.Reply(REFUSED, "已领取过该礼包", null);
        }
        if (left <= 0) {
            return new StubServer.Reply(REFUSED, "礼包已领完", null);
        }
        if (gift.has("signNum") && signs(gift.get("gameId").getAsLong(), false) < gift.get("signNum").getAsInt()) {
            return new StubServer.Reply(REFUSED, "签到天数不足", null);
        }
        if (price(gift) > score()) {
            return new StubServer.Reply(REFUSED, "积分不足", null);
        }
        if (price(gift) > 0) {
            setScore(server, score() - price(gift));
        }
        gift.addProperty("surplusNum", left - 1);
        JsonObject c = gift.deepCopy();
        long id = gift.get("giftInfoId").getAsLong();
        c.addProperty("giftCode", "CDK" + id + "-" + (server.list(CLAIMS).stream().filter(x -> x.get("giftInfoId").getAsLong() == id).count() + 1));
        Object caller = LoginHandlers.caller(server, req);
        if (price(gift) > 0 && gift.has("type") && gift.get("type").getAsInt() == 2 && caller instanceof JsonObject) {
            // an avatar frame joins the caller's frames (MineHandlers); its code is the receiveId to wear it by
            JsonObject frame = new JsonObject();
            frame.add("userId", ((JsonObject) caller).get("id"));
            frame.addProperty("frameIconId", id);
            frame.addProperty("receiveId", server.list("mine_frame_owned").size() + 1L);
            frame.addProperty("wearType", 0);
            server.save("mine_frame_owned", frame);
            c.addProperty("giftCode", frame.get("receiveId").getAsString());
        }
        c.addProperty("receiveTime", LoginHandlers.now());
        c.addProperty("type", 1);
        c.addProperty("userId", me(req));
        server.save(CLAIMS, c);
        JsonObject out = new JsonObject();
        out.add("giftCode", c.get("giftCode"));
        out.add("giftInfoId", c.get("giftInfoId"));
        out.add("receiveTime", c.get("receiveTime"));
        return out;
    }

    private Object record(StubServer.Req req) {
        JsonArray list = new JsonArray();
        List<JsonObject> claims = server.list(CLAIMS);
        for (int i = claims.size() - 1; i >= 0; i--) {
            if (claims.get(i).get("userId").getAsLong() == me(req)) {
                list.add(claims.get(i));
            }
        }
        return page(list);
    }
}
