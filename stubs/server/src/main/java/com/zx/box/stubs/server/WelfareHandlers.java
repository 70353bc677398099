package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the welfare gifts (com.zx.box.welfare.WelfareApi, POST /api/gift/<method>): gifts are kept under
 * "welfare_gift" (gameId, giftInfoId, giftName, giftContent, icon, giftType 1-4, rareGiftType, state,
 * surplusNum, ...), added by {@link #addGift}; a game's gift list is computed from them, in the order added,
 * with their count. A game without gifts gives count 0 and an empty list.
 */
public class WelfareHandlers {

    public static final String GIFT_LIST = "/api/gift/giftList";
    public static final String KIND = "welfare_gift";

    private final StubServer server;

    private WelfareHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        WelfareHandlers h = new WelfareHandlers(server);
        server.route(GIFT_LIST, h::giftList);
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
}
