/*
 * Fills the router's path table with every route of the mine_module group: 39 activity screens,
 * one fragment and four provider services. Each entry maps a path string to a RouteMeta that holds
 * the route kind, the target class, the same path again, the group name, an optional map from
 * parameter names to type codes, a priority of -1 and an extra value of Integer.MIN_VALUE.
 * loadInto only writes into the map it is handed and keeps no state of its own. Keys are plain
 * strings, so a path spelled differently at a call site finds no entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.mine.MineFragment;
import com.zx.box.mine.repo.MineRepository;
import com.zx.box.mine.service.AutoUploadLogServiceImpl;
import com.zx.box.mine.ui.activity.AppInfoActivity;
import com.zx.box.mine.ui.activity.BoxVipActivity;
import com.zx.box.mine.ui.activity.CertificationActivity;
import com.zx.box.mine.ui.activity.CertificationSuccessActivity;
import com.zx.box.mine.ui.activity.DebugActivity;
import com.zx.box.mine.ui.activity.DestroyAccountActivity;
import com.zx.box.mine.ui.activity.DestroyAccountCodeActivity;
import com.zx.box.mine.ui.activity.DestroyAccountProtocolActivity;
import com.zx.box.mine.ui.activity.DestroyAccountReasonActivity;
import com.zx.box.mine.ui.activity.DestroyAccountServiceActivity;
import com.zx.box.mine.ui.activity.ExchangeBindActivity;
import com.zx.box.mine.ui.activity.ExchangeBindNextActivity;
import com.zx.box.mine.ui.activity.FansAndFollowActivity;
import com.zx.box.mine.ui.activity.FeedBackActivity;
import com.zx.box.mine.ui.activity.GrowTaskActivity;
import com.zx.box.mine.ui.activity.GuildCreateActivity;
import com.zx.box.mine.ui.activity.GuildManageActivity;
import com.zx.box.mine.ui.activity.GuildRankActivity;
import com.zx.box.mine.ui.activity.GuildSearchActivity;
import com.zx.box.mine.ui.activity.MedalActivity;
import com.zx.box.mine.ui.activity.ModifyNickNameActivity;
import com.zx.box.mine.ui.activity.MyDynamicActivity;
import com.zx.box.mine.ui.activity.MyFrameActivity;
import com.zx.box.mine.ui.activity.MyGradeActivity;
import com.zx.box.mine.ui.activity.MyGuildActivity;
import com.zx.box.mine.ui.activity.MyIntegralActivity;
import com.zx.box.mine.ui.activity.MyLikeActivity;
import com.zx.box.mine.ui.activity.MyMessageActivity;
import com.zx.box.mine.ui.activity.MyMessageSystemActivity;
import com.zx.box.mine.ui.activity.OnlineDeviceManagementActivity;
import com.zx.box.mine.ui.activity.PasswordUpdateActivity;
import com.zx.box.mine.ui.activity.PasswordUpdateStep1Activity;
import com.zx.box.mine.ui.activity.PasswordUpdateStep2Activity;
import com.zx.box.mine.ui.activity.PersonDataActivity;
import com.zx.box.mine.ui.activity.PhoneBindActivity;
import com.zx.box.mine.ui.activity.SetNewPasswordActivity;
import com.zx.box.mine.ui.activity.SettingActivity;
import com.zx.box.mine.ui.activity.SettingHangActivity;
import com.zx.box.mine.ui.activity.SettingSafeActivity;
import com.zx.box.mine.vm.MyLikeViewModel;
import com.zx.box.mine.vm.UpGradeViewModel;

import java.util.Map;

/**
 * Has no fields, so any instance writes exactly the same entries each time loadInto runs.
 */
