package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the phone domain's cloud phone list calls that the vm module's cloud phone tab makes
 * (vm's CpApi): the user's phones, their groups, the tab's notice (also the common notice call that
 * the tab makes, position 0), the free trial phone (status and claim), the daily enter report and
 * the control menu's switches, a phone's details, name, root switch and restart, the systems of
 * a play type, the versions (play types) a phone can switch to and its switch, the machine rooms of a supplier, and the sort screen's group add, rename, delete and order. Phones (kind "vm_cloud_device", CloudDeviceVo fields), groups
 * (kind "vm_cloud_group": id, groupName, phoneIdList), the play types a supplier's phones have (kind "vm_cloud_play_type":
 * phoneSupplier, playType), the machine rooms (kind "vm_cloud_place": phoneSupplier, phonePlaceCode, name, osList) and notices are what a test stores; claiming the
 * trial adds one running phone with the trial's time, once per user: the phone and the trial record keep the claimer's id
 * (userId), and a phone with a userId is listed to that user only (one without, to every caller); the menu switches are written into the
 * phone they name, and a switch's targetPlayType becomes the phone's playType, with its name.
 * An upgrade (the switch route with phoneIds) marks each listed phone that can be upgraded (moveUpFlag 1) as upgraded
 * (moveUpFlag 2), keeping its former flag (formerMoveUpFlag) that a downgrade restores; a phone's maintenance notice is
 * its stored upholdNotice.
 */
public class VmCloudHandlers {

    public static final String PHONES = "/api/cloudMobile/userCloudPhonesV2";
    public static final String PHONES_V1 = "/api/cloudMobile/getUserCloudPhones";
    public static final String GROUPS = "/api/telriBexGroup/getGroupList";
    public static final String NOTICE = "/api/cloudMobile/getNotice";
    public static final String TRIAL_STATUS = "/api/cloudMobile/receiveTelriBexStatus";
    public static final String TRIAL_CLAIM = "/api/cloudMobile/receiveTelriBex";
    public static final String ENTER = "/api/cloudMobile/enterPhone";
    public static final String COMMON_NOTICE = "/api/notice/get";
    public static final String MENU_SWITCH = "/api/cloudMobile/addOrUpdateMenuSwitch";
    public static final String DETAILS = "/api/cloudMobile/phoneDetails";
    public static final String RENAME = "/api/cloudMobile/updateTelriBexName";
    public static final String SET_ROOT = "/api/cloudMobile/setRoot";
    public static final String ROOT_STATUS = "/api/cloudMobile/getRootStatus";
    public static final String RESTART = "/api/cloudMobile/countRestartPhone";
    public static final String ADD_RESTART = "/api/cloudMobile/addRestart";
    public static final String CANCEL_RESTART = "/api/cloudMobile/cancelRestart";
    public static final String OS_OF_PLAY_TYPE = "/api/cloudMobile/availableOsOfPlayType";
    public static final String UPGRADE_CONFIG = "/api/vmfaq/getPlayTypeUpgradeConfig";
    public static final String SWITCH = "/api/cloudMobile/switchPhone";
    public static final String DOWNGRADE = "/api/ycTelriBex/downOldPhone";
    public static final String UPHOLD_NOTICE = "/api/cloudMobile/upholdNotice";
    public static final String PLACES = "/api/userTelriBex/getPlaceList";
    public static final String GROUP_ADD = "/api/telriBexGroup/addGroup";
    public static final String GROUP_RENAME = "/api/telriBexGroup/updateGroup";
    public static final String GROUP_DELETE = "/api/telriBexGroup/deleteGroup";
    public static final String GROUP_SORT = "/api/telriBexGroup/setTelriBexSort";

    public static final String DEVICE_KIND = "vm_cloud_device";
    public static final String GROUP_KIND = "vm_cloud_group";
    public static final String NOTICE_KIND = "vm_cloud_notice";
    public static final String TRIAL_KIND = "vm_cloud_trial";
    public static final String ENTER_KIND = "vm_cloud_enter";
    public static final String RESTART_KIND = "vm_cloud_restart";
    public static final String PLAY_TYPE_KIND = "vm_cloud_play_type";
    public static final String PLACE_KIND = "vm_cloud_place";

