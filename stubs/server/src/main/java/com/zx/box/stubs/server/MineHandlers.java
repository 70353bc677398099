package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mine module's calls (com.zx.box.mine.api.MineApiService, POST /api/mine/<method>, and the push
 * switches of com.zx.jpush.api.PushApi): the caller is the account of the request's token (see
 * {@link LoginHandlers#caller}); a request without one is answered {@link LoginHandlers#NOT_LOGGED_IN}.
 *
 * Records, each with the caller's userId: "mine_news_set" {setType, status} and "mine_jpush_setup" {jpushType,
 * switchType} (the newest record of a type is the switch's state); "mine_feedback" {feedbackId, content, picList,
 * qq, wx, status 0, replyContent, createTime (when it came, yyyy-MM-dd HH:mm:ss), isChecked} from the multipart addFeedback; "mine_task_state"
 * {type, taskType, status: 0 to do, 2 done and claimable, 1 claimed}; "mine_integral" {name, score, type,
 * integralType, integralFlag, createTime}, one per claim; "mine_log" {name, size} per uploaded log. The tasks
 * themselves are "mine_task" {type (1 day, 2 new), taskType, taskName, ex, score}, seeded with two of each type;
 * the guild labels "mine_guild_label" {id, name}, seeded with four; "mine_guild_history" {searchValue} per guild
 * search; "mine_service_qq" {QQ}, set by a test, the newest is the service QQ; "mine_frame_red_dot" {frameIconId, the
 * newest frame when the caller cleared the head-frame red dot}: the banner's headFrame counts the free frames not yet
 * received that came after it.
 * Calls that only change state answer an empty object. The mine banner (its counts from the follows, posts, likes,
 * messages and guilds), the task detail and the points history are computed from these and the user record.
 * The fans, reply and like notices are MainHandlers' "user_news" (see {@link MainHandlers#addNews}): the read calls
 * mark the caller's read, and the fans list, the fans count, my posts and my likes are unchecked (isChecked 0) while
 * one about them is unread. myFeedbackReadAll checks all the caller's feedback; the banner's feedback count and the
 * feedback page's isChecked follow the unchecked feedback.
 */
public class MineHandlers {

    public static final String BANNER = "/api/mine/mineBanner";
    public static final String EDIT_USER_INFO = "/api/mine/editUserInfo";
    public static final String NEWS_SET = "/api/mine/newsSet";
    public static final String JPUSH_SETUP = "/api/jpushSetup/submit";
    public static final String NAME_VERIFY = "/api/mine/nameVerify";
    public static final String ADD_FEEDBACK = "/api/mine/addFeedback";
    public static final String FEEDBACK_PAGE = "/api/mine/myFeedbackListNew";
    public static final String TASK_LIST = "/api/mine/getTaskList";
    public static final String TASK_DETAIL = "/api/mine/getTaskDetail";
    public static final String TAKE_INTEGRAL = "/api/mine/takeIntegral";
    public static final String MY_INTEGRAL = "/api/mine/getMyIntegral";
    public static final String UPLOAD_LOG = "/api/mine/uploadLog";
    public static final String FANS_FOLLOW_COUNT = "/api/mine/myFansAndFollowCount";
    public static final String EXCHANGE_LINK = "/api/mine/obtainCloudExchangeLink";
    public static final String REBIND_SEND_CODE = "/api/gbox/user/reBindSendCode";
    public static final String PHONE_REBIND = "/api/gbox/user/phoneRebind";
    public static final String BIND_SEND_CODE = "/api/gbox/user/bindPhoneSendCode";
    public static final String BIND_PHONE = "/api/gbox/user/bindPhone";
    public static final String LOGOUT_REASONS = "/api/mine/getLogoutReasonList";
    public static final String LOGOUT_SEND_CODE = "/api/gbox/user/logoutSendCode";
    public static final String ADD_LOGOUT_USER = "/api/mine/addLogoutUser";
    public static final String QQ_KF = "/api/mine/getQQKf";
    public static final String FRAMES_NOT_GAINED = "/api/mine/getNotGainFrameList";
    public static final String FRAMES_ACQUIRED = "/api/mine/getAcquiredFrameList";
    public static final String FRAME_RECEIVE = "/api/mine/receiveFrameIcon";
    public static final String FRAME_WEAR = "/api/mine/editFrameIcon";
    public static final String FRAME_CANCEL = "/api/mine/cancelWearFrameIcon";
    public static final String FRAME_OF_USER = "/api/mine/getUserFrameIcon";
    public static final String FRAME_RED_DOT = "/api/mine/cancelHeadFrameRedDot";
    public static final String MESSAGES = "/api/mine/getMessageList";
    public static final String MESSAGE_READ = "/api/mine/messageRead";
    public static final String MESSAGE_READ_ALL = "/api/mine/messageReadAll";
    public static final String MY_POSTS = "/api/mine/myDynamic";
    public static final String MY_LIKES = "/api/mine/myLike";
    public static final String FANS_READ = "/api/mine/fansStateRead";
    public static final String FANS_ALL_READ = "/api/mine/fansStateAllRead";
    public static final String REPLY_READ = "/api/mine/myDynamicRead";
    public static final String LIKE_READ = "/api/mine/myLikeRread";
    public static final String LIKE_ALL_READ = "/api/mine/myLikeAllRead";
    public static final String FEEDBACK_READ_ALL = "/api/mine/myFeedbackReadAll";
    public static final String GUILD_MANAGE = "/api/guild/guildManage";
    public static final String GUILD_MEMBERS = "/api/guild/getGuildMemberList";
    public static final String GUILD_RANK = "/api/guild/getGuildRanklist";
    /** guildManage's refusal when the new leader is no longer in the guild (the client's 20030). */
    public static final int MEMBER_LEFT = 20030;
    public static final String LEVEL_BANNER = "/api/mine/userLevelBanner";
    public static final String LEVEL_RECORDS = "/api/mine/userLevelRecord";
    public static final String ALL_LEVELS = "/api/mine/getAllLevels";
    public static final String FOLLOW_OR_FANS = "/api/mine/myFollowOrFans";
    public static final String GUILD_CREATE = "/api/guild/createGuild";
    public static final String GUILD_MINE = "/api/guild/getMyGuild";
    public static final String GUILD_SEARCH = "/api/guild/searchGuilds";
    public static final String GUILD_JOIN = "/api/guild/joinGuild";
    public static final String GUILD_QUIT = "/api/guild/quitGuild";
    public static final String GUILD_LABELS = "/api/guild/getGuildLabelList";
    public static final String GUILD_HISTORY = "/api/guild/getSearchGuildHistory";
    public static final String GUILD_HISTORY_DELETE = "/api/guild/delGuildHistory";
    public static final String GUILD_POSITION = "/api/guild/setPosition";
    public static final String GUILD_MY_MEMBERS = "/api/guild/getMyGuildMember";

