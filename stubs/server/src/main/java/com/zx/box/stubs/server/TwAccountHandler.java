package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the game-account server of the com.eltator SDK (TwAppManager and the SDK's login views):
 * one path, the action in the query's do=, the fields in a form body. It answers in the SDK's own
 * protocol, not the app's envelope: {ret: 1 success or an error code, msg, requestid (the request's,
 * echoed), ...fields}. Users are stored under "eltator_user" ({uid, uname, pwd, phone, fcm}); each SMS
 * code sent under "eltator_sms" ({phone, code, sessionid}), where a test reads the code.
 */
public class TwAccountHandler implements StubServer.Handler {

    /** Point the SDK here: system property eltator.base.url = the server's base URL + PATH. */
    public static final String PATH = "/eltator/api.php";

    public static final int OK = 1;
    public static final int BAD_PARAM = 1000;
    public static final int USER_EXISTS = 1001;
    public static final int NO_USER = 1002;
    public static final int WRONG_PASSWORD = 1003;
    public static final int WRONG_CODE = 1004;
    public static final int NOT_LOGGED_IN = 1005;
    public static final int UNKNOWN_ACTION = 1006;

    private final StubServer server;
    private final AtomicInteger nextUid = new AtomicInteger(10001);
    private final Random random = new Random();
    /** login session id -> uname */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public TwAccountHandler(StubServer server) {
        this.server = server;
    }

    @Override
    public Object handle(StubServer.Req req) {
        Map<String, String> query = form(req.query);
        Map<String, String> p = form(req.body);
        String action = String.valueOf(query.get("do"));
        JsonObject out;
        switch (action) {
            case "reg": out = reg(p.get("uname"), p.get("pwd")); break;
            case "fastreg": out = fastreg(); break;
            case "login": out = login(p); break;
            case "unlogin": out = unlogin(p); break;
            case "get_login_phone_code": out = sendCode(p.get("phone")); break;
            case "check_login_phone_code": out = phoneLogin(p); break;
            case "bind_phone_code": out = bindPhoneCode(p); break;
            case "bind_phone": out = bindPhone(p); break;
            case "password": out = password(p); break;
            case "getpwd_mobile_code": out = forgetCode(p); break;
            case "getpwd_mobile_check": out = forgetCheck(p); break;
            case "getpwd_mobile_reset": out = forgetReset(p); break;
            case "setFcm": out = setFcm(p); break;
            case "getGameCss": out = gameCss(p); break;
            case "getup_mobile_code": out = upgradeCode(p); break;
            case "accountUp": out = accountUp(p); break;
            case "searchUserByGame": out = searchUsers(p); break;
            default: out = error(UNKNOWN_ACTION, "不支持的接口 " + action);
        }
        out.addProperty("requestid", query.get("requestid"));
        return new StubServer.Reply(200, "success", new StubServer.Raw(out));
    }