public class ARouter$$Group$$mine_module implements IRouteGroup {
  /**
   * Writes all 44 entries with Map.put, so an entry already stored under one of these paths is
   * replaced rather than kept; the map must be non-null and writable, or the first put throws
   * before any route is stored.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null fifth argument means the route declares no typed parameters; most activity entries
    // below pass null in the same place.
    atlas.put("/mine_module/activity/app_info", RouteMeta.build(RouteType.ACTIVITY, AppInfoActivity.class, "/mine_module/activity/app_info", "mine_module", null, -1, -2147483648));
    // Every key begins with /mine_module/ and every entry passes mine_module as its group, so the
    // first path segment always matches the group this class fills.
    atlas.put("/mine_module/activity/box_vip", RouteMeta.build(RouteType.ACTIVITY, BoxVipActivity.class, "/mine_module/activity/box_vip", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/certification", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/mine_module/activity/certification", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/certification_success", RouteMeta.build(RouteType.ACTIVITY, CertificationSuccessActivity.class, "/mine_module/activity/certification_success", "mine_module", null, -1, -2147483648));
    // The path segment debug_info does not match the class name DebugActivity; call sites must use
    // the path exactly as written here, since the class name plays no part in lookup.
    atlas.put("/mine_module/activity/debug_info", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/mine_module/activity/debug_info", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountActivity.class, "/mine_module/activity/destroy_account", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_code", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountCodeActivity.class, "/mine_module/activity/destroy_account_code", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_protocol", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountProtocolActivity.class, "/mine_module/activity/destroy_account_protocol", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_reason", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountReasonActivity.class, "/mine_module/activity/destroy_account_reason", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_service", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountServiceActivity.class, "/mine_module/activity/destroy_account_service", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/exchange_bind", RouteMeta.build(RouteType.ACTIVITY, ExchangeBindActivity.class, "/mine_module/activity/exchange_bind", "mine_module", null, -1, -2147483648));
    // The double-brace initializer builds an anonymous HashMap subclass on each call. Its two
    // parameters, isLogout and type, carry different type codes, so values supplied for them are
    // handled as different types.
    atlas.put("/mine_module/activity/exchange_bind_next", RouteMeta.build(RouteType.ACTIVITY, ExchangeBindNextActivity.class, "/mine_module/activity/exchange_bind_next", "mine_module", new java.util.HashMap<String, Integer>(){{put("isLogout", 0); put("type", 3); }}, -1, -2147483648));
    // Both this route and my_message declare a tabPosition parameter with the same type code, so a
    // caller can pass the same key and kind of value to either screen.
    atlas.put("/mine_module/activity/fans_and_follow", RouteMeta.build(RouteType.ACTIVITY, FansAndFollowActivity.class, "/mine_module/activity/fans_and_follow", "mine_module", new java.util.HashMap<String, Integer>(){{put("tabPosition", 3); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/mine_module/activity/feed_back", "mine_module", null, -1, -2147483648));
    // Short paths such as frame and grade point at classes with a My prefix; changing a class name
    // leaves the key untouched, while changing a path string breaks every caller that uses the old
    // one.
    atlas.put("/mine_module/activity/frame", RouteMeta.build(RouteType.ACTIVITY, MyFrameActivity.class, "/mine_module/activity/frame", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/grade", RouteMeta.build(RouteType.ACTIVITY, MyGradeActivity.class, "/mine_module/activity/grade", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/grow_task", RouteMeta.build(RouteType.ACTIVITY, GrowTaskActivity.class, "/mine_module/activity/grow_task", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_create", RouteMeta.build(RouteType.ACTIVITY, GuildCreateActivity.class, "/mine_module/activity/guild_create", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_manage", RouteMeta.build(RouteType.ACTIVITY, GuildManageActivity.class, "/mine_module/activity/guild_manage", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_rank", RouteMeta.build(RouteType.ACTIVITY, GuildRankActivity.class, "/mine_module/activity/guild_rank", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_search", RouteMeta.build(RouteType.ACTIVITY, GuildSearchActivity.class, "/mine_module/activity/guild_search", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/medal", RouteMeta.build(RouteType.ACTIVITY, MedalActivity.class, "/mine_module/activity/medal", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_dynamic", RouteMeta.build(RouteType.ACTIVITY, MyDynamicActivity.class, "/mine_module/activity/my_dynamic", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_guild", RouteMeta.build(RouteType.ACTIVITY, MyGuildActivity.class, "/mine_module/activity/my_guild", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_integral", RouteMeta.build(RouteType.ACTIVITY, MyIntegralActivity.class, "/mine_module/activity/my_integral", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_like", RouteMeta.build(RouteType.ACTIVITY, MyLikeActivity.class, "/mine_module/activity/my_like", "mine_module", null, -1, -2147483648));
    // Declares tabPosition with the same code as fans_and_follow; the other message route,
    // my_message_system, passes null and takes no typed parameters.
    atlas.put("/mine_module/activity/my_message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/mine_module/activity/my_message", "mine_module", new java.util.HashMap<String, Integer>(){{put("tabPosition", 3); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/my_message_system", RouteMeta.build(RouteType.ACTIVITY, MyMessageSystemActivity.class, "/mine_module/activity/my_message_system", "mine_module", null, -1, -2147483648));
    // nick_name resolves to ModifyNickNameActivity; as with the other entries, the path and class
    // name need not match.
    atlas.put("/mine_module/activity/nick_name", RouteMeta.build(RouteType.ACTIVITY, ModifyNickNameActivity.class, "/mine_module/activity/nick_name", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/online_device_management", RouteMeta.build(RouteType.ACTIVITY, OnlineDeviceManagementActivity.class, "/mine_module/activity/online_device_management", "mine_module", null, -1, -2147483648));
    // password_update and its step_1 and step_2 variants are three separate entries with separate
    // classes; nothing in this table links them, so the order of the steps is left to the screens
    // themselves.
    atlas.put("/mine_module/activity/password_update", RouteMeta.build(RouteType.ACTIVITY, PasswordUpdateActivity.class, "/mine_module/activity/password_update", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/password_update_step_1", RouteMeta.build(RouteType.ACTIVITY, PasswordUpdateStep1Activity.class, "/mine_module/activity/password_update_step_1", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/password_update_step_2", RouteMeta.build(RouteType.ACTIVITY, PasswordUpdateStep2Activity.class, "/mine_module/activity/password_update_step_2", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/person_data", RouteMeta.build(RouteType.ACTIVITY, PersonDataActivity.class, "/mine_module/activity/person_data", "mine_module", null, -1, -2147483648));
    // jumpExchangeNecessarily uses the same type code as isLogout on exchange_bind_next, so both
    // are read as the same kind of value.
    atlas.put("/mine_module/activity/phone_bind", RouteMeta.build(RouteType.ACTIVITY, PhoneBindActivity.class, "/mine_module/activity/phone_bind", "mine_module", new java.util.HashMap<String, Integer>(){{put("jumpExchangeNecessarily", 0); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/set_new_password", RouteMeta.build(RouteType.ACTIVITY, SetNewPasswordActivity.class, "/mine_module/activity/set_new_password", "mine_module", null, -1, -2147483648));
    // setting, setting_hang and setting_safe are independent keys; each maps to its own activity
    // class and none declares parameters.
    atlas.put("/mine_module/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine_module/activity/setting", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/setting_hang", RouteMeta.build(RouteType.ACTIVITY, SettingHangActivity.class, "/mine_module/activity/setting_hang", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/setting_safe", RouteMeta.build(RouteType.ACTIVITY, SettingSafeActivity.class, "/mine_module/activity/setting_safe", "mine_module", null, -1, -2147483648));
    // The only FRAGMENT entry in the group: navigating to this path yields a MineFragment instance
    // instead of starting an activity, so the caller has to place the returned fragment itself.
    atlas.put("/mine_module/fragment/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine_module/fragment/mine", "mine_module", null, -1, -2147483648));
    // Providers start here; these classes are named as view models, a repository and a service,
    // and it is the PROVIDER route type, not the class name, that marks each one as a service
    // entry. app_up_grade resolves to UpGradeViewModel.
    atlas.put("/mine_module/service/app_up_grade", RouteMeta.build(RouteType.PROVIDER, UpGradeViewModel.class, "/mine_module/service/app_up_grade", "mine_module", null, -1, -2147483648));
    // service/mine shares its last segment with fragment/mine; only the middle segment keeps the
    // two keys distinct, so renaming either middle segment to match the other would make the later
    // put replace the earlier entry.
    atlas.put("/mine_module/service/mine", RouteMeta.build(RouteType.PROVIDER, MineRepository.class, "/mine_module/service/mine", "mine_module", null, -1, -2147483648));
    // my_like_read resolves to MyLikeViewModel, a provider separate from the my_like activity
    // entry even though both names share a prefix.
    atlas.put("/mine_module/service/my_like_read", RouteMeta.build(RouteType.PROVIDER, MyLikeViewModel.class, "/mine_module/service/my_like_read", "mine_module", null, -1, -2147483648));
    // The last entry; like the other three providers it passes a null parameter map, priority -1
    // and Integer.MIN_VALUE as its extra value.
    atlas.put("/mine_module/service/upload_log", RouteMeta.build(RouteType.PROVIDER, AutoUploadLogServiceImpl.class, "/mine_module/service/upload_log", "mine_module", null, -1, -2147483648));
  }
}
