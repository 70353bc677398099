package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the community's posts (com.zx.box.bbs.api.BBSApi, POST /api/bbs/<method>): a post released is
 * stored under "bbs_post" (the request's gameId, forumId, content, topics, contentType plus id, time, the
 * author's userInfo and zero counts); a board's list is computed from them, newest first, paged as
 * PageResponseListVo; a post is read back by id (unknown id: code 404).
 */
public class BbsHandlers {

    public static final String POST_RELEASE = "/api/bbs/postRelease";
    public static final String FORUM_POST_LIST = "/api/bbs/getForumPostList";
    public static final String POST_INFO = "/api/bbs/getPostInfo";

    private final StubServer server;

    private BbsHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        BbsHandlers h = new BbsHandlers(server);
        server.route(POST_RELEASE, h::postRelease);
        server.route(FORUM_POST_LIST, h::forumPostList);
        server.route(POST_INFO, h::postInfo);
    }

    private Object postRelease(StubServer.Req req) {
        Object caller = LoginHandlers.caller(server, req);
        if (caller instanceof StubServer.Reply) {
            return caller;
        }
        JsonObject body = req.json();
        JsonObject post = new JsonObject();
        post.addProperty("id", server.list("bbs_post").size() + 1L);
        for (String key : new String[] {"gameId", "forumId", "content", "topics", "contentType"}) {
            if (body.has(key)) {
                post.add(key, body.get(key));
            }
        }
        post.addProperty("time", System.currentTimeMillis());
        post.addProperty("likesNumCount", 0);
        post.addProperty("commentCount", 0);
        JsonObject author = new JsonObject();
        if (caller instanceof JsonObject) {
            JsonObject u = (JsonObject) caller;
            author.addProperty("userId", u.get("id").getAsLong());
            author.addProperty("nikeName", LoginHandlers.str(u, "nikeName"));
        }
        post.add("userInfo", author);
        server.save("bbs_post", post);
        return post;
    }

    private Object forumPostList(StubServer.Req req) {
        JsonObject body = req.json();
        long forumId = body.has("forumId") ? body.get("forumId").getAsLong() : 0L;
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : server.list("bbs_post")) {
            if (p.has("forumId") && p.get("forumId").getAsLong() == forumId) {
                posts.add(0, p);
            }
        }
        int from = Math.max(0, (pageNum - 1) * pageSize);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(posts.size(), from + pageSize); i++) {
            list.add(posts.get(i));
        }
        int pages = (posts.size() + pageSize - 1) / Math.max(1, pageSize);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("pages", pages);
        page.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        page.addProperty("size", list.size());
        page.addProperty("total", posts.size());
        return page;
    }

    private Object postInfo(StubServer.Req req) {
        JsonObject body = req.json();
        long id = body.has("id") ? body.get("id").getAsLong() : 0L;
        for (JsonObject p : server.list("bbs_post")) {
            if (p.get("id").getAsLong() == id) {
                return p;
            }
        }
        return new StubServer.Reply(404, "post not found", null);
    }
}
