package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Stand-in for the local VM's requests (com.zx.box.vm.local.api.LocalVmNetService, POST /api/vmfaq/...) and the
 * privilege query (common's CommonApi.getVmfaqPrivilege): the privilege goods are kept under "vm_goods" (id, name,
 * describe, originalPrice, presentPrice), added by {@link #addGoods}; an order for them is kept under "vm_order"
 * (orderId, goodsId, userId: the caller's id, paid) and stays unpaid unless a test marks it paid ({@link #markPaid});
 * the same record is kept with the pay domain's orders ({@link #keepWithPayOrders}), where the pay screen's
 * /pay/localVm/ prepay, query and cancel find it; the user is a member while an order of his own is paid. Tips are
 * kept under "vm_tip" ({text}). The engine licence is never issued: its request answers a refusal, so the VM's native
 * check refuses as well.
 *
 * Shares (common's CommonApi): the share data of an activity (ShareDataVo: the banner this server serves, and the
 * download address the QR code carries, with the caller's id as share code); each share the app reports, the local
 * VM's (/api/vmfaqActivity/addShare) and the web page's (/api/share/report), is kept under "share" ({path,
 * activityId, shareCode, gameId, userId}).
 */
public class VmLocalHandlers {

    public static final String GOODS = "/api/vmfaq/goods";
    public static final String ADD_ORDER = "/api/vmfaq/addOrder";
    public static final String TIPS = "/api/vmfaq/tips";
    public static final String LICENSE = "/api/vmfaq/license";
    public static final String PRIVILEGE = "/api/vmfaq/getPrivilege";
    public static final String SHARE_DATA = "/api/share/getShareData";
    public static final String ADD_SHARE = "/api/vmfaqActivity/addShare";
    public static final String SHARE_REPORT = "/api/share/report";
    public static final String GOODS_KIND = "vm_goods";
    public static final String ORDER_KIND = "vm_order";
    public static final String TIP_KIND = "vm_tip";
    public static final String SHARE_KIND = "share";
    static final String SHARE_BANNER = "/static/share/banner.png";

    private final StubServer server;

    private VmLocalHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        VmLocalHandlers h = new VmLocalHandlers(server);
        server.route(GOODS, h::goods);
        server.route(ADD_ORDER, h::addOrder);
        server.route(TIPS, h::tips);
        server.route(LICENSE, h::license);
        server.route(PRIVILEGE, h::privilege);
        server.route(SHARE_DATA, h::shareData);
        server.route(ADD_SHARE, h::share);
        server.route(SHARE_REPORT, h::share);
        server.putFile(SHARE_BANNER, MainHandlers.png(300, 400, 0xFFF7A23D, 0xFFFFFFFF));
    }

    /** Stores privilege goods as the backend holds them. */
    public static void addGoods(StubServer server, JsonObject goods) {
        server.save(GOODS_KIND, goods);
    }

    /** Marks an order paid, as the payment callback would. */
    public static void markPaid(StubServer server, String orderId) {
        for (JsonObject order : server.list(ORDER_KIND)) {
            if (orderId.equals(order.get("orderId").getAsString())) {
                order.addProperty("paid", true);
            }
        }
    }

    /** The first goods stored; code 500 when there are none. */
    private Object goods(StubServer.Req req) {
        for (JsonObject goods : server.list(GOODS_KIND)) {
            return goods;
        }
        return new StubServer.Reply(500, "no goods", null);
    }

    /** A new unpaid order of the caller for {goodsId}; answers its id. An unknown goods id answers code 500. */
    private Object addOrder(StubServer.Req req) {
        JsonObject body = req.json();
        int goodsId = body.has("goodsId") && !body.get("goodsId").isJsonNull() ? body.get("goodsId").getAsInt() : -1;
        for (JsonObject goods : server.list(GOODS_KIND)) {
            if (goods.has("id") && goods.get("id").getAsInt() == goodsId) {
                JsonObject order = new JsonObject();
                order.addProperty("orderId", UUID.randomUUID().toString().replace("-", ""));
                order.addProperty("goodsId", goodsId);
                order.addProperty("userId", LoginHandlers.callerId(server, req));
                order.addProperty("paid", false);
                server.save(ORDER_KIND, order);
                keepWithPayOrders(order);
                return order.get("orderId").getAsString();
            }
        }
        return new StubServer.Reply(500, "no goods " + goodsId, null);
    }

    private Object tips(StubServer.Req req) {
        JsonArray tips = new JsonArray();
        for (JsonObject tip : server.list(TIP_KIND)) {
            tips.add(tip.get("text"));
        }
        return tips;
    }

    /** No licence is issued here. */
    private Object license(StubServer.Req req) {
        return new StubServer.Reply(500, "no licence", null);
    }

    /** A member while any order of the caller's is paid. */
    private Object privilege(StubServer.Req req) {
        boolean paid = false;
        long caller = LoginHandlers.callerId(server, req);
        for (JsonObject order : server.list(ORDER_KIND)) {
            paid |= order.get("paid").getAsBoolean() && order.get("userId").getAsLong() == caller;
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("isPrivilege", paid);
        vo.addProperty("expireTime", 0);
        return vo;
    }

    /** The body's activity's share data: the banner served here, the download address with the caller's share code. */
    private Object shareData(StubServer.Req req) {
        Object who = LoginHandlers.caller(server, req);
        if (who instanceof StubServer.Reply) {
            return who;
        }
        String shareCode = who == null ? "" : LoginHandlers.str((JsonObject) who, "id");
        String download = server.baseUrl() + "/share/download?activityId=" + LoginHandlers.num(req.json(), "activityId")
                + "&shareCode=" + shareCode;
        JsonObject vo = new JsonObject();
        vo.addProperty("banner", server.baseUrl() + SHARE_BANNER);
        vo.addProperty("qrcodeUrl", download);
        vo.addProperty("downloadUrl", download);
        return vo;
    }

    /** Keeps a share the caller reports (activityId, shareCode, gameId as sent). */
    private Object share(StubServer.Req req) {
        Object who = LoginHandlers.caller(server, req);
        if (who instanceof StubServer.Reply) {
            return who;
        }
        JsonObject share = req.json();
        share.addProperty("path", req.path);
        share.addProperty("userId", who == null ? 0 : ((JsonObject) who).get("id").getAsLong());
        server.save(SHARE_KIND, share);
        return new JsonObject();
    }

    /** The pay domain (VmPayHandlers) prepays, queries and cancels the local VM's orders among its own. */
    private void keepWithPayOrders(JsonObject order) {
        order.addProperty("cancelled", false);
        server.save(VmPayHandlers.ORDER_KIND, order);
    }
}
