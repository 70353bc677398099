/*
 * Fills the router's route table for the vm_module group. The only method, loadInto, takes a
 * caller-supplied map and puts one RouteMeta per path string. Each RouteMeta names a destination
 * class, a route kind (activity, fragment or provider), the path, the group name, an optional map
 * from parameter name to integer type code, and two trailing ints. The class holds no state, and
 * each call builds new RouteMeta and parameter-map objects. Lookups are by exact path string, so
 * the map key and the path argument inside RouteMeta.build must stay identical on every line.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.vm.VmModuleAppLifeCycleImpl;
import com.zx.box.vm.cloud.service.FloatPointViewImpl;
import com.zx.box.vm.cloud.ui.CPControlActivity2;
import com.zx.box.vm.cloud.ui.CPUseDemoActivity;
import com.zx.box.vm.cloud.ui.CloudBuyActivity;
import com.zx.box.vm.cloud.ui.CloudBuyActivity2;
import com.zx.box.vm.cloud.ui.CloudChooseAppActivity;
import com.zx.box.vm.cloud.ui.CloudListActivity;
import com.zx.box.vm.cloud.ui.TelriBexSortActivity;
import com.zx.box.vm.cloud.ui.TelriBexSwitchActivity;
import com.zx.box.vm.cloud.ui.CloudRenewActivity;
import com.zx.box.vm.cloud.ui.CpAuthActivity;
import com.zx.box.vm.cloud.ui.CpAuthRecordActivity;
import com.zx.box.vm.cloud.ui.InstallRecordActivity;
import com.zx.box.vm.cloud.ui.VersionSwitchActivity;
import com.zx.box.vm.cloud.ui.fragment.CPFragment;
import com.zx.box.vm.local.ui.BaseVMActivity;
import com.zx.box.vm.local.ui.VMActivity01;
import com.zx.box.vm.local.ui.VMActivity02;
import com.zx.box.vm.local.ui.VMActivity03;
import com.zx.box.vm.local.ui.VMActivity04;
import com.zx.box.vm.local.ui.VMActivity05;
import com.zx.box.vm.local.ui.VMActivity06;
import com.zx.box.vm.local.ui.VMActivity07;
import com.zx.box.vm.local.ui.VMActivity08;
import com.zx.box.vm.local.ui.VMActivity09;
import com.zx.box.vm.local.ui.VMActivity10;
import com.zx.box.vm.local.ui.VMActivity11;
import com.zx.box.vm.local.ui.VMActivity12;
import com.zx.box.vm.local.ui.VMActivity13;
import com.zx.box.vm.local.ui.VMActivity14;
import com.zx.box.vm.local.ui.VMActivity15;
import com.zx.box.vm.local.ui.VMActivity16;
import com.zx.box.vm.local.ui.VMActivity17;
import com.zx.box.vm.local.ui.VMActivity18;
import com.zx.box.vm.local.ui.VMActivity19;
import com.zx.box.vm.local.ui.VMActivity20;
import com.zx.box.vm.local.ui.VMActivity21;
import com.zx.box.vm.local.ui.VMActivity22;
import com.zx.box.vm.local.ui.VMActivity23;
import com.zx.box.vm.local.ui.VMActivity24;
import com.zx.box.vm.local.ui.VMActivity25;
import com.zx.box.vm.local.ui.VMActivity26;
import com.zx.box.vm.local.ui.VMActivity27;
import com.zx.box.vm.local.ui.VMActivity28;
import com.zx.box.vm.local.ui.VMActivity29;
import com.zx.box.vm.local.ui.VMActivity30;
import com.zx.box.vm.local.ui.VMActivity31;
import com.zx.box.vm.local.ui.VMActivity32;
import com.zx.box.vm.local.ui.VMActivity33;
import com.zx.box.vm.local.ui.VMActivity34;
import com.zx.box.vm.local.ui.VMActivity35;
import com.zx.box.vm.local.ui.VMActivity36;
import com.zx.box.vm.local.ui.VMActivity37;
import com.zx.box.vm.local.ui.VMActivity38;
import com.zx.box.vm.local.ui.VMActivity39;
import com.zx.box.vm.local.ui.VMActivity40;
import com.zx.box.vm.local.ui.VMActivity41;
import com.zx.box.vm.local.ui.VMActivity42;
import com.zx.box.vm.local.ui.VMActivity43;
import com.zx.box.vm.local.ui.VMActivity44;
import com.zx.box.vm.local.ui.VMActivity45;
import com.zx.box.vm.local.ui.VMActivity46;
import com.zx.box.vm.local.ui.VMActivity47;
import com.zx.box.vm.local.ui.VMActivity48;
import com.zx.box.vm.local.ui.VMActivity49;
import com.zx.box.vm.local.ui.VMActivity50;
import com.zx.box.vm.local.ui.WXNotifyActivity;
import com.zx.box.vm.local.ui.fragment.VMFragment2;
import com.zx.box.vm.local.vmos.CopyRomImpl;
import com.zx.box.vm.pay.ui.PayActivity;
import com.zx.box.vm.pay.ui.PayFailActivity;
import com.zx.box.vm.pay.ui.PaySuccessActivity;
import com.zx.box.vm.pay.ui.PayWebViewActivity;

import java.util.Map;

/**
 * Implements the ARouter IRouteGroup contract. The class declares no fields or constructor, so an
 * instance can be created and discarded freely, and loadInto is its only entry point. Every path
 * registered below begins with /vm_module/, and the group argument is always the string vm_module.
 * Keep these two consistent when adding a route, because the group name is what ties an entry to
 * this class.
 */
