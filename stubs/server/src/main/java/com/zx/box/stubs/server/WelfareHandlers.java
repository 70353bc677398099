package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the welfare gifts (com.zx.box.welfare.WelfareApi, POST /api/gift/<method>): gifts are kept under
 * "welfare_gift" (gameId, giftInfoId, giftName, giftContent, icon, giftType 1-4, rareGiftType, state,
 * surplusNum, ...), added by {@link #addGift}; a game's gift list is computed from them, in the order added,
 * with their count. A game without gifts gives count 0 and an empty list. A gift's detail is read by giftInfoId
 * (state 0); a claim (receiveGift) takes one of its surplusNum and hands out a code, stored under "welfare_claim"
 * (giftInfoId, giftCode, receiveTime and the gift's fields); none left answers code REFUSED. The claimed detail
 * (giftReceiveDetails, state 1) carries the code; the claim record lists the claims, newest first, as one page.
 * Points mall: gifts with an "integral" price are its goods (type 1 code, 2 avatar frame); integralMall pages them
 * by tagType (0 all) with the user's points as ext.score, giftExchangeCenter counts them; the points are set by
 * {@link #setScore} and an exchange is refused (REFUSED) when they are fewer than the price, else deducted.
 */
public class WelfareHandlers {

    public static final String GIFT_LIST = "/api/gift/giftList";
    public static final String KIND = "welfare_gift";
    public static final String CLAIMS = "welfare_claim";
    /** A refused claim or exchange: a business code, so the app shows the message as sent. */
    public static final int REFUSED = 20001;

    private final StubServer server;

    private WelfareHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        WelfareHandlers h = new WelfareHandlers(server);
        server.route(GIFT_LIST, h::giftList);
        server.route("/api/gift/giftDetails", req -> h.detail(req, null));
        server.route("/api/gift/receiveGift", h::receive);
        server.route("/api/gift/giftReceiveDetails", req -> h.detail(req, h.claim(req.json())));
        server.route("/api/gift/giftReceiveRecord", h::record);
        server.route("/api/gift/giftHome", req -> new JsonArray());
        server.route("/api/gift/integralMall", h::mall);
        server.route("/api/gift/giftExchangeCenter", h::exchangeCenter);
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
            if (gift.has("gameId") && gift.get("gameId").getAsLong() == gameId) {
                gifts.add(gift);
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

    private JsonObject claim(JsonObject body) {
        long id = body.has("giftInfoId") ? body.get("giftInfoId").getAsLong() : 0;
        JsonObject found = null;
        for (JsonObject c : server.list(CLAIMS)) {
            if (c.get("giftInfoId").getAsLong() == id) {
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
        if (left <= 0) {
            return new StubServer.Reply(REFUSED, "礼包已领完", null);
        }
        if (price(gift) > score()) {
            return new StubServer.Reply(REFUSED, "积分不足", null);
        }
        if (price(gift) > 0) {
            setScore(server, score() - price(gift));
        }
        gift.addProperty("surplusNum", left - 1);
        JsonObject c = gift.deepCopy();
        c.addProperty("giftCode", "CDK" + gift.get("giftInfoId").getAsLong() + "-" + (server.list(CLAIMS).size() + 1));
        c.addProperty("receiveTime", String.valueOf(System.currentTimeMillis()));
        c.addProperty("type", 1);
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
            list.add(claims.get(i));
        }
        return page(list);
    }
}