    /** How long a restart takes, ms: twice the app's 10 s restart queue check (CloudDeviceActivity), so a check lands within each restart. */
    public static final long RESTART_MILLIS = 20000;

    /** The free trial's length, ms. */
    public static final long TRIAL_MILLIS = 2 * 60 * 60 * 1000L;

    private final StubServer server;

    private VmCloudHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        VmCloudHandlers h = new VmCloudHandlers(server);
        server.route(PHONES, h::phones);
        server.route(PHONES_V1, h::phones);
        server.route(GROUPS, h::groups);
        server.route(NOTICE, h::notice);
        server.route(TRIAL_STATUS, h::trialStatus);
        server.route(TRIAL_CLAIM, h::claimTrial);
        server.route(ENTER, h::enter);
        server.route(COMMON_NOTICE, h::notice);
        server.route(MENU_SWITCH, h::menuSwitch);
        server.route(DETAILS, h::details);
        server.route(RENAME, h::rename);
        server.route(SET_ROOT, h::setRoot);
        server.route(ROOT_STATUS, h::rootStatus);
        server.route(RESTART, h::restart);
        server.route(ADD_RESTART, h::addRestart);
        server.route(CANCEL_RESTART, h::cancelRestart);
        server.route(OS_OF_PLAY_TYPE, h::osOfPlayType);
        server.route(UPGRADE_CONFIG, h::upgradeConfig);
        server.route(SWITCH, h::switchPhone);
        server.route(DOWNGRADE, h::downgrade);
        server.route(UPHOLD_NOTICE, h::upholdNotice);
        server.route(PLACES, h::places);
        server.route(GROUP_ADD, h::addGroup);
        server.route(GROUP_RENAME, h::renameGroup);
        server.route(GROUP_DELETE, h::deleteGroup);
        server.route(GROUP_SORT, h::sortGroups);
    }

    /** The stored group the body's id names, or null. */
    private JsonObject group(StubServer.Req req) {
        com.google.gson.JsonElement id = req.json().get("id");
        for (JsonObject group : server.list(GROUP_KIND)) {
            if (group.get("id").equals(id)) return group;
        }
        return null;
    }

    /** A new empty group (groupName), its id one above the highest stored. */
    private Object addGroup(StubServer.Req req) {
        int id = 1;
        for (JsonObject group : server.list(GROUP_KIND)) id = Math.max(id, group.get("id").getAsInt() + 1);
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.add("groupName", req.json().get("groupName"));
        group.add("phoneIdList", new JsonArray());
        server.save(GROUP_KIND, group);
        return group;
    }

    private Object renameGroup(StubServer.Req req) {
        JsonObject group = group(req);
        if (group == null) return new StubServer.Reply(500, "no such group", null);
        group.add("groupName", req.json().get("groupName"));
        return null;
    }

    /** A deleted group holds no phones and is no longer listed. */
    private Object deleteGroup(StubServer.Req req) {
        JsonObject group = group(req);
        if (group == null) return new StubServer.Reply(500, "no such group", null);
        group.add("phoneIdList", new JsonArray());
        group.addProperty("deleted", true);
        return null;
    }

    /** Each group of telriBexGroupList takes the phones of its userTelriBexList, in their order (sortNum). */
    private Object sortGroups(StubServer.Req req) {
        JsonArray groups = req.json().getAsJsonArray("telriBexGroupList");
        if (groups == null) return new StubServer.Reply(500, "telriBexGroupList required", null);
        for (com.google.gson.JsonElement e : groups) {
            JsonObject sorted = e.getAsJsonObject();
            JsonArray ids = new JsonArray();
            if (sorted.has("userTelriBexList")) {
                for (com.google.gson.JsonElement phone : sorted.getAsJsonArray("userTelriBexList")) {
                    JsonObject p = phone.getAsJsonObject();
                    ids.add(p.get("phoneId"));
                    for (JsonObject device : server.list(DEVICE_KIND)) {
                        if (device.get("phoneId").equals(p.get("phoneId"))) device.add("sortNum", p.get("sortNum"));
                    }
                }
            }
            for (JsonObject group : server.list(GROUP_KIND)) {
                if (group.get("id").equals(sorted.get("id"))) group.add("phoneIdList", ids);
            }
        }
        return null;
    }

    /** The stored phone the body's phoneId names, or null. */
    private JsonObject device(StubServer.Req req) {
        com.google.gson.JsonElement id = req.json().get("phoneId");
        for (JsonObject device : server.list(DEVICE_KIND)) {
            if (device.get("phoneId").equals(id)) return device;
        }
        return null;
    }

    private static StubServer.Reply noPhone() {
        return new StubServer.Reply(500, "no such phone", null);
    }

    /** The phone as stored. */
    private Object details(StubServer.Req req) {
        JsonObject device = device(req);
        return device == null ? noPhone() : device;
    }

    /** Stores the phone's new name (phoneName). */
    private Object rename(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        device.add("phoneName", req.json().get("phoneName"));
        return null;
    }

    /** Stores the phone's root switch (rootFlag 1 on, 0 off) as its rootState. */
    private Object setRoot(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        device.add("rootState", req.json().get("rootFlag"));
        return null;
    }

    private Object rootStatus(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        JsonObject vo = new JsonObject();
        vo.add("phoneId", device.get("phoneId"));
        vo.addProperty("rootState", device.has("rootState") ? device.get("rootState").getAsInt() : 0);
        return vo;
    }

    /**
     * The restart queue: the restarts asked for (kind "vm_cloud_restart": phoneId, time, status as the app's
     * TelriBexRestartStatus: 1 waiting, 2 restarting, 3 restarted; 0 once cancelled), oldest first, those waiting or restarting.
     */
    private List<JsonObject> restartQueue() {
        List<JsonObject> queue = new java.util.ArrayList<>();
        for (JsonObject record : server.list(RESTART_KIND)) {
            int status = record.get("status").getAsInt();
            if (status == 1 || status == 2) queue.add(record);
        }
        return queue;
    }

    /**
     * A check of the phone's place in the restart queue; it changes nothing. A queued phone: isJoinRestartQueue, its
     * status (1 waiting, 2 restarting) and serial, the restarts ahead of it; any other: the restarts it would wait behind (status 3).
     */
    private synchronized Object restart(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        List<JsonObject> queue = restartQueue();
        JsonObject vo = new JsonObject();
        vo.addProperty("status", 3);
        vo.addProperty("serial", queue.size());
        vo.addProperty("time", 0);
        vo.addProperty("isJoinRestartQueue", false);
        vo.addProperty("isInitData", false);
        for (int i = 0; i < queue.size(); i++) {
            if (!queue.get(i).get("phoneId").equals(device.get("phoneId"))) continue;
            vo.add("status", queue.get(i).get("status"));
            vo.addProperty("serial", i);
            vo.addProperty("isJoinRestartQueue", true);
            break;
        }
        return vo;
    }

    /** A restart of the phone joins the queue (waiting), as answered; the first waiting one starts when none is restarting. */
    private synchronized Object addRestart(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        JsonObject record = new JsonObject();
        record.add("phoneId", device.get("phoneId"));
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("status", 1);
        server.save(RESTART_KIND, record);
        nextRestart();
        return record;
    }

    /** The phone's waiting restart leaves the queue (status 0), as answered; the phone stays as it was. */
    private synchronized Object cancelRestart(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        for (JsonObject record : restartQueue()) {
            if (record.get("phoneId").equals(device.get("phoneId")) && record.get("status").getAsInt() == 1) {
                record.addProperty("status", 0);
                return record;
            }
        }
        return new StubServer.Reply(500, "no restart waiting", null);
    }

    /** Ends the restarts after {@link #RESTART_MILLIS}. */
    private final java.util.concurrent.ScheduledExecutorService restarts = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-restart");
        t.setDaemon(true);
        return t;
    });

    /** With none restarting, the first waiting restart starts: the phone restarting (status 4) until it ends. */
    private synchronized void nextRestart() {
        List<JsonObject> queue = restartQueue();
        if (queue.isEmpty() || queue.get(0).get("status").getAsInt() == 2) return;
        JsonObject record = queue.get(0);
        record.addProperty("status", 2);
        phoneStatus(record, 4);
        restarts.schedule(() -> endRestart(record), RESTART_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A restart's end: the phone runs again (status 2), and the next waiting one starts. */
    private synchronized void endRestart(JsonObject record) {
        record.addProperty("status", 3);
        phoneStatus(record, 2);
        nextRestart();
    }

    /** The status of the restart record's phone. */
    private void phoneStatus(JsonObject record, int status) {
        for (JsonObject device : server.list(DEVICE_KIND)) {
            if (device.get("phoneId").equals(record.get("phoneId"))) device.addProperty("status", status);
        }
    }

    /** The systems (os) of the user's phones of the asked playType, each once. */
    private Object osOfPlayType(StubServer.Req req) {
        com.google.gson.JsonElement playType = req.json().get("playType");
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject device : server.list(DEVICE_KIND)) {
            if (!device.has("os") || playType == null || !playType.equals(device.get("playType"))) continue;
            String os = device.get("os").getAsString();
            if (!seen.add(os)) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("os", os);
            list.add(vo);
        }
        JsonObject vo = new JsonObject();
        vo.add("list", list);
        return vo;
    }

    /** The play types of the phone's supplier (body phoneSupplier) other than the phone's own, each once. */
    private Object upgradeConfig(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        JsonArray list = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        int own = device.has("playType") ? device.get("playType").getAsInt() : 0;
        for (JsonObject type : server.list(PLAY_TYPE_KIND)) {
            if (!type.get("phoneSupplier").equals(req.json().get("phoneSupplier"))) continue;
            int playType = type.get("playType").getAsInt();
            if (playType == own || !seen.add(playType)) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("playType", playType);
            list.add(vo);
        }
        JsonObject vo = new JsonObject();
        vo.add("list", list);
        return vo;
    }

    /** The versions' names by playType, as the app names them (PlayType.getPlayTypeText; other codes have none). */
    private static final String[] PLAY_TYPE_NAMES = {"标清", "高清", "超清", "2K", "4K"};

    /**
     * A switch of the phone; one to another version (targetPlayType) makes it the phone's playType, named as the app names it;
     * a system (appointOs) and a machine room (appointPhonePlaceCode) given become the phone's os and phonePlaceCode. Each
     * switch counts in the phone's switchNum and leaves it switched and running: switchStatus 0 as the app reads it (1 is
     * switching; it enters a phone only at 0 and reads any other as under repair), not the 2 that CloudDeviceVo's comment
     * calls done.
     */
    private Object switchPhone(StubServer.Req req) {
        if (req.json().has("phoneIds")) return upgrade(req);
        JsonObject device = device(req);
        if (device == null) return noPhone();
        if (req.json().has("targetPlayType")) {
            int playType = req.json().get("targetPlayType").getAsInt();
            device.addProperty("playType", playType);
            device.addProperty("playTypeName", playType >= 0 && playType < PLAY_TYPE_NAMES.length ? PLAY_TYPE_NAMES[playType] : "");
        }
        if (req.json().has("appointOs")) device.add("os", req.json().get("appointOs"));
        if (req.json().has("appointPhonePlaceCode")) device.add("phonePlaceCode", req.json().get("appointPhonePlaceCode"));
        device.addProperty("switchNum", (device.has("switchNum") ? device.get("switchNum").getAsInt() : 0) + 1);
        device.addProperty("switchStatus", 0);
        return null;
    }

    /**
     * An upgrade of the listed phones (phoneIds) of the supplier (phoneSupplier): each one that can be upgraded
     * (moveUpFlag 1) reads as upgraded (moveUpFlag 2), its former flag kept for a downgrade.
     */
    private Object upgrade(StubServer.Req req) {
        JsonArray ids = req.json().getAsJsonArray("phoneIds");
        int found = 0;
        for (JsonObject device : server.list(DEVICE_KIND)) {
            if (!ids.contains(device.get("phoneId")) || !device.get("phoneSupplier").equals(req.json().get("phoneSupplier"))) continue;
            found++;
            if (!device.has("moveUpFlag") || device.get("moveUpFlag").getAsInt() != 1) continue;
            device.add("formerMoveUpFlag", device.get("moveUpFlag"));
            device.addProperty("moveUpFlag", 2);
        }
        return found == 0 ? noPhone() : null;
    }

    /** The phone back to its former configuration, as it was before its upgrade. */
    private Object downgrade(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        if (!device.has("formerMoveUpFlag")) return new StubServer.Reply(500, "phone not upgraded", null);
        device.add("moveUpFlag", device.remove("formerMoveUpFlag"));
        return null;
    }

    /** The phone's maintenance notice (its stored upholdNotice) as the content of UpholdNoticeVo. */
    private Object upholdNotice(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        JsonObject vo = new JsonObject();
        vo.add("content", device.get("upholdNotice"));
        return vo;
    }

    /** The machine rooms of the asked supplier (body phoneSupplier); the phone's own room (its phonePlaceCode) flagged 1. */
    private Object places(StubServer.Req req) {
        JsonObject device = device(req);
        if (device == null) return noPhone();
        JsonArray list = new JsonArray();
        for (JsonObject place : server.list(PLACE_KIND)) {
            if (!place.get("phoneSupplier").equals(req.json().get("phoneSupplier"))) continue;
            JsonObject vo = new JsonObject();
            vo.add("phonePlaceCode", place.get("phonePlaceCode"));
            vo.add("name", place.get("name"));
            vo.add("osList", place.get("osList"));
            vo.addProperty("currentPhonePlaceCodeFlag", place.get("phonePlaceCode").equals(device.get("phonePlaceCode")) ? 1 : 0);
            list.add(vo);
        }
        JsonObject vo = new JsonObject();
        vo.add("list", list);
        return vo;
    }

    /** A machine room (phonePlaceCode, name) of the supplier's phones, offering the systems [osList]. */
    public static void addPlace(StubServer server, int phoneSupplier, String phonePlaceCode, String name, int... osList) {
        JsonObject place = new JsonObject();
        place.addProperty("phoneSupplier", phoneSupplier);
        place.addProperty("phonePlaceCode", phonePlaceCode);
        place.addProperty("name", name);
        JsonArray os = new JsonArray();
        for (int o : osList) os.add(o);
        place.add("osList", os);
        server.save(PLACE_KIND, place);
    }

    /** A play type that the supplier's phones come in. */
    public static void addPlayType(StubServer server, int phoneSupplier, int playType) {
        JsonObject type = new JsonObject();
        type.addProperty("phoneSupplier", phoneSupplier);
        type.addProperty("playType", playType);
        server.save(PLAY_TYPE_KIND, type);
    }

    /** A phone of the user, with at least phoneId, phoneName, phoneSupplier, status, publicIp, accessPort. */
    public static void addDevice(StubServer server, JsonObject device) {
        server.save(DEVICE_KIND, device);
    }

    public static void addGroup(StubServer server, int id, String name, String... phoneIds) {
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("groupName", name);
        JsonArray ids = new JsonArray();
        for (String phoneId : phoneIds) ids.add(phoneId);
        group.add("phoneIdList", ids);
        server.save(GROUP_KIND, group);
    }

    /** The tab's notice; the latest one set is shown. */
    public static void setNotice(StubServer server, String content) {
        JsonObject notice = new JsonObject();
        notice.addProperty("content", content);
        notice.addProperty("updateTime", System.currentTimeMillis());
        server.save(NOTICE_KIND, notice);
    }

    private Object phones(StubServer.Req req) {
        long caller = LoginHandlers.callerId(server, req);
        JsonArray list = new JsonArray();
        for (JsonObject device : server.list(DEVICE_KIND)) {
            if (!device.has("userId") || device.get("userId").getAsLong() == caller) list.add(device);
        }
        return list;
    }

    /** The groups holding any of the asked phones (body phoneIdList), or all groups without a list. */
    private Object groups(StubServer.Req req) {
        JsonObject body = req.json();
        JsonArray asked = body.has("phoneIdList") && body.get("phoneIdList").isJsonArray()
                ? body.getAsJsonArray("phoneIdList") : null;
        JsonArray list = new JsonArray();
        for (JsonObject group : server.list(GROUP_KIND)) {
            if (group.has("deleted")) continue;
            if (asked == null || asked.size() == 0) {
                list.add(group);
                continue;
            }
            for (com.google.gson.JsonElement id : group.getAsJsonArray("phoneIdList")) {
                if (asked.contains(id)) {
                    list.add(group);
                    break;
                }
            }
        }
        return list;
    }

    private Object notice(StubServer.Req req) {
        List<JsonObject> notices = server.list(NOTICE_KIND);
        if (notices.isEmpty()) return new JsonObject();
        return notices.get(notices.size() - 1);
    }

    /** The caller's trial record, or null while the caller has not claimed the trial. */
    private JsonObject trial(long caller) {
        for (JsonObject trial : server.list(TRIAL_KIND)) {
            if (trial.get("userId").getAsLong() == caller) return trial;
        }
        return null;
    }

    /** status 1 while the caller has not claimed the trial yet. */
    private Object trialStatus(StubServer.Req req) {
        JsonObject vo = new JsonObject();
        vo.addProperty("status", trial(LoginHandlers.callerId(server, req)) == null ? 1 : 0);
        vo.addProperty("trialPeriod", (int) (TRIAL_MILLIS / 60000));
        return vo;
    }

    /** Adds the caller's trial phone once; a second claim of the same caller answers code 500. */
    private Object claimTrial(StubServer.Req req) {
        long caller = LoginHandlers.callerId(server, req);
        if (trial(caller) != null) return new StubServer.Reply(500, "trial already claimed", null);
        JsonObject device = new JsonObject();
        String phoneId = "trial-" + UUID.randomUUID().toString().substring(0, 8);
        device.addProperty("phoneId", phoneId);
        device.addProperty("phoneInfoId", phoneId);
        device.addProperty("phoneName", "体验云手机");
        device.addProperty("phoneSupplier", 1);
        device.addProperty("status", 2);
        device.addProperty("useStatus", 1);
        device.addProperty("useType", 0); // the app reads useType 0 as the trial phone
        device.addProperty("authType", 1);
        device.addProperty("timeRemaining", TRIAL_MILLIS);
        device.addProperty("publicIp", "127.0.0.1");
        device.addProperty("accessPort", 9999);
        device.addProperty("userId", caller);
        server.save(DEVICE_KIND, device);
        JsonObject trial = new JsonObject();
        trial.addProperty("phoneId", phoneId);
        trial.addProperty("userId", caller);
        server.save(TRIAL_KIND, trial);
        return null;
    }

    /** Each entry of menuSwitchStatusList (phoneId and its switches) is written into that phone. */
    private Object menuSwitch(StubServer.Req req) {
        JsonArray entries = req.json().getAsJsonArray("menuSwitchStatusList");
        if (entries == null) return new StubServer.Reply(500, "menuSwitchStatusList required", null);
        for (com.google.gson.JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            for (JsonObject device : server.list(DEVICE_KIND)) {
                if (!device.get("phoneId").equals(entry.get("phoneId"))) continue;
                for (String key : entry.keySet()) device.add(key, entry.get(key));
            }
        }
        return null;
    }

    /** Keeps the enter report (once a day per user on the client side). */
    private Object enter(StubServer.Req req) {
        JsonObject record = new JsonObject();
        record.addProperty("time", System.currentTimeMillis());
        server.save(ENTER_KIND, record);
        return null;
    }
}