public class ARouter$$Group$$vm_module implements IRouteGroup {
  /**
   * Adds all 74 routes of this group to atlas with plain put calls. The keys are pairwise
   * distinct, so an empty map ends with exactly 74 entries. A key already present is overwritten
   * by this group's entry. A null atlas fails with NullPointerException on the first put. A second
   * call leaves the same keys mapped to freshly built RouteMeta objects made from identical
   * arguments.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes its arguments in this order: route type, destination class, path,
    // group, parameter-type map, then -1 and -2147483648 (Integer.MIN_VALUE). The last two values
    // are the same on every line here. The parameter map uses an anonymous HashMap subclass whose
    // instance initializer runs the puts, so each route gets its own map. This route declares five
    // parameters: phoneSupplier 3, phoneId 8, authSideUserId 8, remainTime 4 and authing 0.
    atlas.put("/vm_module/activity/cp_auth", RouteMeta.build(RouteType.ACTIVITY, CpAuthActivity.class, "/vm_module/activity/cp_auth", "vm_module", new java.util.HashMap<String, Integer>(){{put("phoneSupplier", 3); put("phoneId", 8); put("authSideUserId", 8); put("remainTime", 4); put("authing", 0); }}, -1, -2147483648));
    // Declares only phoneId, with the same code 8 as in the route above. Across this method a
    // given parameter name always carries the same code wherever it appears. Keep it that way when
    // editing: phoneId is 8 in all eight maps that list it.
    atlas.put("/vm_module/activity/cp_auth_record", RouteMeta.build(RouteType.ACTIVITY, CpAuthRecordActivity.class, "/vm_module/activity/cp_auth_record", "vm_module", new java.util.HashMap<String, Integer>(){{put("phoneId", 8); }}, -1, -2147483648));
    // A lookup of /vm_module/activity/pay yields PayActivity.class with the parameter map
    // {orderInfo→10, couponId→4}. This map is the same as the pay_fail route on the next line.
    atlas.put("/vm_module/activity/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/vm_module/activity/pay", "vm_module", new java.util.HashMap<String, Integer>(){{put("orderInfo", 10); put("couponId", 4); }}, -1, -2147483648));
    // Shares the pay route's parameter names and codes, but is built as a separate HashMap, so
    // changing one route's map does not affect the other.
    atlas.put("/vm_module/activity/pay_fail", RouteMeta.build(RouteType.ACTIVITY, PayFailActivity.class, "/vm_module/activity/pay_fail", "vm_module", new java.util.HashMap<String, Integer>(){{put("orderInfo", 10); put("couponId", 4); }}, -1, -2147483648));
    // Declares orderInfo only (code 10). couponId, which the pay and pay_fail routes declare with
    // code 4, is absent here.
    atlas.put("/vm_module/activity/pay_success", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/vm_module/activity/pay_success", "vm_module", new java.util.HashMap<String, Integer>(){{put("orderInfo", 10); }}, -1, -2147483648));
    // referer and url both use code 8, the same code phoneId and os use elsewhere. orderInfo keeps
    // code 10, matching the three pay routes above.
    atlas.put("/vm_module/activity/pay_webview", RouteMeta.build(RouteType.ACTIVITY, PayWebViewActivity.class, "/vm_module/activity/pay_webview", "vm_module", new java.util.HashMap<String, Integer>(){{put("referer", 8); put("orderInfo", 10); put("url", 8); }}, -1, -2147483648));
    // Base VM screen. It declares romId with code 3 and openAppDialog with code 0. The fifty
    // numbered routes below repeat exactly this pair.
    atlas.put("/vm_module/activity/vm", RouteMeta.build(RouteType.ACTIVITY, BaseVMActivity.class, "/vm_module/activity/vm", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    // First of fifty numbered routes, vm_01 through vm_50. Each maps to its own imported
    // VMActivityNN class and declares the same romId/openAppDialog map as the base route. Adding
    // another numbered route takes both a new import and a new line like these, with the suffix in
    // the path matching the class.
    atlas.put("/vm_module/activity/vm_01", RouteMeta.build(RouteType.ACTIVITY, VMActivity01.class, "/vm_module/activity/vm_01", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_02", RouteMeta.build(RouteType.ACTIVITY, VMActivity02.class, "/vm_module/activity/vm_02", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_03", RouteMeta.build(RouteType.ACTIVITY, VMActivity03.class, "/vm_module/activity/vm_03", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_04", RouteMeta.build(RouteType.ACTIVITY, VMActivity04.class, "/vm_module/activity/vm_04", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_05", RouteMeta.build(RouteType.ACTIVITY, VMActivity05.class, "/vm_module/activity/vm_05", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_06", RouteMeta.build(RouteType.ACTIVITY, VMActivity06.class, "/vm_module/activity/vm_06", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_07", RouteMeta.build(RouteType.ACTIVITY, VMActivity07.class, "/vm_module/activity/vm_07", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_08", RouteMeta.build(RouteType.ACTIVITY, VMActivity08.class, "/vm_module/activity/vm_08", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_09", RouteMeta.build(RouteType.ACTIVITY, VMActivity09.class, "/vm_module/activity/vm_09", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    // The numbering is zero-padded to two digits (vm_09, vm_10), so a caller building the path
    // from an int must pad it the same way, or the lookup misses.
    atlas.put("/vm_module/activity/vm_10", RouteMeta.build(RouteType.ACTIVITY, VMActivity10.class, "/vm_module/activity/vm_10", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_11", RouteMeta.build(RouteType.ACTIVITY, VMActivity11.class, "/vm_module/activity/vm_11", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_12", RouteMeta.build(RouteType.ACTIVITY, VMActivity12.class, "/vm_module/activity/vm_12", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_13", RouteMeta.build(RouteType.ACTIVITY, VMActivity13.class, "/vm_module/activity/vm_13", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_14", RouteMeta.build(RouteType.ACTIVITY, VMActivity14.class, "/vm_module/activity/vm_14", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_15", RouteMeta.build(RouteType.ACTIVITY, VMActivity15.class, "/vm_module/activity/vm_15", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_16", RouteMeta.build(RouteType.ACTIVITY, VMActivity16.class, "/vm_module/activity/vm_16", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_17", RouteMeta.build(RouteType.ACTIVITY, VMActivity17.class, "/vm_module/activity/vm_17", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_18", RouteMeta.build(RouteType.ACTIVITY, VMActivity18.class, "/vm_module/activity/vm_18", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_19", RouteMeta.build(RouteType.ACTIVITY, VMActivity19.class, "/vm_module/activity/vm_19", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_20", RouteMeta.build(RouteType.ACTIVITY, VMActivity20.class, "/vm_module/activity/vm_20", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_21", RouteMeta.build(RouteType.ACTIVITY, VMActivity21.class, "/vm_module/activity/vm_21", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_22", RouteMeta.build(RouteType.ACTIVITY, VMActivity22.class, "/vm_module/activity/vm_22", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_23", RouteMeta.build(RouteType.ACTIVITY, VMActivity23.class, "/vm_module/activity/vm_23", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_24", RouteMeta.build(RouteType.ACTIVITY, VMActivity24.class, "/vm_module/activity/vm_24", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_25", RouteMeta.build(RouteType.ACTIVITY, VMActivity25.class, "/vm_module/activity/vm_25", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_26", RouteMeta.build(RouteType.ACTIVITY, VMActivity26.class, "/vm_module/activity/vm_26", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_27", RouteMeta.build(RouteType.ACTIVITY, VMActivity27.class, "/vm_module/activity/vm_27", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_28", RouteMeta.build(RouteType.ACTIVITY, VMActivity28.class, "/vm_module/activity/vm_28", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_29", RouteMeta.build(RouteType.ACTIVITY, VMActivity29.class, "/vm_module/activity/vm_29", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_30", RouteMeta.build(RouteType.ACTIVITY, VMActivity30.class, "/vm_module/activity/vm_30", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_31", RouteMeta.build(RouteType.ACTIVITY, VMActivity31.class, "/vm_module/activity/vm_31", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_32", RouteMeta.build(RouteType.ACTIVITY, VMActivity32.class, "/vm_module/activity/vm_32", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_33", RouteMeta.build(RouteType.ACTIVITY, VMActivity33.class, "/vm_module/activity/vm_33", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_34", RouteMeta.build(RouteType.ACTIVITY, VMActivity34.class, "/vm_module/activity/vm_34", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_35", RouteMeta.build(RouteType.ACTIVITY, VMActivity35.class, "/vm_module/activity/vm_35", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_36", RouteMeta.build(RouteType.ACTIVITY, VMActivity36.class, "/vm_module/activity/vm_36", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_37", RouteMeta.build(RouteType.ACTIVITY, VMActivity37.class, "/vm_module/activity/vm_37", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_38", RouteMeta.build(RouteType.ACTIVITY, VMActivity38.class, "/vm_module/activity/vm_38", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_39", RouteMeta.build(RouteType.ACTIVITY, VMActivity39.class, "/vm_module/activity/vm_39", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_40", RouteMeta.build(RouteType.ACTIVITY, VMActivity40.class, "/vm_module/activity/vm_40", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_41", RouteMeta.build(RouteType.ACTIVITY, VMActivity41.class, "/vm_module/activity/vm_41", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_42", RouteMeta.build(RouteType.ACTIVITY, VMActivity42.class, "/vm_module/activity/vm_42", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_43", RouteMeta.build(RouteType.ACTIVITY, VMActivity43.class, "/vm_module/activity/vm_43", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_44", RouteMeta.build(RouteType.ACTIVITY, VMActivity44.class, "/vm_module/activity/vm_44", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_45", RouteMeta.build(RouteType.ACTIVITY, VMActivity45.class, "/vm_module/activity/vm_45", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_46", RouteMeta.build(RouteType.ACTIVITY, VMActivity46.class, "/vm_module/activity/vm_46", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_47", RouteMeta.build(RouteType.ACTIVITY, VMActivity47.class, "/vm_module/activity/vm_47", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_48", RouteMeta.build(RouteType.ACTIVITY, VMActivity48.class, "/vm_module/activity/vm_48", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    atlas.put("/vm_module/activity/vm_49", RouteMeta.build(RouteType.ACTIVITY, VMActivity49.class, "/vm_module/activity/vm_49", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    // Last numbered route. vm_50 and VMActivity50 close the run that began with vm_01, giving 51
    // VM activity routes in total, including the unnumbered base.
    atlas.put("/vm_module/activity/vm_50", RouteMeta.build(RouteType.ACTIVITY, VMActivity50.class, "/vm_module/activity/vm_50", "vm_module", new java.util.HashMap<String, Integer>(){{put("romId", 3); put("openAppDialog", 0); }}, -1, -2147483648));
    // Passes null instead of a parameter map. This happens on every route that declares no
    // parameters: this one, the cloud list, the WeChat-notify route, both fragments and all three
    // providers.
    atlas.put("/vm_module/activity/vm_cloud_buy", RouteMeta.build(RouteType.ACTIVITY, CloudBuyActivity.class, "/vm_module/activity/vm_cloud_buy", "vm_module", null, -1, -2147483648));
    // A separate path from vm_cloud_buy above, pointing at CloudBuyActivity2 and taking four
    // parameters: phoneInfoId 8, playType 3, supplier 3 and phoneId 8.
    atlas.put("/vm_module/activity/vm_cloud_buy2", RouteMeta.build(RouteType.ACTIVITY, CloudBuyActivity2.class, "/vm_module/activity/vm_cloud_buy2", "vm_module", new java.util.HashMap<String, Integer>(){{put("phoneInfoId", 8); put("playType", 3); put("supplier", 3); put("phoneId", 8); }}, -1, -2147483648));
    // The path says cloud_phone_sort while the destination is TelriBexSortActivity. Callers only
    // ever use the path, so renaming the class means changing the import and this class literal,
    // not the key. Both parameters carry code 9, the code that cloudDeviceList, devices and
    // tabArray also use elsewhere.
    atlas.put("/vm_module/activity/vm_cloud_cloud_phone_sort", RouteMeta.build(RouteType.ACTIVITY, TelriBexSortActivity.class, "/vm_module/activity/vm_cloud_cloud_phone_sort", "vm_module", new java.util.HashMap<String, Integer>(){{put("cloudDeviceList", 9); put("cloudDeviceGroupList", 9); }}, -1, -2147483648));
    // Seven parameters: os, playType, phoneSupplier, phoneId, type, authType and authPhone. Every
    // name except os and phoneId uses code 3, and those two use 8. The version-switch route below
    // declares the same set minus os.
    atlas.put("/vm_module/activity/vm_cloud_cloud_phone_switch", RouteMeta.build(RouteType.ACTIVITY, TelriBexSwitchActivity.class, "/vm_module/activity/vm_cloud_cloud_phone_switch", "vm_module", new java.util.HashMap<String, Integer>(){{put("os", 8); put("playType", 3); put("phoneSupplier", 3); put("phoneId", 8); put("type", 3); put("authType", 3); put("authPhone", 3); }}, -1, -2147483648));
    // Cloud list screen with no declared parameters, so null is passed like the other
    // parameterless routes.
    atlas.put("/vm_module/activity/vm_cloud_list", RouteMeta.build(RouteType.ACTIVITY, CloudListActivity.class, "/vm_module/activity/vm_cloud_list", "vm_module", null, -1, -2147483648));
    // Largest parameter map in the group, with sixteen names. It mixes codes 8 (phoneInfoId,
    // address, os, phoneId, phoneName, playTypeName), 3 (aport, useType, vencType, playType,
    // supplier, authType, authPhone), 4 (remainTime), 9 (cloudDeviceList) and 0 (isQuickly). The
    // code for each name matches its code in every other route that declares it.
    atlas.put("/vm_module/activity/vm_cloud_phone_control2", RouteMeta.build(RouteType.ACTIVITY, CPControlActivity2.class, "/vm_module/activity/vm_cloud_phone_control2", "vm_module", new java.util.HashMap<String, Integer>(){{put("phoneInfoId", 8); put("address", 8); put("os", 8); put("phoneId", 8); put("aport", 3); put("remainTime", 4); put("useType", 3); put("vencType", 3); put("playType", 3); put("cloudDeviceList", 9); put("supplier", 3); put("authType", 3); put("authPhone", 3); put("phoneName", 8); put("isQuickly", 0); put("playTypeName", 8); }}, -1, -2147483648));
    // Four parameters: phoneInfoId and os use code 8, and playType and supplier use code 3. These
    // are the same codes those names carry in the control route above.
    atlas.put("/vm_module/activity/vm_cloud_renew", RouteMeta.build(RouteType.ACTIVITY, CloudRenewActivity.class, "/vm_module/activity/vm_cloud_renew", "vm_module", new java.util.HashMap<String, Integer>(){{put("phoneInfoId", 8); put("os", 8); put("playType", 3); put("supplier", 3); }}, -1, -2147483648));
    // Same three parameters as the install-record route at the end of the activity list: devices
    // 9, phoneId 8, enterType 3. The two routes point at different classes, so a change to one map
    // should be checked against the other.
    atlas.put("/vm_module/activity/vm_cloud_upload_choose_app", RouteMeta.build(RouteType.ACTIVITY, CloudChooseAppActivity.class, "/vm_module/activity/vm_cloud_upload_choose_app", "vm_module", new java.util.HashMap<String, Integer>(){{put("devices", 9); put("phoneId", 8); put("enterType", 3); }}, -1, -2147483648));
    // Two parameters: code with code 3, and tabArray with code 9.
    atlas.put("/vm_module/activity/vm_cloud_use_demo", RouteMeta.build(RouteType.ACTIVITY, CPUseDemoActivity.class, "/vm_module/activity/vm_cloud_use_demo", "vm_module", new java.util.HashMap<String, Integer>(){{put("code", 3); put("tabArray", 9); }}, -1, -2147483648));
    // Declares the same six names as the phone-switch route minus os. authPhone and authType are
    // put in the opposite order there, which makes no difference in a HashMap.
    atlas.put("/vm_module/activity/vm_cloud_version_switch", RouteMeta.build(RouteType.ACTIVITY, VersionSwitchActivity.class, "/vm_module/activity/vm_cloud_version_switch", "vm_module", new java.util.HashMap<String, Integer>(){{put("playType", 3); put("phoneSupplier", 3); put("phoneId", 8); put("type", 3); put("authPhone", 3); put("authType", 3); }}, -1, -2147483648));
    // WeChat-notify screen with no parameters. Its class is imported from the local.ui package
    // even though the path uses the vm_cloud_ prefix. Lookups depend only on the string key.
    atlas.put("/vm_module/activity/vm_cloud_wx_notify", RouteMeta.build(RouteType.ACTIVITY, WXNotifyActivity.class, "/vm_module/activity/vm_cloud_wx_notify", "vm_module", null, -1, -2147483648));
    // Last activity route. Its parameter map is identical to the choose-app route's map, and like
    // every map here it is built fresh rather than shared.
    atlas.put("/vm_module/activity/vm_install_record", RouteMeta.build(RouteType.ACTIVITY, InstallRecordActivity.class, "/vm_module/activity/vm_install_record", "vm_module", new java.util.HashMap<String, Integer>(){{put("devices", 9); put("phoneId", 8); put("enterType", 3); }}, -1, -2147483648));
    // Fragment routes use RouteType.FRAGMENT. They are registered in the same map and looked up
    // the same way, by exact path. This one points at CPFragment and declares no parameters.
    atlas.put("/vm_module/fragment/cloud_phone", RouteMeta.build(RouteType.FRAGMENT, CPFragment.class, "/vm_module/fragment/cloud_phone", "vm_module", null, -1, -2147483648));
    // Second fragment route, VMFragment2, also without parameters. The path suffix local_vm2 is
    // the only key callers use for it.
    atlas.put("/vm_module/fragment/local_vm2", RouteMeta.build(RouteType.FRAGMENT, VMFragment2.class, "/vm_module/fragment/local_vm2", "vm_module", null, -1, -2147483648));
    // Provider routes use RouteType.PROVIDER and live under /vm_module/service/. They declare no
    // parameters, so null is passed. This one registers VmModuleAppLifeCycleImpl.
    atlas.put("/vm_module/service/app_life_cycle", RouteMeta.build(RouteType.PROVIDER, VmModuleAppLifeCycleImpl.class, "/vm_module/service/app_life_cycle", "vm_module", null, -1, -2147483648));
    // Registers CopyRomImpl as a provider. It is the only class here imported from the local.vmos
    // package.
    atlas.put("/vm_module/service/copy_rom", RouteMeta.build(RouteType.PROVIDER, CopyRomImpl.class, "/vm_module/service/copy_rom", "vm_module", null, -1, -2147483648));
    // Final entry and the third provider, FloatPointViewImpl, from the cloud.service package. Any
    // route added after it follows the same put-and-build pattern, with a unique key under
    // /vm_module/ and the group string vm_module.
    atlas.put("/vm_module/service/float_point_view", RouteMeta.build(RouteType.PROVIDER, FloatPointViewImpl.class, "/vm_module/service/float_point_view", "vm_module", null, -1, -2147483648));
  }
}