    /** Experience per level. */
    static final int LEVEL_EX = 100;

    private final StubServer server;

    private MineHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        MineHandlers h = new MineHandlers(server);
        server.route(BANNER, h::banner);
        server.route(EDIT_USER_INFO, h::editUserInfo);
        server.route(NEWS_SET, req -> h.saveFor(req, "mine_news_set"));
        server.route(JPUSH_SETUP, req -> h.saveFor(req, "mine_jpush_setup"));
        server.route(NAME_VERIFY, h::nameVerify);
        server.route(ADD_FEEDBACK, h::addFeedback);
        server.route(FEEDBACK_PAGE, h::feedbackPage);
        server.route(TASK_LIST, h::taskList);
        server.route(TASK_DETAIL, h::taskDetail);
        server.route(TAKE_INTEGRAL, h::takeIntegral);
        server.route(MY_INTEGRAL, h::myIntegral);
        server.route(UPLOAD_LOG, h::uploadLog);
        server.route(FANS_FOLLOW_COUNT, h::fansAndFollowCount);
        server.route(EXCHANGE_LINK, req -> {
            JsonObject link = new JsonObject();
            link.addProperty("link", server.baseUrl() + "/h5/cloudExchange");
            return link;
        });
        server.route(REBIND_SEND_CODE, h::sendPhoneCode);
        server.route(BIND_SEND_CODE, h::sendPhoneCode);
        server.route(PHONE_REBIND, h::setPhone);
        server.route(BIND_PHONE, h::setPhone);
        server.route(LOGOUT_REASONS, req -> {
            JsonArray reasons = new JsonArray();
            String[] texts = {"不再使用", "账号被盗", "重新注册", "隐私顾虑", "体验不好", "其他原因"};
            for (int i = 0; i < texts.length; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("logoutReasonId", i + 1L);
                r.addProperty("content", texts[i]);
                reasons.add(r);
            }
            return reasons;
        });
        server.route(LOGOUT_SEND_CODE, h::logoutSendCode);
        server.route(ADD_LOGOUT_USER, req -> h.saveFor(req, "mine_logout_user"));
        server.route(QQ_KF, req -> {
            List<JsonObject> set = server.list("mine_service_qq");
            JsonObject kf = new JsonObject();
            kf.addProperty("QQ", set.isEmpty() ? "" : str(set.get(set.size() - 1), "QQ"));
            return kf;
        });
        server.route(FRAMES_NOT_GAINED, req -> h.frames(req, false));
        server.route(FRAMES_ACQUIRED, req -> h.frames(req, true));
        server.route(FRAME_RECEIVE, h::receiveFrame);
        server.route(FRAME_WEAR, h::wearFrame);
        server.route(FRAME_CANCEL, req -> h.wearFrame(req));
        server.route(FRAME_OF_USER, h::userFrame);
        server.route(FRAME_RED_DOT, h::cancelFrameRedDot);
        frame(server, 1, "新人头像框", 1, true);
        frame(server, 2, "稀有头像框", 2, false);
        server.route(MESSAGES, h::messages);
        server.route(MESSAGE_READ, h::messageRead);
        server.route(MESSAGE_READ_ALL, h::messageRead);
        server.route(MY_POSTS, h::myPosts);
        server.route(MY_LIKES, h::myLikes);
        server.route(FANS_READ, req -> h.readNews(req, "fans", "fromUserId", "beFollowUserId"));
        server.route(FANS_ALL_READ, req -> h.readNews(req, "fans", null, null));
        server.route(REPLY_READ, req -> h.readNews(req, "reply", "fromId", "id"));
        server.route(LIKE_READ, req -> h.readNews(req, "like", "postId", "postId"));
        server.route(LIKE_ALL_READ, req -> h.readNews(req, "like", null, null));
        server.route(FEEDBACK_READ_ALL, h::feedbackReadAll);
        server.route(GUILD_MANAGE, h::manageGuild);
        server.route(GUILD_MEMBERS, h::guildMembers);
        server.route(GUILD_RANK, h::guildRank);
        server.route(LEVEL_BANNER, h::levelBanner);
        server.route(LEVEL_RECORDS, h::levelRecords);
        server.route(ALL_LEVELS, req -> {
            JsonArray levels = new JsonArray();
            for (int level = 1; level <= 10; level++) {
                levels.add(level(level, (level - 1) * LEVEL_EX));
            }
            return levels;
        });
        server.route(FOLLOW_OR_FANS, h::followOrFans);
        server.route(GUILD_CREATE, h::createGuild);
        server.route(GUILD_MINE, h::myGuild);
        server.route(GUILD_SEARCH, h::searchGuilds);
        server.route(GUILD_JOIN, h::joinGuild);
        server.route(GUILD_QUIT, h::quitGuild);
        server.route(GUILD_LABELS, h::guildLabels);
        server.route(GUILD_HISTORY, h::guildHistory);
        server.route(GUILD_HISTORY_DELETE, h::deleteGuildHistory);
        server.route(GUILD_POSITION, h::setPosition);
        server.route(GUILD_MY_MEMBERS, h::myGuildMembers);
        task(server, 1, 1, "每日签到", 5, 10);
        task(server, 1, 2, "浏览社区", 5, 5);
        task(server, 2, 1, "设置头像", 20, 20);
        task(server, 2, 3, "绑定手机", 20, 30);
        String[] labels = {"竞技", "社交", "休闲", "攻略"};
        for (int i = 0; i < labels.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("id", i + 1L);
            l.addProperty("name", labels[i]);
            server.save("mine_guild_label", l);
        }
    }

    // ---- accessors for tests

    /** Sends a system message to every user; returns its id. */
    public static long systemMessage(StubServer server, String title, String subtitle) {
        JsonObject m = new JsonObject();
        long id = server.list("mine_news").size() + 1L;
        m.addProperty("appNewsId", id);
        m.addProperty("title", title);
        m.addProperty("subtitle", subtitle);
        m.addProperty("jumpLink", 0);
        m.addProperty("releaseTimeStamp", System.currentTimeMillis());
        server.save("mine_news", m);
        return id;
    }

    /** Sets the service QQ that getQQKf answers. */
    public static void serviceQQ(StubServer server, String qq) {
        JsonObject kf = new JsonObject();
        kf.addProperty("QQ", qq);
        server.save("mine_service_qq", kf);
    }

    /** Adds a frame to the catalogue; a free one can be received by anyone. */
    public static void frame(StubServer server, long id, String name, int type, boolean free) {
        JsonObject f = new JsonObject();
        f.addProperty("frameIconId", id);
        f.addProperty("name", name);
        f.addProperty("frameIcon", "/static/frame/" + id + ".png");
        f.addProperty("type", type);
        f.addProperty("description", name);
        f.addProperty("free", free);
        server.save("mine_frame", f);
    }

    /** Adds a task of a type (1 day, 2 new). */
    public static void task(StubServer server, int type, int taskType, String name, int ex, int score) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("taskType", taskType);
        t.addProperty("taskName", name);
        t.addProperty("ex", ex);
        t.addProperty("score", score);
        server.save("mine_task", t);
    }

    /** The user did what the task asks: its reward can be claimed. */
    public static void finishTask(StubServer server, long userId, int type, int taskType) {
        setTaskStatus(server, userId, type, taskType, 2);
    }

    /** The newest record of a kind that belongs to this user, or null. */
    public static JsonObject latest(StubServer server, String kind, long userId) {
        List<JsonObject> all = server.list(kind);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("userId").getAsLong() == userId) {
                return all.get(i);
            }
        }
        return null;
    }

    // ---- endpoints

    private Object banner(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject u = (JsonObject) who;
        long id = u.get("id").getAsLong();
        int ex = sum("mine_integral", id, "ex");
        JsonObject b = new JsonObject();
        b.addProperty("userId", id);
        b.addProperty("nikeName", str(u, "nikeName"));
        b.addProperty("userIcon", str(u, "icon"));
        b.addProperty("level", 1 + ex / LEVEL_EX);
        b.addProperty("levelIcon", "");
        b.addProperty("frameIcon", ((JsonObject) userFrame(req)).get("frameIcon").getAsString());
        b.addProperty("score", sum("mine_integral", id, "score"));
        b.addProperty("experience", ex);
        b.addProperty("exRatio", ex % LEVEL_EX);
        JsonObject guild = guildOf(id);
        b.addProperty("isGuild", guild == null ? 0 : 1);
        b.addProperty("guildName", guild == null ? "" : str(guild, "guildName"));
        b.addProperty("guildId", guild == null ? 0 : guild.get("guildInfoId").getAsLong());
        List<Long> posts = new ArrayList<>();
        for (JsonObject post : server.list("bbs_post")) {
            if (!post.has("deleted") && post.has("userInfo") && post.getAsJsonObject("userInfo").get("userId").getAsLong() == id) {
                posts.add(post.get("id").getAsLong());
            }
        }
        int liked = 0;
        for (JsonObject like : server.list("bbs_like")) {
            if (!like.has("deleted") && like.get("likedType").getAsInt() == 1 && posts.contains(like.get("targetId").getAsLong())) {
                liked++;
            }
        }
        b.add("userLike", count(liked));
        b.add("follow", count(followCount(id, false)));
        b.add("dynamic", count(posts.size()));
        b.add("feedback", count(uncheckedFeedback(id)));
        b.addProperty("myMessage", unreadSystemMessages(server, id));
        b.addProperty("phone", str(u, "phone"));
        b.add("userFollow", count(followCount(id, true)));
        b.add("headFrame", count(newFrames(id)));
        JsonObject score = new JsonObject();
        score.addProperty("canGetScore", 0);
        score.addProperty("isChecked", 1);
        b.add("userScore", score);
        return b;
    }

    /** Changes the given fields of the user (nickname, icon, sex, birthday, province and city). */
    private Object editUserInfo(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject p = req.json();
        for (String field : new String[] {"nikeName", "icon", "sex", "birthday", "province", "city"}) {
            if (p.has(field)) {
                ((JsonObject) who).add(field, p.get(field));
            }
        }
        return new JsonObject();
    }

    private Object saveFor(StubServer.Req req, String kind) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject record = req.json();
        record.addProperty("userId", ((JsonObject) who).get("id").getAsLong());
        server.save(kind, record);
        return new JsonObject();
    }

    private Object nameVerify(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject p = req.json();
        String name = p.has("realName") && !p.get("realName").isJsonNull() ? p.get("realName").getAsString() : "";
        String idNumber = p.has("idNumber") && !p.get("idNumber").isJsonNull() ? p.get("idNumber").getAsString() : "";
        if (name.isEmpty() || !idNumber.matches("\\d{17}[\\dXx]")) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "实名信息有误", null);
        }
        JsonObject u = (JsonObject) who;
        u.addProperty("isRealName", 1);
        u.addProperty("realName", name);
        u.addProperty("idNumber", idNumber);
        return new JsonObject();
    }

    /** The multipart form: content, files (each a picture), qq, wx. */
    private Object addFeedback(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long id = ((JsonObject) who).get("id").getAsLong();
        JsonObject f = new JsonObject();
        f.addProperty("userId", id);
        f.addProperty("feedbackId", server.list("mine_feedback").size() + 1L);
        f.addProperty("status", 0);
        f.addProperty("replyContent", "");
        f.addProperty("createTime", LoginHandlers.now());
        f.addProperty("isChecked", 0);
        JsonArray pics = new JsonArray();
        for (String[] part : parts(req)) {
            if ("files".equals(part[0])) {
                String path = "/static/feedback/" + f.get("feedbackId").getAsLong() + "_" + pics.size() + "_" + part[1];
                server.putFile(path, part[2].getBytes(StandardCharsets.ISO_8859_1));
                pics.add(server.baseUrl() + path);
            } else {
                f.addProperty(part[0], new String(part[2].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (!f.has("content") || f.get("content").getAsString().trim().isEmpty()) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "请输入反馈内容", null);
        }
        f.add("picList", pics);
        server.save("mine_feedback", f);
        return new JsonObject();
    }

    private Object feedbackPage(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        List<JsonObject> mine = mine("mine_feedback", ((JsonObject) who).get("id").getAsLong());
        List<JsonObject> newestFirst = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            newestFirst.add(mine.get(i));
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("isChecked", uncheckedFeedback(((JsonObject) who).get("id").getAsLong()) == 0 ? 1 : 0);
        return page(req, newestFirst, ext);
    }

    /** Marks all the caller's feedback checked. */
    private Object feedbackReadAll(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        for (JsonObject f : mine("mine_feedback", ((JsonObject) who).get("id").getAsLong())) {
            f.addProperty("isChecked", 1);
        }
        return new JsonObject();
    }

    private int uncheckedFeedback(long userId) {
        int n = 0;
        for (JsonObject f : mine("mine_feedback", userId)) {
            n += f.get("isChecked").getAsInt() == 0 ? 1 : 0;
        }
        return n;
    }

    private Object taskList(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long id = ((JsonObject) who).get("id").getAsLong();
        int type = req.json().get("type").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject t : server.list("mine_task")) {
            if (t.get("type").getAsInt() == type) {
                JsonObject vo = t.deepCopy();
                vo.addProperty("status", taskStatus(id, type, t.get("taskType").getAsInt()));
                list.add(vo);
            }
        }
        return list;
    }

    private Object taskDetail(StubServer.Req req) {
        Object who = banner(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject b = (JsonObject) who;
        b.addProperty("redundanceExperience", LEVEL_EX - b.get("exRatio").getAsInt());
        return b;
    }

    /** Claims a done task's reward once: its points and experience are added to the user's history. */
    private Object takeIntegral(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long id = ((JsonObject) who).get("id").getAsLong();
        JsonObject p = req.json();
        int type = p.get("type").getAsInt();
        int taskType = p.get("taskType").getAsInt();
        JsonObject task = null;
        for (JsonObject t : server.list("mine_task")) {
            if (t.get("type").getAsInt() == type && t.get("taskType").getAsInt() == taskType) {
                task = t;
            }
        }
        if (task == null || taskStatus(id, type, taskType) != 2) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "任务未完成或已领取", null);
        }
        setTaskStatus(server, id, type, taskType, 1);
        JsonObject record = new JsonObject();
        record.addProperty("userId", id);
        record.addProperty("name", task.get("taskName").getAsString());
        record.addProperty("score", task.get("score").getAsInt());
        record.addProperty("ex", task.get("ex").getAsInt());
        record.addProperty("type", type);
        record.addProperty("integralType", 1);
        record.addProperty("integralFlag", 1);
        record.addProperty("createTime", System.currentTimeMillis());
        server.save("mine_integral", record);
        JsonObject vo = task.deepCopy();
        vo.addProperty("status", 1);
        return vo;
    }

    private Object myIntegral(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long id = ((JsonObject) who).get("id").getAsLong();
        List<JsonObject> records = mine("mine_integral", id);
        List<JsonObject> newestFirst = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            newestFirst.add(records.get(i));
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("integral", sum("mine_integral", id, "score"));
        return page(req, newestFirst, ext);
    }

    private Object uploadLog(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        for (String[] part : parts(req)) {
            JsonObject log = new JsonObject();
            log.addProperty("userId", ((JsonObject) who).get("id").getAsLong());
            log.addProperty("name", part[1]);
            log.addProperty("size", part[2].length());
            server.save("mine_log", log);
        }
        return "ok";
    }

    private Object fansAndFollowCount(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        JsonObject c = new JsonObject();
        JsonObject fans = count(followCount(me, true));
        fans.add("fansCount", fans.remove("num"));
        fans.addProperty("isChecked", unread(me, "fans", null, 0) ? 0 : 1);
        c.add("fans", fans);
        c.addProperty("followCount", followCount(me, false));
        return c;
    }

    /** Acquired: the caller's frames (status 1); else the others (0 free to receive, 3 not obtained), by type. */
    private Object frames(StubServer.Req req, boolean acquired) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        JsonArray exclusive = new JsonArray();
        JsonArray rare = new JsonArray();
        for (JsonObject f : server.list("mine_frame")) {
            JsonObject owned = owned(me, f.get("frameIconId").getAsLong());
            if ((owned != null) != acquired) {
                continue;
            }
            JsonObject vo = f.deepCopy();
            vo.addProperty("frameIcon", server.baseUrl() + f.get("frameIcon").getAsString());
            vo.addProperty("status", acquired ? 1 : f.get("free").getAsBoolean() ? 0 : 3);
            if (owned != null) {
                vo.addProperty("receiveId", owned.get("receiveId").getAsLong());
                vo.addProperty("wearType", owned.get("wearType").getAsInt());
            }
            (f.get("type").getAsInt() == 2 ? rare : exclusive).add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("exclusiveList", exclusive);
        out.add("rareList", rare);
        return out;
    }

    private synchronized Object receiveFrame(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        long id = req.json().get("frameIconId").getAsLong();
        JsonObject frame = null;
        for (JsonObject f : server.list("mine_frame")) {
            if (f.get("frameIconId").getAsLong() == id) {
                frame = f;
            }
        }
        if (frame == null || !frame.get("free").getAsBoolean() || owned(me, id) != null) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "该头像框无法领取", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", me);
        o.addProperty("frameIconId", id);
        o.addProperty("receiveId", server.list("mine_frame_owned").size() + 1L);
        o.addProperty("wearType", 0);
        server.save("mine_frame_owned", o);
        return frame;
    }

    /** Wears the received frame (wearType 1) and takes off the others; without receiveId, or with 0, takes all off. */
    private synchronized Object wearFrame(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        JsonObject p = req.json();
        long receiveId = p.has("receiveId") ? p.get("receiveId").getAsLong() : 0;
        boolean wear = p.has("wearType") && p.get("wearType").getAsInt() == 1;
        for (JsonObject o : mine("mine_frame_owned", me)) {
            boolean target = o.get("receiveId").getAsLong() == receiveId;
            if (wear || target || receiveId == 0) {
                o.addProperty("wearType", wear && target ? 1 : 0);
            }
        }
        return new JsonObject();
    }

    private Object userFrame(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        JsonObject vo = new JsonObject();
        vo.addProperty("frameIcon", "");
        for (JsonObject o : mine("mine_frame_owned", me)) {
            if (o.get("wearType").getAsInt() == 1) {
                vo.addProperty("frameIcon", server.baseUrl() + "/static/frame/" + o.get("frameIconId").getAsLong() + ".png");
            }
        }
        return vo;
    }

    /** The system messages ("mine_news") that the user has not read. */
    public static int unreadSystemMessages(StubServer server, long userId) {
        int unread = 0;
        for (JsonObject m : server.list("mine_news")) {
            boolean read = false;
            for (JsonObject r : server.list("mine_news_read")) {
                read |= r.get("userId").getAsLong() == userId && r.get("appNewsId").getAsLong() == m.get("appNewsId").getAsLong();
            }
            unread += read ? 0 : 1;
        }
        return unread;
    }

    /** The free frames the user has not received that came after the user last cleared the red dot (by frameIconId). */
    private int newFrames(long userId) {
        JsonObject cleared = latest(server, "mine_frame_red_dot", userId);
        int n = 0;
        for (JsonObject f : server.list("mine_frame")) {
            long id = f.get("frameIconId").getAsLong();
            if (f.get("free").getAsBoolean() && owned(userId, id) == null && (cleared == null || id > cleared.get("frameIconId").getAsLong())) {
                n++;
            }
        }
        return n;
    }

    /** Clears the caller's head-frame red dot: every frame now in the catalogue counts as seen. */
    private Object cancelFrameRedDot(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long newest = 0;
        for (JsonObject f : server.list("mine_frame")) {
            newest = Math.max(newest, f.get("frameIconId").getAsLong());
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", ((JsonObject) who).get("id").getAsLong());
        o.addProperty("frameIconId", newest);
        server.save("mine_frame_red_dot", o);
        return new JsonObject();
    }

    private JsonObject owned(long userId, long frameIconId) {
        for (JsonObject o : mine("mine_frame_owned", userId)) {
            if (o.get("frameIconId").getAsLong() == frameIconId) {
                return o;
            }
        }
        return null;
    }

    /** The system messages, newest first, each with isChecked 1 once the caller read it. */
    private Object messages(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        List<JsonObject> all = server.list("mine_news");
        List<JsonObject> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject vo = all.get(i).deepCopy();
            boolean read = false;
            for (JsonObject r : mine("mine_news_read", me)) {
                read |= r.get("appNewsId").getAsLong() == vo.get("appNewsId").getAsLong();
            }
            vo.addProperty("isChecked", read ? 1 : 0);
            out.add(vo);
        }
        return page(req, out, null);
    }

    private Object messageRead(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        JsonObject p = req.json();
        for (JsonObject m : server.list("mine_news")) {
            long id = m.get("appNewsId").getAsLong();
            if (!p.has("appNewsId") || p.get("appNewsId").getAsLong() == id) {
                JsonObject r = new JsonObject();
                r.addProperty("userId", me);
                r.addProperty("appNewsId", id);
                server.save("mine_news_read", r);
            }
        }
        return new JsonObject();
    }

    private Object myPosts(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject u = (JsonObject) who;
        long me = u.get("id").getAsLong();
        List<JsonObject> all = server.list("bbs_post");
        List<JsonObject> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i);
            if (post.has("deleted") || !post.has("userInfo") || post.getAsJsonObject("userInfo").get("userId").getAsLong() != me) {
                continue;
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("fromId", post.get("id").getAsLong());
            vo.addProperty("toId", 0);
            vo.addProperty("postId", post.get("id").getAsLong());
            vo.addProperty("content", str(post, "content"));
            vo.addProperty("contentType", 1);
            vo.addProperty("time", post.has("time") ? post.get("time").getAsLong() : 0L);
            vo.addProperty("myContent", str(post, "content"));
            vo.addProperty("createUserId", me);
            vo.addProperty("nickName", str(u, "nikeName"));
            vo.addProperty("icon", "");
            vo.addProperty("levelIcon", "");
            vo.addProperty("isChecked", unread(me, "reply", "fromId", post.get("id").getAsLong()) ? 0 : 1);
            out.add(vo);
        }
        return page(req, out, null);
    }

    private Object myLikes(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        List<JsonObject> likes = server.list("bbs_like");
        List<JsonObject> out = new ArrayList<>();
        for (int i = likes.size() - 1; i >= 0; i--) {
            JsonObject like = likes.get(i);
            if (like.has("deleted") || like.get("userId").getAsLong() != me || like.get("likedType").getAsInt() != 1) {
                continue;
            }
            JsonObject post = null;
            for (JsonObject p : server.list("bbs_post")) {
                if (p.get("id").getAsLong() == like.get("targetId").getAsLong()) {
                    post = p;
                }
            }
            if (post == null) {
                continue;
            }
            JsonObject author = post.has("userInfo") ? post.getAsJsonObject("userInfo") : new JsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", author.has("userId") ? author.get("userId").getAsLong() : 0L);
            for (String k : new String[]{"userIcon", "levelIcon", "medalsIcon"}) {
                vo.addProperty(k, "");
            }
            vo.addProperty("nickName", str(author, "nikeName"));
            vo.addProperty("postId", post.get("id").getAsLong());
            vo.addProperty("commentId", 0);
            vo.addProperty("commentReplyId", 0);
            vo.addProperty("likedTime", System.currentTimeMillis());
            vo.addProperty("content", str(post, "content"));
            vo.addProperty("likedType", 1);
            vo.addProperty("isChecked", unread(me, "like", "postId", post.get("id").getAsLong()) ? 0 : 1);
            out.add(vo);
        }
        return page(req, out, null);
    }

    /**
     * Marks the caller's notices of a kind read (MainHandlers#addNews): those whose field equals the body's key, or
     * all of them without a key or when the key is -1.
     */
    private Object readNews(StubServer.Req req, String kind, String field, String key) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long value = key == null ? -1 : req.json().get(key).getAsLong();
        for (JsonObject n : server.list("user_news")) {
            if (about(n, ((JsonObject) who).get("id").getAsLong(), kind, field, value)) {
                n.addProperty("read", true);
            }
        }
        return new JsonObject();
    }

    /** Whether the user has an unread notice of a kind (whose field is value, when a field is given). */
    private boolean unread(long userId, String kind, String field, long value) {
        for (JsonObject n : server.list("user_news")) {
            if (!n.get("read").getAsBoolean() && about(n, userId, kind, field, value)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a notice is the user's, of the kind, and (with a field and a value other than -1) about that value. */
    private static boolean about(JsonObject n, long userId, String kind, String field, long value) {
        return n.get("toUserId").getAsLong() == userId && str(n, "kind").equals(kind)
                && (field == null || value == -1 || n.has(field) && n.get(field).getAsLong() == value);
    }

    private Object levelBanner(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        int ex = sum("mine_integral", ((JsonObject) who).get("id").getAsLong(), "ex");
        JsonObject b = level(1 + ex / LEVEL_EX, ex);
        b.addProperty("exRatio", ex % LEVEL_EX);
        b.addProperty("nextExperience", (1 + ex / LEVEL_EX) * LEVEL_EX);
        b.addProperty("redundanceExperience", LEVEL_EX - ex % LEVEL_EX);
        return b;
    }

    private Object levelRecords(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        List<JsonObject> claims = mine("mine_integral", ((JsonObject) who).get("id").getAsLong());
        List<JsonObject> out = new ArrayList<>();
        for (int i = claims.size() - 1; i >= 0; i--) {
            JsonObject r = new JsonObject();
            r.addProperty("taskName", claims.get(i).get("name").getAsString());
            r.addProperty("createTime", claims.get(i).get("createTime").getAsLong());
            r.addProperty("experience", claims.get(i).get("ex").getAsInt());
            out.add(r);
        }
        return page(req, out, null);
    }

    private static JsonObject level(int level, int experience) {
        JsonObject l = new JsonObject();
        l.addProperty("level", level);
        l.addProperty("levelIcon", "");
        l.addProperty("levelBigIcon", "");
        l.addProperty("levelName", "Lv" + level);
        l.addProperty("experience", experience);
        l.addProperty("exRatio", 0);
        return l;
    }

    private Object sendPhoneCode(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        String phone = str(req.json(), "newPhone");
        if (!phone.matches("1[3-9]\\d{9}")) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "请输入正确的手机号", null);
        }
        JsonObject holder = LoginHandlers.user(server, phone);
        if (holder != null && holder != who) {
            return new StubServer.Reply(LoginHandlers.USER_EXISTS, "该手机号已被绑定", null);
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", Integer.toString(100000 + new java.util.Random().nextInt(900000)));
        sms.addProperty("time", System.currentTimeMillis());
        server.save("gbox_sms", sms);
        return new JsonObject();
    }

    private Object logoutSendCode(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        String phone = str((JsonObject) who, "phone");
        if (phone.isEmpty()) {
            return new StubServer.Reply(LoginHandlers.NO_PHONE, "账号未绑定手机号", null);
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", Integer.toString(100000 + new java.util.Random().nextInt(900000)));
        sms.addProperty("time", System.currentTimeMillis());
        server.save("gbox_sms", sms);
        return new JsonObject();
    }

    private synchronized Object setPhone(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject p = req.json();
        String phone = str(p, "newPhone");
        JsonObject sms = null;
        List<JsonObject> sent = server.list("gbox_sms");
        for (int i = sent.size() - 1; i >= 0 && sms == null; i--) {
            if (str(sent.get(i), "phone").equals(phone)) {
                sms = sent.get(i);
            }
        }
        if (sms == null || sms.has("used") || !str(sms, "code").equals(str(p, "verifyCode"))
                || System.currentTimeMillis() - sms.get("time").getAsLong() > LoginHandlers.CODE_TTL) {
            return new StubServer.Reply(LoginHandlers.WRONG_CODE, "验证码错误或已过期", null);
        }
        sms.addProperty("used", true);
        ((JsonObject) who).addProperty("phone", phone);
        return new JsonObject();
    }

    /** Type 1: whom the caller follows (state 1, as the follow list reads it); 2: who follows the caller (state 2 followed back, 0 not). */
    private Object followOrFans(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        boolean fans = req.json().get("myFansListType").getAsInt() == 2;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : server.list("bbs_follow")) {
            if (f.has("deleted") && f.get("deleted").getAsBoolean()) {
                continue;
            }
            long from = f.get("userId").getAsLong();
            long to = f.get("beFollowUserId").getAsLong();
            if ((fans ? to : from) != me) {
                continue;
            }
            long other = fans ? from : to;
            boolean back = follows(fans ? me : other, fans ? other : me);
            JsonObject u = userById(other);
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", other);
            vo.addProperty("nickName", u == null ? "" : str(u, "nikeName"));
            for (String k : new String[]{"userIcon", "frameIcon", "guildName", "levelIcon", "medalsIcon"}) {
                vo.addProperty(k, "");
            }
            vo.addProperty("state", fans ? (back ? 2 : 0) : 1);
            vo.addProperty("isChecked", fans && unread(me, "fans", "fromUserId", other) ? 0 : 1);
            vo.addProperty("myFansListType", fans ? 2 : 1);
            out.add(vo);
        }
        return page(req, out, null);
    }

    private Object createGuild(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject u = (JsonObject) who;
        long me = u.get("id").getAsLong();
        // A member (the app's only entry to create is on the joined screen) leaves the guild it is in; a leader
        // can't while others are in it, as in quitGuild.
        JsonObject own = guildOf(me);
        if (own != null && own.get("leaderId").getAsLong() == me && members(own.get("guildInfoId").getAsLong()) > 1) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "请先转让会长", null);
        }
        for (JsonObject m : server.list("mine_guild_member")) {
            if (m.get("userId").getAsLong() == me) {
                m.addProperty("deleted", true);
            }
        }
        JsonObject p = req.json();
        JsonObject g = new JsonObject();
        long id = server.list("mine_guild").size() + 1L;
        g.addProperty("guildInfoId", id);
        g.addProperty("guildName", p.get("guildName").getAsString());
        g.addProperty("guildCode", Long.toString(10000 + id));
        g.addProperty("guildLabels", p.has("guildLabels") ? p.get("guildLabels").getAsString() : "");
        g.addProperty("leaderId", me);
        g.addProperty("leaderName", str(u, "nikeName"));
        server.save("mine_guild", g);
        addMember(id, me);
        return new JsonObject();
    }

    private Object myGuild(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        JsonObject g = guildOf(me);
        JsonObject vo = new JsonObject();
        vo.addProperty("isJoin", g == null ? 0 : 1);
        if (g != null) {
            JsonObject info = g.deepCopy();
            info.addProperty("isLeader", g.get("leaderId").getAsLong() == me ? 1 : 0);
            info.addProperty("members", members(g.get("guildInfoId").getAsLong()));
            info.addProperty("ranking", ((JsonObject) guildRank(req)).getAsJsonObject("ext").get("seqId").getAsInt());
            List<String> names = new ArrayList<>();
            for (String label : str(g, "guildLabels").split(",")) {
                for (JsonObject l : server.list("mine_guild_label")) {
                    if (l.get("id").getAsString().equals(label)) {
                        names.add(str(l, "name"));
                    }
                }
            }
            info.addProperty("guildLabelNames", String.join(",", names));
            vo.add("myGuildInfoVO", info);
        }
        return vo;
    }

    /** Guilds whose name contains the text (namelist) or whose code is the text (codelist), each with its place in the rank list. */
    private Object searchGuilds(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        String text = req.json().get("guildName").getAsString();
        JsonObject history = new JsonObject();
        history.addProperty("id", server.list("mine_guild_history").size() + 1L);
        history.addProperty("userId", ((JsonObject) who).get("id").getAsLong());
        history.addProperty("searchValue", text);
        history.addProperty("content", text);
        server.save("mine_guild_history", history);
        JsonArray byName = new JsonArray();
        JsonArray byCode = new JsonArray();
        List<JsonObject> ranked = ranked();
        for (JsonObject g : server.list("mine_guild")) {
            JsonObject vo = g.deepCopy();
            vo.addProperty("members", members(g.get("guildInfoId").getAsLong()));
            for (JsonObject r : ranked) {
                if (r.get("guildInfoId").getAsLong() == g.get("guildInfoId").getAsLong()) {
                    vo.addProperty("ranking", r.get("seqId").getAsInt());
                }
            }
            if (!text.isEmpty() && g.get("guildName").getAsString().contains(text)) {
                byName.add(vo);
            }
            if (g.get("guildCode").getAsString().equals(text)) {
                byCode.add(vo);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("nameCount", byName.size());
        out.addProperty("codeCount", byCode.size());
        out.add("namelist", byName);
        out.add("codelist", byCode);
        return out;
    }

    private Object joinGuild(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        long id = req.json().get("guildInfoId").getAsLong();
        if (guildOf(me) != null) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "你已加入公会", null);
        }
        if (guild(id) == null) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "公会不存在", null);
        }
        addMember(id, me);
        return new JsonObject();
    }

    /** The leader sets the labels and, with a memberId, hands the leadership to that member. */
    private synchronized Object manageGuild(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        JsonObject p = req.json();
        JsonObject g = guild(p.get("guildInfoId").getAsLong());
        if (g == null || g.get("leaderId").getAsLong() != me) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "只有会长可以管理公会", null);
        }
        long member = p.has("memberId") ? p.get("memberId").getAsLong() : 0;
        if (member != 0 && guildOf(member) != g) {
            return new StubServer.Reply(MEMBER_LEFT, "该成员已退出公会", null);
        }
        g.addProperty("guildLabels", str(p, "guildLabels"));
        if (member != 0) {
            JsonObject u = userById(member);
            g.addProperty("leaderId", member);
            g.addProperty("leaderName", u == null ? "" : str(u, "nikeName"));
        }
        return new JsonObject();
    }

    private Object guildMembers(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        return members(req, req.json().get("guildInfoId").getAsLong());
    }

    /** The members of the caller's guild (none without one). */
    private Object myGuildMembers(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject g = guildOf(((JsonObject) who).get("id").getAsLong());
        return members(req, g == null ? 0 : g.get("guildInfoId").getAsLong());
    }

    private Object members(StubServer.Req req, long id) {
        JsonObject g = guild(id);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : server.list("mine_guild_member")) {
            if (m.has("deleted") || m.get("guildInfoId").getAsLong() != id) {
                continue;
            }
            long userId = m.get("userId").getAsLong();
            JsonObject u = userById(userId);
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", userId);
            vo.addProperty("userName", u == null ? "" : str(u, "userName"));
            vo.addProperty("nikeName", u == null ? "" : str(u, "nikeName"));
            vo.addProperty("positionType", g != null && g.get("leaderId").getAsLong() == userId ? 1 : m.has("positionType") ? m.get("positionType").getAsInt() : 4);
            out.add(vo);
        }
        return page(req, out, null);
    }

    /** The labels a guild can take. */
    private Object guildLabels(StubServer.Req req) {
        JsonArray labels = new JsonArray();
        for (JsonObject l : server.list("mine_guild_label")) {
            labels.add(l.deepCopy());
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("explain", "最多选择" + labels.size() + "个标签");
        vo.add("guildLabels", labels);
        return vo;
    }

    /** The caller's guild searches, newest first. */
    private Object guildHistory(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        List<JsonObject> all = mine("mine_guild_history", ((JsonObject) who).get("id").getAsLong());
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).has("deleted")) {
                out.add(all.get(i).deepCopy());
            }
        }
        return out;
    }

    private Object deleteGuildHistory(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        for (JsonObject h : mine("mine_guild_history", ((JsonObject) who).get("id").getAsLong())) {
            h.addProperty("deleted", true);
        }
        return new JsonObject();
    }

    /** The leader gives a member of the guild a position (positionType). */
    private synchronized Object setPosition(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject p = req.json();
        JsonObject g = guild(p.get("guildInfoId").getAsLong());
        if (g == null || g.get("leaderId").getAsLong() != ((JsonObject) who).get("id").getAsLong()) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "只有会长可以设置职位", null);
        }
        for (JsonObject m : server.list("mine_guild_member")) {
            if (!m.has("deleted") && m.get("guildInfoId").getAsLong() == g.get("guildInfoId").getAsLong()
                    && m.get("userId").getAsLong() == p.get("memberId").getAsLong()) {
                m.addProperty("positionType", p.get("positionType").getAsInt());
                return new JsonObject();
            }
        }
        return new StubServer.Reply(MEMBER_LEFT, "该成员已退出公会", null);
    }

    /** Guilds by member count (most first, seqId from 1); ext is the caller's guild (guildInfoId 0 when none). */
    private Object guildRank(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject mine = guildOf(((JsonObject) who).get("id").getAsLong());
        List<JsonObject> out = ranked();
        JsonObject ext = new JsonObject();
        ext.addProperty("guildInfoId", 0);
        for (JsonObject vo : out) {
            if (mine != null && vo.get("guildInfoId").getAsLong() == mine.get("guildInfoId").getAsLong()) {
                ext = vo;
            }
        }
        return page(req, out, ext);
    }

    /** Every guild with its members, most members first, each with its place (seqId). */
    private List<JsonObject> ranked() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : server.list("mine_guild")) {
            JsonObject vo = g.deepCopy();
            vo.addProperty("members", members(g.get("guildInfoId").getAsLong()));
            out.add(vo);
        }
        out.sort((a, b) -> b.get("members").getAsInt() - a.get("members").getAsInt());
        for (int i = 0; i < out.size(); i++) {
            out.get(i).addProperty("seqId", i + 1);
        }
        return out;
    }

    /** Leaves the guild; the leader can't leave while others are in it. */
    private Object quitGuild(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        long me = ((JsonObject) who).get("id").getAsLong();
        long id = req.json().get("guildInfoId").getAsLong();
        JsonObject g = guild(id);
        if (g == null || guildOf(me) != g) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "你不在该公会", null);
        }
        if (g.get("leaderId").getAsLong() == me && members(id) > 1) {
            return new StubServer.Reply(LoginHandlers.BAD_PARAM, "请先转让会长", null);
        }
        for (JsonObject m : server.list("mine_guild_member")) {
            if (m.get("guildInfoId").getAsLong() == id && m.get("userId").getAsLong() == me) {
                m.addProperty("deleted", true);
            }
        }
        return new JsonObject();
    }

    // ---- helpers

    private boolean follows(long from, long to) {
        for (JsonObject f : server.list("bbs_follow")) {
            if (!(f.has("deleted") && f.get("deleted").getAsBoolean())
                    && f.get("userId").getAsLong() == from && f.get("beFollowUserId").getAsLong() == to) {
                return true;
            }
        }
        return false;
    }

    /** How many follow the user (fans) or whom the user follows. */
    private int followCount(long userId, boolean fans) {
        int n = 0;
        for (JsonObject f : server.list("bbs_follow")) {
            if (!(f.has("deleted") && f.get("deleted").getAsBoolean())
                    && f.get(fans ? "beFollowUserId" : "userId").getAsLong() == userId) {
                n++;
            }
        }
        return n;
    }

    private JsonObject userById(long id) {
        for (JsonObject u : server.list("gbox_user")) {
            if (u.has("id") && u.get("id").getAsLong() == id) {
                return u;
            }
        }
        return null;
    }

    private JsonObject guild(long id) {
        for (JsonObject g : server.list("mine_guild")) {
            if (g.get("guildInfoId").getAsLong() == id) {
                return g;
            }
        }
        return null;
    }

    /** The guild the user is a member of, or null. */
    private JsonObject guildOf(long userId) {
        for (JsonObject m : server.list("mine_guild_member")) {
            if (!m.has("deleted") && m.get("userId").getAsLong() == userId) {
                return guild(m.get("guildInfoId").getAsLong());
            }
        }
        return null;
    }

    private int members(long id) {
        int n = 0;
        for (JsonObject m : server.list("mine_guild_member")) {
            if (!m.has("deleted") && m.get("guildInfoId").getAsLong() == id) {
                n++;
            }
        }
        return n;
    }

    private void addMember(long guildInfoId, long userId) {
        JsonObject m = new JsonObject();
        m.addProperty("guildInfoId", guildInfoId);
        m.addProperty("userId", userId);
        server.save("mine_guild_member", m);
    }

    private Object account(StubServer.Req req) {
        Object who = LoginHandlers.caller(server, req);
        return who != null ? who : new StubServer.Reply(LoginHandlers.NOT_LOGGED_IN, "请先登录", null);
    }

    private List<JsonObject> mine(String kind, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.list(kind)) {
            if (r.get("userId").getAsLong() == userId) {
                out.add(r);
            }
        }
        return out;
    }

    private int sum(String kind, long userId, String field) {
        int total = 0;
        for (JsonObject r : mine(kind, userId)) {
            total += r.get(field).getAsInt();
        }
        return total;
    }

    private int taskStatus(long userId, int type, int taskType) {
        JsonObject state = null;
        for (JsonObject s : mine("mine_task_state", userId)) {
            if (s.get("type").getAsInt() == type && s.get("taskType").getAsInt() == taskType) {
                state = s;
            }
        }
        return state == null ? 0 : state.get("status").getAsInt();
    }

    private static void setTaskStatus(StubServer server, long userId, int type, int taskType, int status) {
        JsonObject s = new JsonObject();
        s.addProperty("userId", userId);
        s.addProperty("type", type);
        s.addProperty("taskType", taskType);
        s.addProperty("status", status);
        server.save("mine_task_state", s);
    }

    private static JsonObject count(int num) {
        JsonObject c = new JsonObject();
        c.addProperty("num", num);
        c.addProperty("isChecked", num == 0 ? 1 : 0);
        return c;
    }

    /** One page of the list (pageNum from 1, pageSize default 20) in the client's page shape, with its ext. */
    private static JsonObject page(StubServer.Req req, List<JsonObject> all, JsonObject ext) {
        JsonObject p = req.json();
        int pageNum = p.has("pageNum") ? Math.max(1, p.get("pageNum").getAsInt()) : 1;
        int pageSize = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 20;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        out.addProperty("pageNum", pageNum);
        out.addProperty("pageSize", pageSize);
        out.addProperty("pages", pages);
        out.addProperty("size", list.size());
        out.addProperty("total", all.size());
        out.add("ext", ext);
        return out;
    }

    /** The parts of a multipart/form-data body: {name, filename or "", content as ISO-8859-1 text}. */
    static List<String[]> parts(StubServer.Req req) {
        List<String[]> out = new ArrayList<>();
        String type = req.header("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String body = new String(req.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = chunk.substring(0, headerEnd);
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            out.add(new String[]{attr(headers, "name"), attr(headers, "filename"), content});
        }
        return out;
    }

    private static String attr(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return "";
        }
        int start = i + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
