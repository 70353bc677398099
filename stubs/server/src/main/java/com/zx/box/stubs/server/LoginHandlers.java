package com.zx.box.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's user centre (com.zx.box.login.LoginApi through LoginRemoteSource, and the login engine's
 * visitor and third-party logins). The GboxUser calls carry their fields AES-encrypted (see {@link ClientCrypto});
 * the user/* calls plain JSON. The caller is known by its "token" header. Logins answer the client's UserInfoVo.
 *
 * Users are stored under "gbox_user" ({id, userName, password (md5, as the client sends it), phone, nikeName,
 * token, visitor, deviceId, eltatorId, openid, isRealName, realName, idNumber, registerType, createTime}); each SMS
 * code sent under "gbox_sms" ({phone, code, time}), where a test reads it with {@link #code}; one-key login tokens
 * of the operator under "gbox_operator_token" ({operatorToken, phone}). Each login gives the user a new token; the
 * one before goes stale and is answered {@link #TOKEN_INVALID}. A device's visitor keeps its token while it is valid
 * (a new one once it went stale), so two visitor logins of one device at once get answers that agree.
 */
public class LoginHandlers {

    public static final String CODE = "/api/gbox/GboxUser/code";
    public static final String LOGIN = "/api/gbox/GboxUser/login";
    public static final String REGISTER = "/api/gbox/GboxUser/register";
    public static final String VISITOR_LOGIN = "/api/gbox/GboxUser/visitorLogin";
    public static final String VERIFY_ACCOUNT = "/api/gbox/user/verifyAccount";
    public static final String REAL_NAME_AUTH = "/api/gbox/user/realNameAuth";
    public static final String FORGET_PASSWORD = "/api/gbox/user/forgetPassword";
    public static final String CHECK_CODE = "/api/gbox/user/checkCode";
    public static final String FIND_PASSWORD = "/api/gbox/user/findPassword";
    public static final String UPDATE_PASSWORD = "/api/gbox/user/updatePassword";

    /** The routes a user signs in (again) by: they take whatever token the request still carries, a stale one too. */
    static final List<String> SIGN_IN = List.of(CODE, LOGIN, REGISTER, VISITOR_LOGIN, VERIFY_ACCOUNT, FORGET_PASSWORD, CHECK_CODE, FIND_PASSWORD);

    /** loginType of GboxUser/login */
    public static final int LOGIN_PHONE = 1;
    public static final int LOGIN_ACCOUNT = 2;
    public static final int LOGIN_WECHAT = 3;
    public static final int LOGIN_QQ = 4;
    public static final int LOGIN_ONE_KEY = 5;
    /** registerType of a visitor */
    public static final int REGISTER_VISITOR = 0;

    /** Envelope codes of refusals. The client logs in again on TOKEN_INVALID (10009), not on the others. */
    public static final int BAD_PARAM = 10001;
    public static final int NO_USER = 10002;
    public static final int WRONG_PASSWORD = 10003;
    public static final int WRONG_CODE = 10004;
    public static final int USER_EXISTS = 10005;
    public static final int NO_PHONE = 10006;
    public static final int TOKEN_INVALID = 10009;
    public static final int NOT_LOGGED_IN = 10010;
    public static final int UNREADABLE = 10011;

    /** An SMS code stays valid this long. */
    public static final long CODE_TTL = 5 * 60 * 1000L;

    /** What an empty password looks like on the wire: the client sends md5 of every password. */
    private static final String EMPTY_MD5 = TwAccountHandler.md5("");

    private final StubServer server;
    private final Random random = new Random();

    private LoginHandlers(StubServer server) {
        this.server = server;
    }

    /** Routes every endpoint above on the server. */
    static void routeAll(StubServer server) {
        LoginHandlers h = new LoginHandlers(server);
        server.route(CODE, h::code);
        server.route(LOGIN, h::login);
        server.route(REGISTER, h::register);
        server.route(VISITOR_LOGIN, h::visitorLogin);
        server.route(VERIFY_ACCOUNT, h::verifyAccount);
        server.route(REAL_NAME_AUTH, h::realNameAuth);
        server.route(FORGET_PASSWORD, h::forgetPassword);
        server.route(CHECK_CODE, h::checkCode);
        server.route(FIND_PASSWORD, h::findPassword);
        server.route(UPDATE_PASSWORD, h::updatePassword);
    }

