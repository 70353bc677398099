package com.zx.box.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the pay domain that the vm module's cloud phone shop calls (vm's PayApi): pay channels,
 * goods tabs, the user's coupons and bulk discounts, the buy notice, orders, prepay, order query and
 * cancel. Goods tabs, coupons, bulk discounts and the notice are what a test stores
 * ({@link #addGoodsTab}, {@link #addCoupon}, {@link #addBulkDiscount}, {@link #setBuyNotice}). An order
 * (kind "vm_cloud_order": orderId, goodsId, goodsType, goodsNum, money, couponId, phoneId, phoneSupplier, paid, cancelled)
 * stays unpaid until a test marks it paid ({@link #markPaid}); an unpaid order's query answers code 60003.
 */
public class VmPayHandlers {

    public static final String CHANNELS = "/pay/payChannelConfig/getActivePayChannelList";
    public static final String GOODS_LIST = "/pay/vmfaq/goodsList";
    public static final String ADD_ORDER = "/pay/vmfaq/addOrder";
    public static final String PRE_PAY = "/pay/vmfaq/prePay";
    public static final String LOCAL_PRE_PAY = "/pay/localVm/prePay";
    public static final String ORDER_QUERY = "/pay/vmfaq/orderQuery";
    public static final String LOCAL_ORDER_QUERY = "/pay/localVm/orderQuery";
    public static final String CANCEL_ORDER = "/pay/vmfaq/cancelOrder";
    public static final String MY_COUPON = "/pay/vmfaq/myCoupon";
    public static final String BUY_NOTICE = "/pay/vmfaq/buyNotice";
    public static final String BULK_DISCOUNTS = "/pay/vmfaq/buyMoreCouphonList";
    public static final String DEFAULT_TAB = "/pay/vmfaq/defaultGoodsTab";
    /** The H5 page that prepay sends the web view to. */
    public static final String PAY_PAGE = "/pay/h5";

    public static final String TAB_KIND = "vm_cloud_goods_tab";
    public static final String ORDER_KIND = "vm_cloud_order";
    public static final String COUPON_KIND = "vm_cloud_coupon";
    public static final String BULK_KIND = "vm_cloud_bulk_discount";
    public static final String NOTICE_KIND = "vm_cloud_buy_notice";

    /** The pay app's answer for an order that is not paid yet. */
    public static final int UNPAID = 60003;

    private final StubServer server;

    private VmPayHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        VmPayHandlers h = new VmPayHandlers(server);
        server.route(CHANNELS, h::channels);
        server.route(GOODS_LIST, h::goodsList);
        server.route(ADD_ORDER, h::addOrder);
        server.route(PRE_PAY, h::prePay);
        server.route(LOCAL_PRE_PAY, h::prePay);
        server.route(ORDER_QUERY, h::orderQuery);
        server.route(LOCAL_ORDER_QUERY, h::orderQuery);
        server.route(CANCEL_ORDER, h::cancelOrder);
        server.route(MY_COUPON, h::myCoupon);
        server.route(BUY_NOTICE, h::buyNotice);
        server.route(BULK_DISCOUNTS, h::bulkDiscounts);
        server.route(DEFAULT_TAB, h::defaultTab);
        server.route(PAY_PAGE, req -> new StubServer.Raw(new JsonObject()));
    }

    /** A goods tab (TabInfo: code, name, goods [GoodsInfo...], ...); code 2 is the renew tab. */
    public static void addGoodsTab(StubServer server, JsonObject tab) {
        server.save(TAB_KIND, tab);
    }

    /** One of the user's coupons (CouponVo). */
    public static void addCoupon(StubServer server, JsonObject coupon) {
        server.save(COUPON_KIND, coupon);
    }

    /** One tier of the bulk discount (BulkDiscountVo). */
    public static void addBulkDiscount(StubServer server, JsonObject tier) {
        server.save(BULK_KIND, tier);
    }

    /** The buy notice; the latest one set is shown. */
    public static void setBuyNotice(StubServer server, String title, String content) {
        JsonObject notice = new JsonObject();
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        server.save(NOTICE_KIND, notice);
    }

    /** Marks an order paid, as the payment callback would. */
    public static void markPaid(StubServer server, String orderId) {
        JsonObject order = find(server, orderId);
        if (order != null) order.addProperty("paid", true);
    }

    /** The stored order, or null. */
    public static JsonObject find(StubServer server, String orderId) {
        for (JsonObject order : server.list(ORDER_KIND)) {
            if (order.get("orderId").getAsString().equals(orderId)) return order;
        }
        return null;
    }

    private Object channels(StubServer.Req req) {
        JsonArray list = new JsonArray();
        list.add(channel("WECHAT", "微信"));
        list.add(channel("ALIPAY", "支付宝"));
        return list;
    }

    private static JsonObject channel(String payType, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("payType", payType);
        c.addProperty("name", name);
        return c;
    }

    /** Renew goods (mealType 2) are the tabs of code 2, buy goods all others. */
    private Object goodsList(StubServer.Req req) {
        JsonObject body = req.json();
        boolean renew = body.has("mealType") && body.get("mealType").getAsInt() == 2;
        JsonArray tabs = new JsonArray();
        for (JsonObject tab : server.list(TAB_KIND)) {
            boolean renewTab = tab.has("code") && tab.get("code").getAsInt() == 2;
            if (renewTab == renew) tabs.add(tab);
        }
        return tabs;
    }

    /** A new unpaid order of the request's goods; answers its id. */
    private Object addOrder(StubServer.Req req) {
        JsonObject body = req.json();
        if (!body.has("goodsId") || body.get("goodsNum") == null || body.get("goodsNum").getAsInt() <= 0) {
            return new StubServer.Reply(500, "bad order", null);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", UUID.randomUUID().toString().replace("-", ""));
        for (String key : new String[]{"goodsId", "goodsType", "goodsNum", "money", "couponId", "phoneId", "phoneSupplier", "goodsName"}) {
            if (body.has(key)) order.add(key, body.get(key));
        }
        order.addProperty("paid", false);
        order.addProperty("cancelled", false);
        server.save(ORDER_KIND, order);
        return order.get("orderId").getAsString();
    }

    /** The H5 pay page of an open order; an unknown or cancelled order answers code 500. */
    private Object prePay(StubServer.Req req) {
        String orderId = formField(req.body, "orderId");
        JsonObject order = find(server, orderId);
        if (order == null || order.get("cancelled").getAsBoolean()) {
            return new StubServer.Reply(500, "no order " + orderId, null);
        }
        order.addProperty("payType", formField(req.body, "payType"));
        JsonObject vo = new JsonObject();
        vo.addProperty("orderId", orderId);
        vo.addProperty("payUrl", server.baseUrl() + PAY_PAGE + "?orderId=" + orderId);
        vo.addProperty("refererUrl", server.baseUrl());
        return vo;
    }

    /** Paid orders answer success, unpaid ones code 60003, unknown ones code 500. */
    private Object orderQuery(StubServer.Req req) {
        String orderId = formField(req.body, "orderId");
        JsonObject order = find(server, orderId);
        if (order == null) return new StubServer.Reply(500, "no order " + orderId, null);
        if (!order.get("paid").getAsBoolean()) return new StubServer.Reply(UNPAID, "订单未支付", null);
        return orderId;
    }

    private Object cancelOrder(StubServer.Req req) {
        String orderId = formField(req.body, "orderId");
        JsonObject order = find(server, orderId);
        if (order == null) return new StubServer.Reply(500, "no order " + orderId, null);
        order.addProperty("cancelled", true);
        return new JsonObject();
    }

    private Object myCoupon(StubServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : server.list(COUPON_KIND)) list.add(coupon);
        JsonObject vo = new JsonObject();
        vo.add("list", list);
        return vo;
    }

    private Object buyNotice(StubServer.Req req) {
        java.util.List<JsonObject> notices = server.list(NOTICE_KIND);
        if (!notices.isEmpty()) return notices.get(notices.size() - 1);
        JsonObject empty = new JsonObject();
        empty.addProperty("title", "");
        empty.addProperty("content", "");
        return empty;
    }

    private Object bulkDiscounts(StubServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject tier : server.list(BULK_KIND)) list.add(tier);
        return list;
    }

    private Object defaultTab(StubServer.Req req) {
        JsonObject vo = new JsonObject();
        vo.addProperty("tabCode", 1);
        return vo;
    }

    private static final Pattern FIELD = Pattern.compile(
            "name=\"([^\"]+)\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)");

    /** A field of a multipart form body (the pay calls post forms), or null. */
    static String formField(String body, String name) {
        if (body == null) return null;
        Matcher m = FIELD.matcher(body);
        while (m.find()) {
            if (m.group(1).equals(name)) return m.group(2);
        }
        return null;
    }
}