    /** The stored user with this name, or null. */
    public JsonObject user(String uname) {
        for (JsonObject u : server.list("eltator_user")) {
            if (u.get("uname").getAsString().equals(uname)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject reg(String uname, String pwd) {
        if (empty(uname) || empty(pwd)) {
            return error(BAD_PARAM, "账号和密码不能为空");
        }
        if (user(uname) != null) {
            return error(USER_EXISTS, "账号已存在");
        }
        JsonObject u = newUser(uname, pwd, "");
        JsonObject out = ok();
        out.addProperty("uid", u.get("uid").getAsString());
        out.addProperty("uname", uname);
        out.addProperty("pwd", pwd);
        out.addProperty("sessionid", newSession(uname));
        return out;
    }

    /** A free account name and a password for the quick register form; nothing is stored. */
    private JsonObject fastreg() {
        String uname;
        do {
            uname = "tw" + (100000 + random.nextInt(900000));
        } while (user(uname) != null);
        JsonObject out = ok();
        out.addProperty("uname", uname);
        out.addProperty("pwd", Integer.toString(100000 + random.nextInt(900000)));
        return out;
    }

    /** type 1: plain password; type 2: the password's md5 (what a login returns as pwd). */
    private JsonObject login(Map<String, String> p) {
        JsonObject u = user(p.get("uname"));
        if (u == null) {
            return error(NO_USER, "账号不存在");
        }
        String pwd = u.get("pwd").getAsString();
        String given = String.valueOf(p.get("pwd"));
        if (!("2".equals(p.get("type")) ? md5(pwd).equals(given) : pwd.equals(given))) {
            return error(WRONG_PASSWORD, "密码错误");
        }
        return loginReturn(u, 0);
    }

    private JsonObject unlogin(Map<String, String> p) {
        String uname = sessions.remove(String.valueOf(p.get("sessionid")));
        if (uname == null) {
            return error(NOT_LOGGED_IN, "未登录");
        }
        JsonObject out = ok();
        out.addProperty("uname", uname);
        return out;
    }

    private JsonObject sendCode(String phone) {
        if (empty(phone)) {
            return error(BAD_PARAM, "请输入手机号");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", Integer.toString(100000 + random.nextInt(900000)));
        sms.addProperty("sessionid", UUID.randomUUID().toString().replace("-", ""));
        server.save("eltator_sms", sms);
        JsonObject out = ok();
        out.addProperty("sessionid", sms.get("sessionid").getAsString());
        return out;
    }

    /** The phone of the SMS session when the code matches, else null. */
    private String checkCode(String sessionid, String code) {
        for (JsonObject sms : server.list("eltator_sms")) {
            if (sms.get("sessionid").getAsString().equals(sessionid) && sms.get("code").getAsString().equals(code)) {
                return sms.get("phone").getAsString();
            }
        }
        return null;
    }

    /** Logs in the account bound to the phone; a new phone gets a new account (reg 1). */
    private JsonObject phoneLogin(Map<String, String> p) {
        String phone = checkCode(p.get("phpsessid"), p.get("code"));
        if (phone == null) {
            return error(WRONG_CODE, "验证码错误");
        }
        for (JsonObject u : server.list("eltator_user")) {
            if (phone.equals(u.get("phone").getAsString())) {
                return loginReturn(u, 0);
            }
        }
        return loginReturn(newUser("tw" + phone, Integer.toString(100000 + random.nextInt(900000)), phone), 1);
    }

    /** The logged-in user named uname whose session is phpsessid, or null. */
    private JsonObject sessionUser(Map<String, String> p) {
        String uname = sessions.get(String.valueOf(p.get("phpsessid")));
        return uname != null && uname.equals(p.get("uname")) ? user(uname) : null;
    }

    private JsonObject bindPhoneCode(Map<String, String> p) {
        JsonObject u = sessionUser(p);
        if (u == null) {
            return error(NOT_LOGGED_IN, "登录已失效");
        }
        JsonObject out = sendCode(p.get("phone"));
        if (out.get("ret").getAsInt() == OK) {
            u.addProperty("pending_phone_session", out.get("sessionid").getAsString());
        }
        return out;
    }

    private JsonObject bindPhone(Map<String, String> p) {
        JsonObject u = sessionUser(p);
        if (u == null) {
            return error(NOT_LOGGED_IN, "登录已失效");
        }
        String phone = u.has("pending_phone_session") ? checkCode(u.get("pending_phone_session").getAsString(), p.get("code")) : null;
        if (phone == null) {
            return error(WRONG_CODE, "验证码错误");
        }
        u.addProperty("phone", phone);
        u.remove("pending_phone_session");
        return ok();
    }

    private JsonObject password(Map<String, String> p) {
        JsonObject u = user(p.get("uname"));
        if (u == null) {
            return error(NO_USER, "账号不存在");
        }
        if (!u.get("pwd").getAsString().equals(p.get("pwd"))) {
            return error(WRONG_PASSWORD, "原密码错误");
        }
        if (empty(p.get("newpwd"))) {
            return error(BAD_PARAM, "新密码不能为空");
        }
        u.addProperty("pwd", p.get("newpwd"));
        return ok();
    }

    private JsonObject forgetCode(Map<String, String> p) {
        JsonObject u = user(p.get("uname"));
        if (u == null) {
            return error(NO_USER, "账号不存在");
        }
        if (empty(p.get("phone")) || !p.get("phone").equals(u.get("phone").getAsString())) {
            return error(BAD_PARAM, "手机号与账号绑定的不一致");
        }
        return sendCode(p.get("phone"));
    }

    private JsonObject forgetCheck(Map<String, String> p) {
        JsonObject u = user(p.get("uname"));
        String phone = checkCode(p.get("phpsessid"), p.get("code"));
        if (u == null || phone == null || !phone.equals(u.get("phone").getAsString())) {
            return error(WRONG_CODE, "验证码错误");
        }
        u.addProperty("reset_session", p.get("phpsessid"));
        return ok();
    }

    private JsonObject forgetReset(Map<String, String> p) {
        JsonObject u = user(p.get("uname"));
        if (u == null || !u.has("reset_session") || !u.get("reset_session").getAsString().equals(p.get("phpsessid"))) {
            return error(WRONG_CODE, "请先验证手机");
        }
        if (empty(p.get("newpwd"))) {
            return error(BAD_PARAM, "新密码不能为空");
        }
        u.addProperty("pwd", p.get("newpwd"));
        u.remove("reset_session");
        return ok();
    }

    private JsonObject setFcm(Map<String, String> p) {
        JsonObject u = sessionUser(p);
        if (u == null) {
            return error(NOT_LOGGED_IN, "登录已失效");
        }
        if (empty(p.get("idcard")) || empty(p.get("truename"))) {
            return error(BAD_PARAM, "请填写姓名和身份证号");
        }
        u.addProperty("fcm", "1");
        JsonObject out = ok();
        out.addProperty("fcm", "1");
        return out;
    }

    private JsonObject gameCss(Map<String, String> p) {
        if (!sessions.containsKey(String.valueOf(p.get("phpsessid")))) {
            return error(NOT_LOGGED_IN, "登录已失效");
        }
        JsonObject data = new JsonObject();
        data.addProperty("onkf", server.baseUrl() + PATH + "?do=kf&uid=" + p.get("uid"));
        JsonObject out = ok();
        out.add("data", data);
        return out;
    }

    /** Code for upgrading the logged-in account, sent to its bound phone. */
    private JsonObject upgradeCode(Map<String, String> p) {
        String uname = sessions.get(String.valueOf(p.get("phpsessid")));
        JsonObject u = uname == null ? null : user(uname);
        if (u == null) {
            return error(NOT_LOGGED_IN, "登录已失效");
        }
        if (empty(u.get("phone").getAsString())) {
            return error(BAD_PARAM, "账号未绑定手机");
        }
        JsonObject out = sendCode(u.get("phone").getAsString());
        u.addProperty("upgrade_session", out.get("sessionid").getAsString());
        out.addProperty("phone", u.get("phone").getAsString());
        return out;
    }

    /** Renames the logged-in account to uname with a new password, after the upgrade code. */
    private JsonObject accountUp(Map<String, String> p) {
        String current = sessions.get(String.valueOf(p.get("phpsessid")));
        JsonObject u = current == null ? null : user(current);
        if (u == null) {
            return error(NOT_LOGGED_IN, "登录已失效");
        }
        if (!u.has("upgrade_session") || checkCode(u.get("upgrade_session").getAsString(), p.get("code")) == null) {
            return error(WRONG_CODE, "验证码错误");
        }
        if (empty(p.get("uname")) || empty(p.get("pwd"))) {
            return error(BAD_PARAM, "账号和密码不能为空");
        }
        if (user(p.get("uname")) != null) {
            return error(USER_EXISTS, "账号已存在");
        }
        u.addProperty("uname", p.get("uname"));
        u.addProperty("pwd", p.get("pwd"));
        u.remove("upgrade_session");
        sessions.put(p.get("phpsessid"), p.get("uname"));
        return ok();
    }

    /** The names in userList (a JSON array of {uname}) that are accounts here. */
    private JsonObject searchUsers(Map<String, String> p) {
        JsonArray found = new JsonArray();
        try {
            for (JsonElement e : JsonParser.parseString(String.valueOf(p.get("userList"))).getAsJsonArray()) {
                String uname = e.getAsJsonObject().get("uname").getAsString();
                if (user(uname) != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uname", uname);
                    found.add(o);
                }
            }
        } catch (RuntimeException e) {
            return error(BAD_PARAM, "userList格式错误");
        }
        JsonObject out = ok();
        out.add("data", found);
        return out;
    }

    private JsonObject newUser(String uname, String pwd, String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", Integer.toString(nextUid.getAndIncrement()));
        u.addProperty("uname", uname);
        u.addProperty("pwd", pwd);
        u.addProperty("phone", phone);
        u.addProperty("fcm", "0");
        server.save("eltator_user", u);
        return u;
    }

    private String newSession(String uname) {
        String sessionid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionid, uname);
        return sessionid;
    }

    /** A login's answer: a new session, and the password as its md5 (for type 2 logins). */
    private JsonObject loginReturn(JsonObject u, int reg) {
        String uname = u.get("uname").getAsString();
        JsonObject out = ok();
        out.addProperty("uid", u.get("uid").getAsString());
        out.addProperty("uname", uname);
        out.addProperty("pwd", md5(u.get("pwd").getAsString()));
        out.addProperty("sessionid", newSession(uname));
        out.addProperty("bindPhone", empty(u.get("phone").getAsString()) ? "0" : "1");
        out.addProperty("fcm", u.get("fcm").getAsString());
        out.addProperty("is_verify", u.get("fcm").getAsString());
        out.addProperty("reg", reg);
        out.addProperty("cancel_reset_login", 0);
        return out;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ret", OK);
        o.addProperty("msg", "success");
        return o;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** a=1&b=2 (url-encoded) as a map; null or empty gives an empty map. */
    private static Map<String, String> form(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }
}