    // ---- accessors for tests

    /** The newest code sent to this phone, or null. */
    public static String code(StubServer server, String phone) {
        List<JsonObject> sent = server.list("gbox_sms");
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (str(sent.get(i), "phone").equals(phone)) {
                return str(sent.get(i), "code");
            }
        }
        return null;
    }

    /** The stored account (not a visitor) with this user name or phone, or null. */
    public static JsonObject user(StubServer server, String name) {
        if (empty(name)) {
            return null;
        }
        for (JsonObject u : server.list("gbox_user")) {
            if (!bool(u, "visitor") && (name.equals(str(u, "userName")) || name.equals(str(u, "phone")))) {
                return u;
            }
        }
        return null;
    }

    /** The stored visitor of this device, or null. */
    public static JsonObject visitor(StubServer server, String deviceId) {
        return find(server, u -> bool(u, "visitor") && str(u, "deviceId").equals(deviceId));
    }

    /** Binds a phone to a stored account, as the mine module's bind-phone flow does. */
    public static void bindPhone(StubServer server, String userName, String phone) {
        user(server, userName).addProperty("phone", phone);
    }

    /** Makes a token stale: the next request that carries it is answered TOKEN_INVALID. */
    public static void expireToken(StubServer server, String token) {
        JsonObject u = find(server, x -> str(x, "token").equals(token));
        if (u != null) {
            u.addProperty("token", "");
        }
    }

    /** A token the operator's one-key login hands out for this phone (the JVerification stand-in never does). */
    public static void addOperatorToken(StubServer server, String operatorToken, String phone) {
        JsonObject t = new JsonObject();
        t.addProperty("operatorToken", operatorToken);
        t.addProperty("phone", phone);
        server.save("gbox_operator_token", t);
    }

    /** The time now as the app reads its records' times (yyyy-MM-dd HH:mm:ss). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
    }

    /** The id of the user whose token the request carries; 0 without one (a stale one is answered before any handler runs, StubServer). */
    static long callerId(StubServer server, StubServer.Req req) {
        Object caller = caller(server, req);
        return caller instanceof JsonObject ? ((JsonObject) caller).get("id").getAsLong() : 0L;
    }

    /**
     * The user whose token the request carries (visitors too), a Reply when the token is stale (TOKEN_INVALID) or
     * unreadable, or null when the request carries none.
     */
    static Object caller(StubServer server, StubServer.Req req) {
        String header = req.header("token");
        if (empty(header)) {
            return null;
        }
        boolean read = false;
        for (String key : ClientCrypto.sessionKeys(server, req)) {
            String token;
            try {
                token = ClientCrypto.aesDecrypt(key, header);
            } catch (GeneralSecurityException e) {
                continue;
            }
            read = true;
            if (token.isEmpty()) {
                return null;
            }
            JsonObject u = find(server, x -> str(x, "token").equals(token));
            if (u != null) {
                return u;
            }
        }
        return read ? new StubServer.Reply(TOKEN_INVALID, "登录已失效，请重新登录", null) : unreadable();
    }

    // ---- GboxUser (encrypted bodies)

    private synchronized Object code(StubServer.Req req) {
        JsonObject p = ClientCrypto.secretBody(server, req);
        if (p == null) {
            return unreadable();
        }
        String phone = str(p, "phone");
        if (!phone.matches("\\d{11}")) {
            return new StubServer.Reply(BAD_PARAM, "请输入正确的手机号", null);
        }
        sendCode(phone);
        return null;
    }

    private synchronized Object login(StubServer.Req req) {
        JsonObject p = ClientCrypto.secretBody(server, req);
        if (p == null) {
            return unreadable();
        }
        int loginType = num(p, "loginType");
        switch (loginType) {
            case LOGIN_PHONE:
                return phoneLogin(str(p, "phone"), str(p, "verifyCode"));
            case LOGIN_ACCOUNT:
                return accountLogin(str(p, "userName"), str(p, "passWord"));
            case LOGIN_ONE_KEY:
                return oneKeyLogin(str(p, "operatorsToken"));
            case LOGIN_WECHAT:
            case LOGIN_QQ:
                return thirdPartyLogin(loginType, str(p, "openid"), str(p, "unionid"));
            default:
                return new StubServer.Reply(BAD_PARAM, "不支持的登录方式 " + loginType, null);
        }
    }

    /** The account of the phone; a new phone gets a new account named after it. */
    private Object phoneLogin(String phone, String verifyCode) {
        if (empty(phone) || empty(verifyCode)) {
            return new StubServer.Reply(BAD_PARAM, "请输入手机号和验证码", null);
        }
        if (!takeCode(phone, verifyCode)) {
            return new StubServer.Reply(WRONG_CODE, "验证码错误或已过期", null);
        }
        return phoneAccount(phone);
    }

    private Object phoneAccount(String phone) {
        JsonObject u = user(server, phone);
        boolean isNew = u == null;
        if (isNew) {
            u = newUser(phone, "", LOGIN_PHONE);
            u.addProperty("phone", phone);
            u.addProperty("nikeName", phone.substring(0, 3) + "****" + phone.substring(7));
        }
        return loggedIn(u, isNew);
    }

    private Object accountLogin(String userName, String passWord) {
        if (empty(userName) || empty(passWord) || EMPTY_MD5.equals(passWord)) {
            return new StubServer.Reply(BAD_PARAM, "请输入账号和密码", null);
        }
        JsonObject u = user(server, userName);
        if (u == null) {
            return new StubServer.Reply(NO_USER, "账号不存在", null);
        }
        if (empty(str(u, "password")) || !str(u, "password").equalsIgnoreCase(passWord)) {
            return new StubServer.Reply(WRONG_PASSWORD, "密码错误", null);
        }
        return loggedIn(u, false);
    }

    private Object oneKeyLogin(String operatorToken) {
        for (JsonObject t : server.list("gbox_operator_token")) {
            if (!empty(operatorToken) && str(t, "operatorToken").equals(operatorToken)) {
                return phoneAccount(str(t, "phone"));
            }
        }
        return new StubServer.Reply(BAD_PARAM, "一键登录校验失败，请使用其他方式登录", null);
    }

    /** The account of a WeChat or QQ authorisation (by unionid, else openid); a new one gets a new account. */
    private Object thirdPartyLogin(int loginType, String openid, String unionid) {
        String id = empty(unionid) ? openid : unionid;
        if (empty(id)) {
            return new StubServer.Reply(BAD_PARAM, "授权信息为空", null);
        }
        String owner = loginType + ":" + id;
        JsonObject u = find(server, x -> str(x, "openid").equals(owner));
        boolean isNew = u == null;
        if (isNew) {
            u = newUser((loginType == LOGIN_WECHAT ? "wx" : "qq") + (100000 + random.nextInt(900000)), "", loginType);
            u.addProperty("openid", owner);
        }
        return loggedIn(u, isNew);
    }

    private synchronized Object register(StubServer.Req req) {
        JsonObject p = ClientCrypto.secretBody(server, req);
        if (p == null) {
            return unreadable();
        }
        String userName = str(p, "userName");
        String passWord = str(p, "passWord");
        if (empty(userName) || empty(passWord) || EMPTY_MD5.equals(passWord)) {
            return new StubServer.Reply(BAD_PARAM, "请输入账号和密码", null);
        }
        if (user(server, userName) != null) {
            return new StubServer.Reply(USER_EXISTS, "账号已存在", null);
        }
        int registerType = p.has("registerType") ? num(p, "registerType") : LOGIN_ACCOUNT;
        return loggedIn(newUser(userName, passWord, registerType), true);
    }

    /** The visitor of the device (deviceId); a new device gets a new visitor. */
    private synchronized Object visitorLogin(StubServer.Req req) {
        JsonObject p = ClientCrypto.secretBody(server, req);
        if (p == null) {
            return unreadable();
        }
        String deviceId = str(p, "deviceId");
        if (empty(deviceId)) {
            return new StubServer.Reply(BAD_PARAM, "缺少设备号", null);
        }
        JsonObject u = visitor(server, deviceId);
        boolean isNew = u == null;
        if (isNew) {
            u = newUser("", "", REGISTER_VISITOR);
            String name = "游客" + str(u, "id");
            u.addProperty("userName", name);
            u.addProperty("nikeName", name);
            u.addProperty("visitor", true);
            u.addProperty("deviceId", deviceId);
        }
        return loggedIn(u, isNew);
    }

    // ---- user/* (plain JSON bodies)

    /** After a game-account (com.eltator) login: the box account of that game account, made on first use. */
    private synchronized Object verifyAccount(StubServer.Req req) {
        JsonObject p = req.json();
        String twUserId = str(p, "twUserId");
        JsonObject tw = null;
        for (JsonObject x : server.list("eltator_user")) {
            if (str(x, "uid").equals(twUserId) && str(x, "uname").equals(str(p, "userName"))) {
                tw = x;
            }
        }
        if (tw == null || empty(str(p, "token"))) {
            return new StubServer.Reply(NO_USER, "账号校验失败", null);
        }
        JsonObject u = find(server, x -> str(x, "eltatorId").equals(twUserId));
        boolean isNew = u == null;
        if (isNew) {
            u = newUser(str(tw, "uname"), "", p.has("loginType") ? num(p, "loginType") : LOGIN_ACCOUNT);
            u.addProperty("eltatorId", twUserId);
        }
        u.addProperty("phone", str(tw, "phone"));
        return loggedIn(u, isNew);
    }

    private synchronized Object realNameAuth(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject p = req.json();
        String realName = str(p, "realName");
        String idNumber = str(p, "idNumber");
        if (empty(realName) || !idNumber.matches("\\d{17}[\\dXx]")) {
            return new StubServer.Reply(BAD_PARAM, "请输入正确的姓名和身份证号", null);
        }
        JsonObject u = (JsonObject) who;
        u.addProperty("realName", realName);
        u.addProperty("idNumber", idNumber);
        u.addProperty("isRealName", 1);
        return null;
    }

    /** Whether the account has a phone to reset its password with; if so a code is sent to it. */
    private synchronized Object forgetPassword(StubServer.Req req) {
        JsonObject u = user(server, str(req.json(), "userName"));
        if (u == null) {
            return new StubServer.Reply(NO_USER, "账号不存在", null);
        }
        String phone = str(u, "phone");
        if (!empty(phone)) {
            sendCode(phone);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("phone", phone);
        vo.addProperty("bindPhone", empty(phone) ? 0 : 1);
        return vo;
    }

    /** Checks a code sent to oldPhone (or, without it, to the caller's phone) and leaves it valid. */
    private synchronized Object checkCode(StubServer.Req req) {
        JsonObject p = req.json();
        String phone = str(p, "oldPhone");
        if (empty(phone)) {
            Object who = account(req);
            if (!(who instanceof JsonObject)) {
                return who;
            }
            phone = str((JsonObject) who, "phone");
        }
        if (empty(phone) || empty(str(p, "verifyCode"))) {
            return new StubServer.Reply(BAD_PARAM, "请输入手机号和验证码", null);
        }
        return validCode(phone, str(p, "verifyCode")) != null ? new JsonObject() : new StubServer.Reply(WRONG_CODE, "验证码错误或已过期", null);
    }

    private synchronized Object findPassword(StubServer.Req req) {
        JsonObject p = req.json();
        JsonObject u = user(server, str(p, "userName"));
        if (u == null) {
            return new StubServer.Reply(NO_USER, "账号不存在", null);
        }
        String newPassword = str(p, "newPassword");
        if (empty(newPassword) || EMPTY_MD5.equals(newPassword)) {
            return new StubServer.Reply(BAD_PARAM, "请输入新密码", null);
        }
        if (empty(str(u, "phone"))) {
            return new StubServer.Reply(NO_PHONE, "账号未绑定手机号", null);
        }
        if (!takeCode(str(u, "phone"), str(p, "verifyCode"))) {
            return new StubServer.Reply(WRONG_CODE, "验证码错误或已过期", null);
        }
        u.addProperty("password", newPassword);
        return null;
    }

    private synchronized Object updatePassword(StubServer.Req req) {
        Object who = account(req);
        if (!(who instanceof JsonObject)) {
            return who;
        }
        JsonObject u = (JsonObject) who;
        JsonObject p = req.json();
        String newPassword = str(p, "newPassword");
        if (empty(newPassword) || EMPTY_MD5.equals(newPassword)) {
            return new StubServer.Reply(BAD_PARAM, "请输入新密码", null);
        }
        if (!empty(str(u, "password")) && !str(u, "password").equalsIgnoreCase(str(p, "password"))) {
            return new StubServer.Reply(WRONG_PASSWORD, "原密码错误", null);
        }
        u.addProperty("password", newPassword);
        return null;
    }

    // ---- helpers

    /** The calling account; a Reply for a stale token, a visitor or no token at all. */
    private Object account(StubServer.Req req) {
        Object who = caller(server, req);
        if (who instanceof JsonObject && !bool((JsonObject) who, "visitor")) {
            return who;
        }
        return who instanceof StubServer.Reply ? who : new StubServer.Reply(NOT_LOGGED_IN, "请先登录", null);
    }

    private void sendCode(String phone) {
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", Integer.toString(100000 + random.nextInt(900000)));
        sms.addProperty("time", System.currentTimeMillis());
        server.save("gbox_sms", sms);
    }

    /** The newest code record of the phone when it is this code and still valid, else null. */
    private JsonObject validCode(String phone, String code) {
        List<JsonObject> sent = server.list("gbox_sms");
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject sms = sent.get(i);
            if (str(sms, "phone").equals(phone)) {
                boolean fresh = System.currentTimeMillis() - sms.get("time").getAsLong() <= CODE_TTL;
                return fresh && !bool(sms, "used") && str(sms, "code").equals(code) ? sms : null;
            }
        }
        return null;
    }

    /** Uses up the phone's code when it matches. */
    private boolean takeCode(String phone, String code) {
        JsonObject sms = validCode(phone, code);
        if (sms != null) {
            sms.addProperty("used", true);
        }
        return sms != null;
    }

    private JsonObject newUser(String userName, String password, int registerType) {
        JsonObject u = new JsonObject();
        u.addProperty("id", 100001L + server.list("gbox_user").size());
        u.addProperty("userName", userName);
        u.addProperty("password", password);
        u.addProperty("nikeName", userName);
        u.addProperty("phone", "");
        u.addProperty("token", "");
        u.addProperty("registerType", registerType);
        u.addProperty("isRealName", 0);
        u.addProperty("createTime", now());
        server.save("gbox_user", u);
        return u;
    }

    /** A new token for the user (a visitor keeps a valid one), and the user as the client's UserInfoVo (isLogin 0 for a new account); a visitor's token is its visitorToken only. */
    private JsonObject loggedIn(JsonObject u, boolean isNew) {
        if (!bool(u, "visitor") || empty(str(u, "token"))) {
            u.addProperty("token", (bool(u, "visitor") ? "v" : "t") + UUID.randomUUID().toString().replace("-", ""));
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("id", u.get("id").getAsLong());
        vo.addProperty("eltatorId", str(u, "eltatorId"));
        vo.addProperty("userName", str(u, "userName"));
        vo.addProperty("token", bool(u, "visitor") ? "" : str(u, "token"));
        vo.addProperty("nikeName", str(u, "nikeName"));
        vo.addProperty("bindPhone", empty(str(u, "phone")) ? 0 : 1);
        vo.addProperty("sex", u.has("sex") ? num(u, "sex") : 2);
        vo.addProperty("unionInfoId", 0);
        vo.addProperty("createTime", str(u, "createTime"));
        vo.addProperty("icon", str(u, "icon"));
        for (String field : new String[] {"birthday", "province", "city"}) {
            if (u.has(field)) {
                vo.add(field, u.get(field));
            }
        }
        vo.addProperty("deviceId", str(u, "deviceId"));
        vo.addProperty("isRealName", num(u, "isRealName"));
        vo.addProperty("frameIcon", "");
        vo.addProperty("isLogin", isNew ? 0 : 1);
        vo.addProperty("registerType", num(u, "registerType"));
        vo.addProperty("visitorToken", bool(u, "visitor") ? str(u, "token") : "");
        vo.addProperty("isInstallPassword", empty(str(u, "password")) ? 0 : 1);
        return vo;
    }

    private static StubServer.Reply unreadable() {
        return new StubServer.Reply(UNREADABLE,
                "the stand-in can't read this: /init was not encrypted with ClientCrypto.rsaPublicKey()", null);
    }

    private interface Match {
        boolean test(JsonObject user);
    }

    private static JsonObject find(StubServer server, Match match) {
        for (JsonObject u : server.list("gbox_user")) {
            if (match.test(u)) {
                return u;
            }
        }
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String name) {
        try {
            return o.get(name).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
