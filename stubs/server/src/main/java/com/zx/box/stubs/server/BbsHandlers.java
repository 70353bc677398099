package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the community (com.zx.box.bbs.api.BBSApi, POST /api/bbs/<method>). What the app sends is
 * stored and every list is computed from it:
 * posts ("bbs_post": the request's gameId, forumId, content, topics, contentType plus id, time, the board's
 * forumName, author userInfo, counts), comments ("bbs_comment", floors counted per post), replies ("bbs_reply"), likes
 * ("bbs_like", toggled per user and target), follows ("bbs_follow"), search history ("bbs_search_log"),
 * favourite forums ("bbs_common_forum", the user's last saved order), reports ("bbs_report"), rewards and
 * punishments ("bbs_reward", "bbs_punish"), mutes ("bbs_taboo") and sign-ins ("bbs_sign"). Boards
 * ("bbs_forum", "top" 1 pins one to the community's top list), post types ("bbs_post_type"), king-kong
 * entries ("bbs_king_kong"), moderators ("bbs_moderator"), topics ("bbs_topic") and news reminders
 * ("bbs_news") are what a test stores with {@link #add}; board counts, heat ranks, topic leaders and
 * honours are computed from the posts and comments. Deleted records keep a "deleted" flag. The caller is the token's user (id 0 when none).
 * Lists are paged as PageResponseListVo, newest first; an unknown id answers code 404.
 */
public class BbsHandlers {

    public static final String PREFIX = "/api/bbs/";
    public static final String POST_RELEASE = PREFIX + "postRelease";
    public static final String FORUM_POST_LIST = PREFIX + "getForumPostList";
    public static final String POST_INFO = PREFIX + "getPostInfo";

    private final StubServer server;

    private BbsHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        BbsHandlers h = new BbsHandlers(server);
        server.route(POST_RELEASE, h::postRelease);
        server.route(POST_INFO, h::postInfo);
        server.route(PREFIX + "postDelete", r -> h.delete(r, "bbs_post", "id"));
        server.route(PREFIX + "postHide", r -> h.delete(r, "bbs_post", "id"));
        server.route(FORUM_POST_LIST, h::boardPosts);
        server.route(PREFIX + "getRecommendPostList", r -> h.posts(r, p -> true));
        server.route(PREFIX + "getMyFollowUserPostList", r -> h.posts(r, p -> h.follows(h.me(r), author(p))));
        server.route(PREFIX + "getUserPostList", r -> h.posts(r, p -> author(p) == num(r.json(), "createUserId")));
        server.route(PREFIX + "getTopicPostList", r -> h.posts(r, p -> h.hasTopic(p, num(r.json(), "topicId"))));
        server.route(PREFIX + "getPostListByPostsId", r -> h.posts(r, p -> eq(p, "postsId", r.json())));
        server.route(PREFIX + "searchToPost", r -> h.posts(r, p -> contains(p, "content", r.json())));
        server.route(PREFIX + "getGameDetailsNewPost", r -> h.all("bbs_post", p -> eq(p, "gameId", r.json())));
        server.route(PREFIX + "getForumTopList", r -> h.topPosts(r));
        server.route(PREFIX + "getPostsTop", r -> h.one("bbs_posts", num(r.json(), "postsId")));
        server.route(PREFIX + "getPostTypeList", r -> h.all("bbs_post_type", t -> eq(t, "forumId", r.json())));
        server.route(PREFIX + "commentRelease", h::commentRelease);
        server.route(PREFIX + "getCommentList", h::commentList);
        server.route(PREFIX + "getCommentInfo", r -> h.liked(r, "bbs_comment", 2));
        server.route(PREFIX + "getListCommentInfo", r -> {
            JsonObject c = h.find("bbs_comment", num(r.json(), "id"));
            return c == null ? new StubServer.Reply(404, "not found", null) : h.listed(r, c);
        });
        server.route(PREFIX + "commentDelete", r -> h.delete(r, "bbs_comment", "id"));
        server.route(PREFIX + "commentReply", h::commentReply);
        server.route(PREFIX + "getReplyList", r -> h.page(r, h.replies(r, num(r.json(), "postCommentId")), false));
        server.route(PREFIX + "getReplyInfo", r -> h.liked(r, "bbs_reply", 3));
        server.route(PREFIX + "replyDelete", r -> h.delete(r, "bbs_reply", "id"));
        server.route(PREFIX + "getUserCommentReplyList", h::userCommentReplies);
        server.route(PREFIX + "userLiked", h::userLiked);
        server.route(PREFIX + "follow", r -> h.follow(r, true));
        server.route(PREFIX + "cancelFollow", r -> h.follow(r, false));
        server.route(PREFIX + "viewUserInfo", h::viewUserInfo);
        server.route(PREFIX + "addUserSearchLog", h::addSearchLog);
        server.route(PREFIX + "getUserSearchLog", r -> h.all("bbs_search_log", x -> num(x, "userId") == h.me(r)));
        server.route(PREFIX + "deleteUserSearchLog", h::deleteSearchLogs);
        server.route(PREFIX + "searchToTopic", r -> h.page(r, h.all("bbs_topic", t -> contains(t, "topicName", r.json())), false));
        server.route(PREFIX + "searchToUser", h::searchUsers);
        server.route(PREFIX + "getTopicInfo", r -> h.one("bbs_topic", num(r.json(), "id")));
        server.route(PREFIX + "getTopicList", r -> h.all("bbs_topic", t -> true));
        server.route(PREFIX + "getCurrentTopicRankList", r -> h.all("bbs_topic", t -> true));
        server.route(PREFIX + "getPreviousTopicRankList", r -> h.page(r, h.all("bbs_topic", t -> true), false));
        server.route(PREFIX + "getForumInfo", r -> {
            JsonObject f = h.find("bbs_forum", num(r.json(), "id"));
            return f == null ? new StubServer.Reply(404, "not found", null) : h.forum(f);
        });
        server.route(PREFIX + "getAllForumList", r -> h.all("bbs_forum", f -> true));
        server.route(PREFIX + "getUserCommonForum", h::commonForums);
        server.route(PREFIX + "setUserCommonForum", h::setCommonForums);
        server.route(PREFIX + "getNewsReminder", h::newsReminder);
        server.route(PREFIX + "signIn", h::signIn);
        server.route(PREFIX + "getSignState", r -> state(h.signedToday(h.me(r)) ? 1 : 0));
        server.route(PREFIX + "getSignAutoInfo", h::signAuto);
        server.route(PREFIX + "getSignInDetails", h::signInfo);
        server.route(PREFIX + "getSignInRank", h::signRank);
        server.route(PREFIX + "report", r -> h.store(r, "bbs_report"));
        server.route(PREFIX + "getReportReasonList", r -> h.all("bbs_report_reason", x -> true));
        server.route(PREFIX + "getReportList", r -> h.page(r, h.all("bbs_report", x -> eq(x, "forumId", r.json()) && !x.has("isTrue")), true));
        server.route(PREFIX + "reportReview", h::reportReview);
        server.route(PREFIX + "taboo", r -> h.store(r, "bbs_taboo"));
        server.route(PREFIX + "floorManage", h::floorManage);
        server.route(PREFIX + "getFloorRewardList", r -> h.page(r, h.all("bbs_reward", x -> eq(x, "forumId", r.json())), true));
        server.route("/api/file/uploadImages", h::uploadImages);
        server.route("/api/file/uploadImage", h::uploadImage);
        server.route(PREFIX + "getFloorPunishList", r -> h.page(r, h.all("bbs_punish", x -> eq(x, "forumId", r.json())), true));
        server.route(PREFIX + "getForumList", h::forumList);
        server.route(PREFIX + "getSectionList", h::sections);
        server.route(PREFIX + "getForumPostTypeList", h::forumPostTypes);
        server.route(PREFIX + "getHofTopInfo", h::hofTopInfo);
        server.route(PREFIX + "getHofRank", h::hofRank);
        server.route(PREFIX + "getHofModeratorInfo", h::hofModerators);
        server.route(PREFIX + "getHonorList", h::honors);
        server.route(PREFIX + "getMyIdentity", h::identities);
        server.route(PREFIX + "getTopicLeaderRank", h::topicLeaderRank);
        server.route(PREFIX + "getSearchRecommend", h::searchRecommend);
        server.route(PREFIX + "getViewReportContent", h::reportContent);
        server.route(PREFIX + "viewUserDownloadList", r -> h.markedGames(true));
        server.route(PREFIX + "getHavePlayedGameList", r -> h.markedGames(false));
        server.route("/api/kingKong/list", r -> h.all("bbs_king_kong", k -> eq(k, "forumId", r.json())));
        server.route("/api/community/top", h::communityTop);
    }

    /** Stores a record the backend holds (a board, a topic, a report reason, a news reminder...). */
    public static JsonObject add(StubServer server, String kind, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", server.list(kind).size() + 1L);
        }
        if ("bbs_topic".equals(kind) && !record.has("topicId")) {
            record.addProperty("topicId", record.get("id").getAsLong()); // the app's TopicVo reads its id as topicId
        }
        server.save(kind, record);
        return record;
    }

    // ---- posts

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
        JsonObject forum = find("bbs_forum", num(body, "forumId"));
        if (forum != null) {
            post.addProperty("forumName", LoginHandlers.str(forum, "name"));
        }
        post.addProperty("time", System.currentTimeMillis());
        post.addProperty("likesNumCount", 0);
        post.addProperty("commentCount", 0);
        post.addProperty("viewNumCount", 0);
        JsonObject author = new JsonObject();
        author.addProperty("userId", caller instanceof JsonObject ? ((JsonObject) caller).get("id").getAsLong() : 0L);
        author.addProperty("nikeName", caller instanceof JsonObject ? LoginHandlers.str((JsonObject) caller, "nikeName") : "");
        post.add("userInfo", author);
        server.save("bbs_post", post);
        return post;
    }

    private Object postInfo(StubServer.Req req) {
        JsonObject p = find("bbs_post", num(req.json(), "id"));
        if (p == null) {
            return new StubServer.Reply(404, "post not found", null);
        }
        if (num(req.json(), "isView") == 1) {
            p.addProperty("viewNumCount", num(p, "viewNumCount") + 1);
        }
        return view(req, p, 1);
    }

    private Object posts(StubServer.Req req, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : all("bbs_post", which)) {
            list.add(view(req, p, 1));
        }
        return page(req, list, true);
    }

    /** A board's posts (of the asked contentType) in the asked sort: 0 latest reply, 1 hottest (likes and comments), 2 latest post. */
    private Object boardPosts(StubServer.Req req) {
        JsonObject body = req.json();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : all("bbs_post", p -> eq(p, "forumId", body) && (num(body, "contentType") == 0 || eq(p, "contentType", body)))) {
            list.add(view(req, p, 1));
        }
        long sort = num(body, "sort");
        if (sort == 0) {
            list.sort((a, b) -> Long.compare(lastReply(b), lastReply(a)));
        } else if (sort == 1) {
            list.sort((a, b) -> Long.compare(num(b, "likesNumCount") + num(b, "commentCount"), num(a, "likesNumCount") + num(a, "commentCount")));
        } else if (sort == 2) {
            list.sort((a, b) -> Long.compare(num(b, "time"), num(a, "time")));
        }
        return page(req, list, true);
    }

    /** The time of a post's last comment or reply, or of the post itself when none came later. */
    private long lastReply(JsonObject post) {
        long last = num(post, "time");
        for (String kind : new String[] {"bbs_comment", "bbs_reply"}) {
            for (JsonObject c : all(kind, c -> num(c, "postId") == num(post, "id"))) {
                last = Math.max(last, num(c, "time"));
            }
        }
        return last;
    }

    private Object topPosts(StubServer.Req req) {
        return all("bbs_post", p -> eq(p, "forumId", req.json()) && num(p, "top") == 1);
    }

    private boolean hasTopic(JsonObject post, long topicId) {
        JsonObject topic = find("bbs_topic", topicId);
        return topic != null && LoginHandlers.str(post, "content").contains("#" + LoginHandlers.str(topic, "topicName") + "#");
    }

    /** The record as the caller sees it: whether they liked it and follow its author. */
    private JsonObject view(StubServer.Req req, JsonObject r, int likedType) {
        JsonObject copy = r.deepCopy();
        long me = me(req);
        copy.addProperty("isLiked", liked(me, likedType, num(r, "id")) ? 1 : 0);
        copy.addProperty("isFollow", follows(me, author(r)) ? 1 : 0);
        return copy;
    }

    // ---- comments and replies

    private Object commentRelease(StubServer.Req req) {
        JsonObject body = req.json();
        JsonObject post = find("bbs_post", num(body, "postId"));
        if (post == null) {
            return new StubServer.Reply(404, "post not found", null);
        }
        JsonObject c = copy(body, "gameId", "forumId", "postId", "content");
        c.addProperty("id", server.list("bbs_comment").size() + 1L);
        c.addProperty("floor", server.list("bbs_comment").stream().filter(x -> eq(x, "postId", body)).count() + 1);
        c.addProperty("createUserId", me(req));
        c.addProperty("createUserNickName", nickName(me(req)));
        c.add("userDetail", poster(me(req)));
        c.addProperty("time", System.currentTimeMillis());
        c.addProperty("replyCount", 0);
        c.addProperty("likesNumCount", 0);
        server.save("bbs_comment", c);
        post.addProperty("commentCount", num(post, "commentCount") + 1);
        return c;
    }

    /** A post's comments: sortFlag 1 hottest (likes and replies), 2 oldest, 3 newest; isViewFloor 1 only those of createUserId (the post's author). */
    private Object commentList(StubServer.Req req) {
        JsonObject body = req.json();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : all("bbs_comment", x -> eq(x, "postId", body) && (num(body, "isViewFloor") == 0 || eq(x, "createUserId", body)))) {
            list.add(listed(req, c));
        }
        long sort = num(body, "sortFlag");
        if (sort == 1) {
            list.sort((a, b) -> Long.compare(num(b, "likesNumCount") + num(b, "replyCount"), num(a, "likesNumCount") + num(a, "replyCount")));
        }
        return page(req, list, sort == 1 || sort == 3);
    }

    /** A comment as the post's list shows it: with the caller's like and its replies. */
    private JsonObject listed(StubServer.Req req, JsonObject c) {
        JsonObject v = view(req, c, 2);
        JsonArray replies = new JsonArray();
        replies(req, num(c, "id")).forEach(replies::add);
        v.add("replyList", replies);
        return v;
    }

    /** A comment's replies, newest first, each with the caller's like and its count. */
    private List<JsonObject> replies(StubServer.Req req, long commentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : all("bbs_reply", x -> num(x, "postCommentId") == commentId)) {
            list.add(view(req, r, 3));
        }
        return list;
    }

    /** The record of the body's id with the caller's like. */
    private Object liked(StubServer.Req req, String kind, int likedType) {
        JsonObject r = find(kind, num(req.json(), "id"));
        return r == null ? new StubServer.Reply(404, "not found", null) : view(req, r, likedType);
    }

    private Object commentReply(StubServer.Req req) {
        JsonObject body = req.json();
        JsonObject comment = find("bbs_comment", num(body, "postCommentId"));
        if (comment == null) {
            return new StubServer.Reply(404, "comment not found", null);
        }
        JsonObject r = copy(body, "repliedUserId", "gameId", "forumId", "postId", "postCommentId", "parentId", "content");
        r.addProperty("id", server.list("bbs_reply").size() + 1L);
        r.addProperty("createUserId", me(req));
        r.addProperty("createUserNickName", nickName(me(req)));
        r.addProperty("repliedUserNickName", nickName(num(body, "repliedUserId")));
        r.add("userDetail", poster(me(req)));
        r.addProperty("time", System.currentTimeMillis());
        server.save("bbs_reply", r);
        comment.addProperty("replyCount", num(comment, "replyCount") + 1);
        return r;
    }

    private Object userCommentReplies(StubServer.Req req) {
        long user = num(req.json(), "createUserId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : all("bbs_comment", x -> num(x, "createUserId") == user)) {
            JsonObject v = copy(c, "gameId", "forumId", "postId", "content", "time", "createUserId", "likesNumCount");
            v.addProperty("postCommentId", num(c, "id"));
            v.addProperty("isLiked", liked(me(req), 2, num(c, "id")) ? 1 : 0);
            list.add(v);
        }
        for (JsonObject r : all("bbs_reply", x -> num(x, "createUserId") == user)) {
            JsonObject v = copy(r, "gameId", "forumId", "postId", "postCommentId", "content", "time", "createUserId", "likesNumCount");
            v.addProperty("postReplyId", num(r, "id"));
            v.addProperty("isLiked", liked(me(req), 3, num(r, "id")) ? 1 : 0);
            list.add(v);
        }
        list.sort((a, b) -> Long.compare(num(b, "time"), num(a, "time")));
        return page(req, list, false);
    }

    // ---- likes, follows, users

    private Object userLiked(StubServer.Req req) {
        JsonObject body = req.json();
        int type = (int) num(body, "likedType");
        // a reply liked in its floor thread comes as commentId alone, from the user centre with its commentReplyId
        long target = type == 1 ? num(body, "postId") : type == 2 || !body.has("commentReplyId") ? num(body, "commentId") : num(body, "commentReplyId");
        String kind = type == 1 ? "bbs_post" : type == 2 ? "bbs_comment" : "bbs_reply";
        long me = me(req);
        JsonObject like = first("bbs_like", x -> num(x, "userId") == me && num(x, "likedType") == type && num(x, "targetId") == target);
        boolean now;
        if (like == null) {
            like = new JsonObject();
            like.addProperty("userId", me);
            like.addProperty("likedType", type);
            like.addProperty("targetId", target);
            server.save("bbs_like", like);
            now = true;
        } else {
            now = like.has("deleted");
            if (now) {
                like.remove("deleted");
            } else {
                like.addProperty("deleted", true);
            }
        }
        JsonObject liked = find(kind, target);
        if (liked != null) {
            liked.addProperty("likesNumCount", Math.max(0, num(liked, "likesNumCount") + (now ? 1 : -1)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("isLiked", now ? 1 : 0);
        return result;
    }

    private boolean liked(long me, int type, long target) {
        return first("bbs_like", x -> num(x, "userId") == me && num(x, "likedType") == type && num(x, "targetId") == target) != null;
    }

    private Object follow(StubServer.Req req, boolean on) {
        long me = me(req);
        long user = num(req.json(), "beFollowUserId");
        JsonObject f = first("bbs_follow", x -> num(x, "userId") == me && num(x, "beFollowUserId") == user);
        if (on && f == null) {
            f = new JsonObject();
            f.addProperty("userId", me);
            f.addProperty("beFollowUserId", user);
            server.save("bbs_follow", f);
        } else if (f != null && !on) {
            f.addProperty("deleted", true);
        }
        return new JsonObject();
    }

    private boolean follows(long me, long user) {
        return first("bbs_follow", x -> num(x, "userId") == me && num(x, "beFollowUserId") == user) != null;
    }

    private Object viewUserInfo(StubServer.Req req) {
        long user = num(req.json(), "userId");
        JsonObject u = new JsonObject();
        u.addProperty("userId", user);
        u.addProperty("nickName", nickName(user));
        u.addProperty("isFollow", follows(me(req), user) ? 1 : 0);
        u.addProperty("fansCount", server.list("bbs_follow").stream().filter(x -> !x.has("deleted") && num(x, "beFollowUserId") == user).count());
        u.addProperty("dynamicCount", all("bbs_post", p -> author(p) == user).size());
        return u;
    }

    private Object searchUsers(StubServer.Req req) {
        String text = LoginHandlers.str(req.json(), "content");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : server.list("gbox_user")) {
            String name = LoginHandlers.str(u, "nikeName");
            if (!text.isEmpty() && name.contains(text)) {
                JsonObject v = new JsonObject();
                v.addProperty("userId", num(u, "id"));
                v.addProperty("nickName", name);
                v.addProperty("isFollow", follows(me(req), num(u, "id")) ? 1 : 0);
                list.add(v);
            }
        }
        return page(req, list, false);
    }

    /** The author as the app reads it (UserInfoVo). */
    private JsonObject poster(long userId) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", userId);
        u.addProperty("nikeName", nickName(userId));
        return u;
    }

    private String nickName(long userId) {
        for (JsonObject u : server.list("gbox_user")) {
            if (num(u, "id") == userId) {
                return LoginHandlers.str(u, "nikeName");
            }
        }
        return "";
    }

    // ---- search history

    private Object addSearchLog(StubServer.Req req) {
        long me = me(req);
        String content = LoginHandlers.str(req.json(), "content");
        JsonObject old = first("bbs_search_log", x -> num(x, "userId") == me && LoginHandlers.str(x, "content").equals(content));
        if (old != null) {
            old.addProperty("deleted", true);
        }
        JsonObject log = new JsonObject();
        log.addProperty("userId", me);
        log.addProperty("content", content);
        log.addProperty("create", System.currentTimeMillis());
        server.save("bbs_search_log", log);
        return new JsonObject();
    }

    private Object deleteSearchLogs(StubServer.Req req) {
        long me = me(req);
        for (JsonObject x : all("bbs_search_log", x -> num(x, "userId") == me)) {
            x.addProperty("deleted", true);
        }
        return new JsonObject();
    }

    // ---- forums, news, sign-in

    private Object commonForums(StubServer.Req req) {
        long me = me(req);
        JsonObject saved = first("bbs_common_forum", x -> num(x, "userId") == me);
        JsonArray tabs = new JsonArray();
        if (saved != null) {
            for (JsonElement id : saved.getAsJsonArray("forumIdList")) {
                JsonObject f = find("bbs_forum", id.getAsLong());
                if (f != null) {
                    tabs.add(copy(f, "id", "name", "icon", "backgroundPic"));
                }
            }
        }
        return tabs;
    }

    private Object setCommonForums(StubServer.Req req) {
        long me = me(req);
        JsonObject old = first("bbs_common_forum", x -> num(x, "userId") == me);
        if (old != null) {
            old.addProperty("deleted", true);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("userId", me);
        saved.add("forumIdList", req.json().has("forumIdList") ? req.json().get("forumIdList") : new JsonArray());
        server.save("bbs_common_forum", saved);
        return new JsonObject();
    }

    private Object newsReminder(StubServer.Req req) {
        List<JsonObject> news = all("bbs_news", x -> true);
        JsonObject n = new JsonObject();
        n.addProperty("newsNum", news.size());
        n.addProperty("newsType", news.isEmpty() ? 0 : num(news.get(0), "newsType"));
        n.addProperty("icon", "");
        return n;
    }

    private Object signIn(StubServer.Req req) {
        long me = me(req);
        if (signedToday(me)) {
            return new StubServer.Reply(500, "今日已签到", null);
        }
        JsonObject s = new JsonObject();
        s.addProperty("userId", me);
        s.addProperty("day", today());
        s.addProperty("time", System.currentTimeMillis());
        s.addProperty("nickName", nickName(me));
        server.save("bbs_sign", s);
        return new JsonObject();
    }

    private Object signInfo(StubServer.Req req) {
        long me = me(req);
        JsonObject info = new JsonObject();
        List<JsonObject> today = all("bbs_sign", x -> num(x, "day") == today());
        int rank = 0;
        for (int i = today.size() - 1; i >= 0; i--) {
            if (num(today.get(i), "userId") == me) {
                rank = today.size() - i;
            }
        }
        info.addProperty("state", rank > 0 ? 1 : 0);
        info.addProperty("todaySignInRank", rank);
        info.addProperty("totleDays", all("bbs_sign", x -> num(x, "userId") == me).size());
        info.addProperty("continuityDays", all("bbs_sign", x -> num(x, "userId") == me).size());
        info.addProperty("time", System.currentTimeMillis());
        return info;
    }

    /** Signs the caller in as it answers: state 1 signed now, 3 already signed today, 2 no user. */
    private Object signAuto(StubServer.Req req) {
        long me = me(req);
        boolean signed = signedToday(me);
        if (me != 0 && !signed) {
            signIn(req);
        }
        JsonObject info = (JsonObject) signInfo(req);
        info.addProperty("state", me == 0 ? 2 : signed ? 3 : 1);
        return info;
    }

    private Object signRank(StubServer.Req req) {
        List<JsonObject> today = all("bbs_sign", x -> num(x, "day") == today());
        List<JsonObject> list = new ArrayList<>();
        JsonObject mine = null;
        for (int i = today.size() - 1; i >= 0; i--) {
            JsonObject s = today.get(i);
            JsonObject v = copy(s, "nickName");
            v.addProperty("signInTime", num(s, "time"));
            v.addProperty("todaySignInRank", list.size() + 1);
            list.add(v);
            if (num(s, "userId") == me(req)) {
                mine = v;
            }
        }
        JsonObject page = (JsonObject) page(req, list, false);
        page.add("ext", mine);
        return page;
    }

    private boolean signedToday(long me) {
        return first("bbs_sign", x -> num(x, "userId") == me && num(x, "day") == today()) != null;
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    private static JsonObject state(int state) {
        JsonObject s = new JsonObject();
        s.addProperty("state", state);
        return s;
    }

    // ---- boards, hall of fame, honours

    /** A board with its counts computed from the posts, comments and sign-ins stored for it. */
    private JsonObject forum(JsonObject f) {
        JsonObject v = f.deepCopy();
        long id = num(f, "id");
        v.addProperty("postCount", all("bbs_post", p -> num(p, "forumId") == id).size());
        v.addProperty("commentCount", all("bbs_comment", c -> num(c, "forumId") == id).size());
        v.addProperty("heatScore", heat(id, 0));
        return v;
    }

    /** Heat of a board (user 0) or of a user in it: posts count 2, comments 1. */
    private long heat(long forumId, long user) {
        return 2L * all("bbs_post", p -> num(p, "forumId") == forumId && (user == 0 || author(p) == user)).size()
            + all("bbs_comment", c -> num(c, "forumId") == forumId && (user == 0 || num(c, "createUserId") == user)).size();
    }

    private List<JsonObject> forums() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : all("bbs_forum", f -> true)) {
            list.add(0, forum(f));
        }
        return list;
    }

    /** Game boards (with a gameId), other boards, and as recommended the boards by heat. */
    private Object forumList(StubServer.Req req) {
        JsonArray recommend = new JsonArray();
        JsonArray games = new JsonArray();
        JsonArray others = new JsonArray();
        List<JsonObject> byHeat = forums();
        byHeat.sort((a, b) -> Long.compare(num(b, "heatScore"), num(a, "heatScore")));
        for (JsonObject f : byHeat) {
            recommend.add(f);
        }
        for (JsonObject f : forums()) {
            (num(f, "gameId") != 0 ? games : others).add(f);
        }
        JsonObject o = new JsonObject();
        o.add("recommendList", recommend);
        o.add("gameList", games);
        o.add("otherList", others);
        return o;
    }

    /** The boards pinned to the top of the community (top 1), in the order they were stored. */
    private Object communityTop(StubServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject f : forums()) {
            if (num(f, "top") != 1) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("title", LoginHandlers.str(f, "name"));
            t.addProperty("description", LoginHandlers.str(f, "name"));
            t.addProperty("functionType", 1);
            t.addProperty("commonId", num(f, "id"));
            t.addProperty("sort", list.size() + 1);
            list.add(t);
        }
        return list;
    }

    private JsonArray postTypes(long forumId) {
        JsonArray types = new JsonArray();
        for (JsonObject t : all("bbs_post_type", t -> num(t, "forumId") == forumId)) {
            JsonObject v = copy(t, "id", "name");
            types.add(v);
        }
        return types;
    }

    /** The boards to post in (SectionListVo): list, and as default the board stored with "default" 1 (0: none). */
    private Object sections(StubServer.Req req) {
        JsonArray list = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("default", 0L);
        for (JsonObject f : forums()) {
            JsonObject s = copy(f, "name", "icon", "gameId");
            s.addProperty("forumId", num(f, "id"));
            s.add("postType", postTypes(num(f, "id")));
            list.add(s);
            if (num(f, "default") == 1) {
                o.addProperty("default", num(f, "id"));
            }
        }
        o.add("list", list);
        return o;
    }

    private Object forumPostTypes(StubServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject f : forums()) {
            JsonObject s = new JsonObject();
            s.addProperty("forumId", num(f, "id"));
            s.addProperty("gameId", num(f, "gameId"));
            s.addProperty("forumName", LoginHandlers.str(f, "name"));
            s.addProperty("forumIcon", LoginHandlers.str(f, "icon"));
            s.add("postTypeVOList", postTypes(num(f, "id")));
            list.add(s);
        }
        return list;
    }

    private Object hofTopInfo(StubServer.Req req) {
        long id = num(req.json(), "forumId");
        JsonObject f = find("bbs_forum", id);
        if (f == null) {
            return new StubServer.Reply(404, "forum not found", null);
        }
        JsonObject v = forum(f);
        JsonObject o = new JsonObject();
        o.addProperty("forumId", id);
        o.addProperty("forumName", LoginHandlers.str(f, "name"));
        o.addProperty("forumIcon", LoginHandlers.str(f, "icon"));
        o.addProperty("gameId", num(f, "gameId"));
        o.addProperty("heat", num(v, "heatScore"));
        o.addProperty("totlePost", num(v, "postCount"));
        o.addProperty("heatRank", forums().stream().filter(x -> num(x, "heatScore") > num(v, "heatScore")).count() + 1);
        o.addProperty("todayActive", all("bbs_sign", x -> num(x, "day") == today()).size());
        return o;
    }

    /** The board's users (authors of its posts and comments) ranked by heat; the caller's own entry. */
    private Object hofRank(StubServer.Req req) {
        long forumId = num(req.json(), "forumId");
        List<Long> users = new ArrayList<>();
        for (JsonObject p : all("bbs_post", p -> num(p, "forumId") == forumId)) {
            if (!users.contains(author(p))) {
                users.add(author(p));
            }
        }
        for (JsonObject c : all("bbs_comment", c -> num(c, "forumId") == forumId)) {
            if (!users.contains(num(c, "createUserId"))) {
                users.add(num(c, "createUserId"));
            }
        }
        users.sort((a, b) -> Long.compare(heat(forumId, b), heat(forumId, a)));
        JsonArray list = new JsonArray();
        JsonObject mine = null;
        for (long user : users) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", user);
            r.addProperty("nickName", nickName(user));
            r.addProperty("heat", heat(forumId, user));
            r.addProperty("rank", list.size() + 1);
            list.add(r);
            if (user == me(req)) {
                mine = r;
            }
        }
        JsonObject o = new JsonObject();
        o.add("heatRankList", list);
        o.add("heatUserRank", mine);
        return o;
    }

    /** Stored moderators ("bbs_moderator": forumId, userId, positionId; 1 is official). */
    private Object hofModerators(StubServer.Req req) {
        JsonArray official = new JsonArray();
        JsonArray moderators = new JsonArray();
        for (JsonObject m : all("bbs_moderator", m -> eq(m, "forumId", req.json()))) {
            JsonObject v = copy(m, "userId", "positionId");
            v.addProperty("nickName", nickName(num(m, "userId")));
            (num(m, "positionId") == 1 ? official : moderators).add(v);
        }
        JsonObject o = new JsonObject();
        o.add("officialMember", official);
        o.add("moderatorMember", moderators);
        return o;
    }

    private Object identities(StubServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject m : all("bbs_moderator", m -> eq(m, "userId", req.json()) && find("bbs_forum", num(m, "forumId")) != null)) {
            JsonObject f = find("bbs_forum", num(m, "forumId"));
            JsonObject v = new JsonObject();
            v.addProperty("id", num(m, "forumId"));
            v.addProperty("name", LoginHandlers.str(f, "name"));
            v.addProperty("icon", LoginHandlers.str(f, "icon"));
            v.addProperty("position", num(m, "positionId") == 1 ? "官方" : "版主");
            list.add(v);
        }
        return list;
    }

    /** The users who posted on a topic, ranked by their post count there. */
    private List<JsonObject> leaders(long topicId) {
        List<Long> users = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : all("bbs_post", p -> hasTopic(p, topicId))) {
            if (!users.contains(author(p))) {
                users.add(author(p));
            }
        }
        for (long user : users) {
            JsonObject r = new JsonObject();
            r.addProperty("topicId", topicId);
            r.addProperty("userId", user);
            r.addProperty("title", nickName(user));
            r.addProperty("sort", (float) all("bbs_post", p -> hasTopic(p, topicId) && author(p) == user).size());
            list.add(r);
        }
        list.sort((a, b) -> Float.compare(b.get("sort").getAsFloat(), a.get("sort").getAsFloat()));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("seqNum", i + 1);
        }
        return list;
    }

    private Object topicLeaderRank(StubServer.Req req) {
        long topicId = num(req.json(), "topicId");
        JsonObject topic = find("bbs_topic", topicId);
        JsonArray list = new JsonArray();
        leaders(topicId).forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("title", topic == null ? "" : LoginHandlers.str(topic, "topicName"));
        o.add("list", list);
        return o;
    }

    /** The topics the user leads (first of its leader rank). */
    private Object honors(StubServer.Req req) {
        long user = num(req.json(), "createUserId");
        JsonArray list = new JsonArray();
        for (JsonObject t : all("bbs_topic", t -> true)) {
            long topicId = num(t, "id");
            for (JsonObject r : leaders(topicId)) {
                if (num(r, "userId") == user && num(r, "seqNum") == 1) {
                    JsonObject h = new JsonObject();
                    h.addProperty("topicId", topicId);
                    h.addProperty("seqNum", 1);
                    h.addProperty("title", LoginHandlers.str(t, "topicName"));
                    list.add(h);
                }
            }
        }
        return list;
    }

    /** What users searched most, most first. */
    private Object searchRecommend(StubServer.Req req) {
        List<String> words = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : server.list("bbs_search_log")) {
            String w = LoginHandlers.str(x, "content");
            if (!words.contains(w)) {
                words.add(w);
                JsonObject v = new JsonObject();
                v.addProperty("id", words.size());
                v.addProperty("content", w);
                v.addProperty("sort", server.list("bbs_search_log").stream().filter(y -> w.equals(LoginHandlers.str(y, "content"))).count());
                list.add(v);
            }
        }
        list.sort((a, b) -> Long.compare(num(b, "sort"), num(a, "sort")));
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** The reported post (contentType 1), comment (2) or reply (3) with its author. */
    private Object reportContent(StubServer.Req req) {
        long type = num(req.json(), "contentType");
        JsonObject r = find(type == 1 ? "bbs_post" : type == 2 ? "bbs_comment" : "bbs_reply", num(req.json(), "contentId"));
        if (r == null) {
            return new StubServer.Reply(404, "content not found", null);
        }
        JsonObject v = copy(r, "content", "time");
        long user = type == 1 ? author(r) : num(r, "createUserId");
        v.addProperty("userId", user);
        v.addProperty("nickName", nickName(user));
        return v;
    }

    /** Games marked downloaded (the mark has a statusType) or launched ("game_mark", GameHandlers). */
    private Object markedGames(boolean downloaded) {
        JsonArray games = new JsonArray();
        List<Long> ids = new ArrayList<>();
        for (JsonObject m : server.list("game_mark")) {
            long id = num(m, "gameId");
            if (m.has("statusType") == downloaded && !ids.contains(id)) {
                ids.add(id);
                for (JsonObject g : server.list(GameHandlers.KIND)) {
                    if (num(g, "id") == id) {
                        games.add(g);
                    }
                }
            }
        }
        return games;
    }

    // ---- moderation

    private Object reportReview(StubServer.Req req) {
        JsonObject body = req.json();
        JsonObject report = find("bbs_report", num(body, "id"));
        if (report == null) {
            return new StubServer.Reply(404, "report not found", null);
        }
        report.addProperty("isTrue", num(body, "isTrue"));
        report.addProperty("prohibitDays", num(body, "prohibitDays"));
        return new JsonObject();
    }

    /** optType 4 rewards and 5 punishes the floor's author by score; other types hide or pin the post. */
    private Object floorManage(StubServer.Req req) {
        JsonObject body = req.json();
        long opt = num(body, "optType");
        if (opt == 4 || opt == 5) {
            JsonObject r = copy(body, "gameId", "forumId", "postId", "userId", "score", "punishType", "businessId", "businessType");
            r.addProperty("createUserId", me(req));
            r.addProperty("time", System.currentTimeMillis());
            add(server, opt == 4 ? "bbs_reward" : "bbs_punish", r);
        } else {
            JsonObject post = find("bbs_post", num(body, "postId"));
            if (post == null) {
                return new StubServer.Reply(404, "post not found", null);
            }
            post.addProperty("manageOpt", opt);
        }
        return new JsonObject();
    }

    /** The images of a post or comment: each file part is kept and answered with its URL on this server. */
    private Object uploadImages(StubServer.Req req) {
        JsonArray urls = new JsonArray();
        for (String[] part : fileParts(req)) urls.add(keepImage("bbs_image", "bbs_", ".jpg", part[2]));
        return urls;
    }

    /** One image (an avatar, an app's icon): its file part is served at a new path and answered with its URL. */
    private Object uploadImage(StubServer.Req req) {
        return keepImage("file_image", "image_", ".png", fileParts(req).get(0)[2]);
    }

    /** The body's file parts (those with a filename). */
    private static List<String[]> fileParts(StubServer.Req req) {
        return MineHandlers.parts(req).stream().filter(p -> !p[1].isEmpty()).toList();
    }

    /** Keeps an uploaded image's bytes (ISO-8859-1 text) at the next address of [kind], records it there, and answers its URL. */
    private String keepImage(String kind, String prefix, String suffix, String content) {
        String path = "/img/" + prefix + (server.list(kind).size() + 1) + suffix;
        server.putFile(path, content.getBytes(StandardCharsets.ISO_8859_1));
        JsonObject image = new JsonObject();
        image.addProperty("url", server.baseUrl() + path);
        server.save(kind, image);
        return server.baseUrl() + path;
    }

    // ---- helpers

    private Object store(StubServer.Req req, String kind) {
        JsonObject r = req.json().deepCopy();
        r.addProperty("createUserId", me(req));
        r.addProperty("createUserNickName", nickName(me(req)));
        add(server, kind, r);
        return new JsonObject();
    }

    private Object delete(StubServer.Req req, String kind, String key) {
        JsonObject r = find(kind, num(req.json(), key));
        if (r == null) {
            return new StubServer.Reply(404, "not found", null);
        }
        r.addProperty("deleted", true);
        // a post counts the comments that stand, a comment the replies
        JsonObject post = "bbs_comment".equals(kind) ? find("bbs_post", num(r, "postId")) : null;
        JsonObject comment = "bbs_reply".equals(kind) ? find("bbs_comment", num(r, "postCommentId")) : null;
        if (post != null) {
            post.addProperty("commentCount", all("bbs_comment", c -> eq(c, "postId", r)).size());
        }
        if (comment != null) {
            comment.addProperty("replyCount", all("bbs_reply", x -> eq(x, "postCommentId", r)).size());
        }
        return new JsonObject();
    }

    private Object one(String kind, long id) {
        JsonObject r = find(kind, id);
        return r == null ? new StubServer.Reply(404, "not found", null) : r;
    }

    private long me(StubServer.Req req) {
        return LoginHandlers.callerId(server, req);
    }

    private JsonObject find(String kind, long id) {
        return first(kind, x -> num(x, "id") == id || num(x, "topicId") == id && id != 0);
    }

    private JsonObject first(String kind, Predicate<JsonObject> which) {
        for (JsonObject x : server.list(kind)) {
            if (!x.has("deleted") && which.test(x)) {
                return x;
            }
        }
        return null;
    }

    /** Live records of a kind that match, newest first. */
    private List<JsonObject> all(String kind, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : server.list(kind)) {
            if (!x.has("deleted") && which.test(x)) {
                list.add(0, x);
            }
        }
        return list;
    }

    private Object page(StubServer.Req req, List<JsonObject> items, boolean newestFirst) {
        List<JsonObject> ordered = new ArrayList<>(items);
        if (!newestFirst) {
            java.util.Collections.reverse(ordered);
        }
        JsonObject body = req.json();
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        int from = Math.max(0, (pageNum - 1) * pageSize);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(ordered.size(), from + pageSize); i++) {
            list.add(ordered.get(i));
        }
        int pages = (ordered.size() + pageSize - 1) / Math.max(1, pageSize);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("pages", pages);
        page.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        page.addProperty("size", list.size());
        page.addProperty("total", ordered.size());
        return page;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static long author(JsonObject post) {
        return post.has("userInfo") ? num(post.getAsJsonObject("userInfo"), "userId") : num(post, "createUserId");
    }

    private static boolean eq(JsonObject record, String key, JsonObject body) {
        return num(record, key) == num(body, key);
    }

    private static boolean contains(JsonObject record, String key, JsonObject body) {
        String text = LoginHandlers.str(body, "content");
        return !text.isEmpty() && LoginHandlers.str(record, key).contains(text);
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0L;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }
}
