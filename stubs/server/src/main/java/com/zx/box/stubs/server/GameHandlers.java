package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game center (com.zx.box.game.data.GameApiService, POST /api/game/<method> on gameCenterDomain):
 * games are kept under "game" (id, name, icon, packageName, androidDownload, size, hot, tagId, gtvId, typeFlag,
 * forumId, gameCloudId, off: true when taken off the shelf), tags under "game_tag" and channels under
 * "game_channel" (id, name), added by {@link #addGame}, {@link #addTag}, {@link #addChannel}. Lists are computed
 * from them in the order added (hot lists by hot, highest first); off-shelf games are never listed.
 * Launch histories that the app sends (newRecommendList's launchHistoryList, saveLocalLaunchHistory's
 * gameLaunchHistoryList) are stored under "game_launch_history", launches (gameStartRecive) under "game_start" (with the
 * caller's userId, the day as yyyy-MM-dd and its number startId, answered as its id),
 * download and launch marks under "game_mark", the installed app list under "user_app".
 */
public class GameHandlers {

    public static final String KIND = "game";
    public static final String TAGS = "game_tag";
    public static final String CHANNELS = "game_channel";
    public static final String HISTORY = "game_launch_history";
    public static final String STARTS = "game_start";

    private final StubServer server;

    private GameHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        GameHandlers h = new GameHandlers(server);
        server.route("/api/game/newRecommendList", h::recommendList);
        server.route("/api/game/everybodyPlaying", h::everybodyPlaying);
        server.route("/api/game/removeGame", h::removeGame);
        server.route("/api/game/saveLocalLaunchHistory", req -> save(server, HISTORY, req.json(), "gameLaunchHistoryList"));
        server.route("/api/game/recommendHead", req -> h.games(null, null));
        server.route("/api/game/hotGameHome", req -> h.hot());
        server.route("/api/game/likeGameList", req -> h.games(null, null));
        server.route("/api/game/gameList", h::gameList);
        server.route("/api/game/newGameList", req -> h.games("tagId", req.json().get("tagId")));
        server.route("/api/game/getRecommendGame", req -> h.games("typeFlag", req.json().get("typeFlag")));
        server.route("/api/game/tagList", req -> array(server.list(TAGS)));
        server.route("/api/game/gtvList", req -> array(server.list(CHANNELS)));
        server.route("/api/game/gameDetails", h::details);
        server.route("/api/game/gameData", h::gameData);
        server.route("/api/game/searchKey", h::searchKey);
        server.route("/api/game/hotSearchList", req -> h.hot());
        server.route("/api/game/search", h::search);
        server.route("/api/game/gameStartRecive", h::start);
        server.route("/api/game/markDownloadGame", req -> save(server, "game_mark", req.json(), null));
        server.route("/api/game/markLaunchGame", req -> save(server, "game_mark", req.json(), null));
        server.route("/api/userAppRecord/add", req -> save(server, "user_app", req.json(), null));
    }

    /** A launch as sent, stored with the caller (0 when none), today's date and its number (startId), which it answers as its id. */
    private Object start(StubServer.Req req) {
        JsonObject s = req.json();
        s.addProperty("userId", LoginHandlers.callerId(server, req));
        s.addProperty("day", java.time.LocalDate.now().toString());
        s.addProperty("startId", server.list(STARTS).size() + 1L);
        server.save(STARTS, s);
        JsonObject id = new JsonObject();
        id.add("id", s.get("startId"));
        return id;
    }

    public static void addGame(StubServer server, JsonObject game) {
        server.save(KIND, game);
    }

    public static void addTag(StubServer server, long id, String name) {
        server.save(TAGS, idName(id, name));
    }

    public static void addChannel(StubServer server, long id, String name) {
        server.save(CHANNELS, idName(id, name));
    }

    private static JsonObject idName(long id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /** Stores the body (or each element of its array under listKey); answers no data. */
    private static Object save(StubServer server, String kind, JsonObject body, String listKey) {
        if (listKey == null) {
            server.save(kind, body);
        } else if (body.has(listKey) && body.get(listKey).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(listKey)) {
                server.save(kind, e.getAsJsonObject());
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private List<JsonObject> onShelf() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : server.list(KIND)) {
            if (!(g.has("off") && g.get("off").getAsBoolean())) {
                out.add(g);
            }
        }
        return out;
    }

    private JsonObject game(long id) {
        for (JsonObject g : onShelf()) {
            if (g.get("id").getAsLong() == id) {
                return g;
            }
        }
        return null;
    }

    /** On-shelf games, all or those whose field equals the value. */
    private JsonArray games(String field, JsonElement value) {
        JsonArray a = new JsonArray();
        for (JsonObject g : onShelf()) {
            if (field == null || (g.has(field) && value != null && g.get(field).getAsString().equals(value.getAsString()))) {
                a.add(g);
            }
        }
        return a;
    }

    private JsonArray hot() {
        List<JsonObject> list = onShelf();
        list.sort((a, b) -> Integer.compare(b.has("hot") ? b.get("hot").getAsInt() : 0, a.has("hot") ? a.get("hot").getAsInt() : 0));
        return array(list);
    }

    private static JsonObject group(String title, int itemType, String typeFlag, int templateStyle, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("itemType", itemType);
        o.addProperty("typeFlag", typeFlag);
        o.addProperty("templateStyle", templateStyle);
        o.add("list", list);
        return o;
    }

    /**
     * The feed: the launch history sent is stored; one list group of every game (templateStyle 1, a horizontal row),
     * one of the typeFlag "2" games (templateStyle 2, a vertical list).
     */
    private Object recommendList(StubServer.Req req) {
        save(server, HISTORY, req.json(), "launchHistoryList");
        JsonArray feed = new JsonArray();
        feed.add(group("推荐游戏", 0, "1", 1, games(null, null)));
        JsonArray custom = games("typeFlag", new com.google.gson.JsonPrimitive("2"));
        if (!custom.isEmpty()) {
            feed.add(group("精选", 0, "2", 2, custom));
        }
        return feed;
    }

    /** Hot games other than those in gameIdList. */
    private Object everybodyPlaying(StubServer.Req req) {
        List<Long> exclude = new ArrayList<>();
        JsonObject body = req.json();
        if (body.has("gameIdList")) {
            body.getAsJsonArray("gameIdList").forEach(e -> exclude.add(e.getAsLong()));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : hot()) {
            if (!exclude.contains(e.getAsJsonObject().get("id").getAsLong())) {
                list.add(e);
            }
        }
        return group("大家都在玩", 2, null, 0, list);
    }

    /** Of the launch histories sent, those whose game is still on the shelf (as GameHistory). */
    private Object removeGame(StubServer.Req req) {
        JsonArray kept = new JsonArray();
        JsonObject body = req.json();
        if (body.has("launchHistoryList")) {
            for (JsonElement e : body.getAsJsonArray("launchHistoryList")) {
                JsonObject h = e.getAsJsonObject();
                if (game(h.get("gameId").getAsLong()) != null) {
                    JsonObject out = h.deepCopy();
                    out.addProperty("gameId", h.get("gameId").getAsString());
                    kept.add(out);
                }
            }
        }
        return kept;
    }

    /** By channel (gtvId; -1 all games) or by tag (tagId), first page only as asked (pageSize). */
    private Object gameList(StubServer.Req req) {
        JsonObject body = req.json();
        JsonArray all = body.has("gtvId") ? games(body.get("gtvId").getAsLong() == -1 ? null : "gtvId", body.get("gtvId")) : games("tagId", body.get("tagId"));
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : all.size();
        JsonArray page = new JsonArray();
        for (int i = 0; i < all.size() && i < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private Object details(StubServer.Req req) {
        JsonObject g = game(req.json().has("id") ? req.json().get("id").getAsLong() : 0);
        return g != null ? g : new StubServer.Reply(500, "game not found", null);
    }

    /** The detail's tab counts: gifts of the game (WelfareHandlers), posts of its forum (BbsHandlers). */
    private Object gameData(StubServer.Req req) {
        long gameId = req.json().has("gameId") ? req.json().get("gameId").getAsLong() : 0;
        JsonObject g = game(gameId);
        int gifts = 0;
        for (JsonObject gift : server.list(WelfareHandlers.KIND)) {
            if (gift.has("gameId") && gift.get("gameId").getAsLong() == gameId) {
                gifts++;
            }
        }
        int posts = 0;
        for (JsonObject post : server.list("bbs_post")) {
            if (g != null && g.has("forumId") && post.has("forumId") && post.get("forumId").getAsLong() == g.get("forumId").getAsLong()) {
                posts++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("giftNum", gifts);
        o.addProperty("postNum", posts);
        o.addProperty("isChecked", 0);
        return o;
    }

    /** The search box's hint: the hottest game's name. */
    private Object searchKey(StubServer.Req req) {
        JsonArray hot = hot();
        JsonObject o = new JsonObject();
        o.addProperty("name", hot.isEmpty() ? "" : hot.get(0).getAsJsonObject().get("name").getAsString());
        return o;
    }

    private Object search(StubServer.Req req) {
        String name = req.json().has("name") ? req.json().get("name").getAsString() : "";
        JsonArray found = new JsonArray();
        for (JsonObject g : onShelf()) {
            if (!name.isEmpty() && g.get("name").getAsString().contains(name)) {
                found.add(g);
            }
        }
        return found;
    }
}
