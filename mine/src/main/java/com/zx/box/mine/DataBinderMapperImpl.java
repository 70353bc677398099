/*
 * Builds data binding objects for this module's layouts. It also turns a root view's tag string
 * into a layout id, and a binding property id into its name. getDataBinder first translates the
 * R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's
 * tag once. It then picks one of two switch methods by block of 50 ids, and there the matching
 * case checks the tag and constructs the binding. getLayoutId and convertBrIdToString answer from
 * tables in the two nested classes, which static initializers fill and no method of this class
 * writes again. Layouts of other modules and libraries are left to the mappers listed by
 * collectDependencies.
 */
package com.zx.box.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.databinding.MineActivityAppInfoBindingImpl;
import com.zx.box.mine.databinding.MineActivityCertificationBindingImpl;
import com.zx.box.mine.databinding.MineActivityCertificationSuccessBindingImpl;
import com.zx.box.mine.databinding.MineActivityDebugInfoBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountCodeBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountProtocolBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountReasonBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountServiceBindingImpl;
import com.zx.box.mine.databinding.MineActivityExchangeBindBindingImpl;
import com.zx.box.mine.databinding.MineActivityExchangeBindNextBindingImpl;
import com.zx.box.mine.databinding.MineActivityFansAndFollowBindingImpl;
import com.zx.box.mine.databinding.MineActivityFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineActivityGrowTaskBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildCreateBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildManageBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildRankBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildSearchBindingImpl;
import com.zx.box.mine.databinding.MineActivityMainBindingImpl;
import com.zx.box.mine.databinding.MineActivityMedalBindingImpl;
import com.zx.box.mine.databinding.MineActivityMessagePushTipBindingImpl;
import com.zx.box.mine.databinding.MineActivityModifyNickNameBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyDynamicBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyFrameBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGradeBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGuildBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGuildJoinBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyIntegralBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyLikeBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageSettingBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageSystemBindingImpl;
import com.zx.box.mine.databinding.MineActivityMySystemMessageSettingBindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateBindingImpl;
import com.zx.box.mine.databinding.MineActivityPersonDataBindingImpl;
import com.zx.box.mine.databinding.MineActivityPhoneBindBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingHangBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingSafeBindingImpl;
import com.zx.box.mine.databinding.MineDialogGuildAddBindingImpl;
import com.zx.box.mine.databinding.MineDialogGuildRuleBindingImpl;
import com.zx.box.mine.databinding.MineDialogTransferMasterBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFansBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFollowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFrameListBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGradeShowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGrowRecordBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGuildSearchIdBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGuildSearchNameBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangHonorBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangHuaweiBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangNotifyBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangOppoBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangVivoBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangXiaomiBindingImpl;
import com.zx.box.mine.databinding.MineFragmentIntegralMallBindingImpl;
import com.zx.box.mine.databinding.MineFragmentLevelBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMedalObtainBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageFollowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageInteractiveBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageLikeBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageSystemNotifyBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMineBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMyFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineItemDayTaskBindingImpl;
import com.zx.box.mine.databinding.MineItemDestroyReasonBindingImpl;
import com.zx.box.mine.databinding.MineItemFansBindingImpl;
import com.zx.box.mine.databinding.MineItemFollowBindingImpl;
import com.zx.box.mine.databinding.MineItemFrameNotGainBindingImpl;
import com.zx.box.mine.databinding.MineItemFrameOwnBindingImpl;
import com.zx.box.mine.databinding.MineItemGrowRecordBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildLabelBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildMemberManageBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildRankBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildSearchBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildSelectMemberBindingImpl;
import com.zx.box.mine.databinding.MineItemImageSelectBindingImpl;
import com.zx.box.mine.databinding.MineItemImageSelectAddBindingImpl;
import com.zx.box.mine.databinding.MineItemImageShowBindingImpl;
import com.zx.box.mine.databinding.MineItemMyFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineItemMyGuildBindingImpl;
import com.zx.box.mine.databinding.MineItemMyGuildLabelBindingImpl;
import com.zx.box.mine.databinding.MineItemMyGuildMemberBindingImpl;
import com.zx.box.mine.databinding.MineItemMyIntegralBindingImpl;
import com.zx.box.mine.databinding.MineItemMyLikeBindingImpl;
import com.zx.box.mine.databinding.MineItemMyMessageBindingImpl;
import com.zx.box.mine.databinding.MineItemPopGuildPostBindingImpl;
import com.zx.box.mine.databinding.MineItemSearchHistoryBindingImpl;
import com.zx.box.mine.databinding.MineItemServiceDotBindingImpl;
import com.zx.box.mine.databinding.MineMyGradeBannerBindingImpl;
import com.zx.box.mine.databinding.MinePopGuildPostBindingImpl;
import com.zx.box.mine.databinding.VmLayoutRealIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes, tags and binding property names. A layout
 * lookup goes in two steps: the R.layout id becomes a local id from 1 to 93, and a switch on that
 * local id builds the binding. The switch is split across methods, one for each block of 50 ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 93, in alphabetical order of layout name. 0 stays unused
   * because SparseIntArray returns it for a missing key. Only layouts whose binding class exists
   * are listed.
   */
  private static final int LAYOUT_MINEACTIVITYAPPINFO = 1;

  /**
   * These values are compile-time constants, so they can serve as case labels in both switch
   * methods. Renumbering one means checking which block of 50 it falls in: id 50 is handled by
   * internalGetViewDataBinding0 and id 51 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MINEACTIVITYCERTIFICATION = 2;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS = 3;

  private static final int LAYOUT_MINEACTIVITYDEBUGINFO = 4;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNT = 5;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE = 6;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL = 7;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON = 8;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE = 9;

  private static final int LAYOUT_MINEACTIVITYEXCHANGEBIND = 10;

  private static final int LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT = 11;

  private static final int LAYOUT_MINEACTIVITYFANSANDFOLLOW = 12;

  private static final int LAYOUT_MINEACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_MINEACTIVITYGROWTASK = 14;

  private static final int LAYOUT_MINEACTIVITYGUILDCREATE = 15;

  private static final int LAYOUT_MINEACTIVITYGUILDMANAGE = 16;

  private static final int LAYOUT_MINEACTIVITYGUILDRANK = 17;

  private static final int LAYOUT_MINEACTIVITYGUILDSEARCH = 18;

  /**
   * mine_activity_main sits at 19, between guild_search and medal, because local ids follow the
   * string order of the layout names rather than any grouping of related layouts.
   */
  private static final int LAYOUT_MINEACTIVITYMAIN = 19;

  private static final int LAYOUT_MINEACTIVITYMEDAL = 20;

  private static final int LAYOUT_MINEACTIVITYMESSAGEPUSHTIP = 21;

  private static final int LAYOUT_MINEACTIVITYMODIFYNICKNAME = 22;

  private static final int LAYOUT_MINEACTIVITYMYDYNAMIC = 23;

  private static final int LAYOUT_MINEACTIVITYMYFRAME = 24;

  private static final int LAYOUT_MINEACTIVITYMYGRADE = 25;

  private static final int LAYOUT_MINEACTIVITYMYGUILD = 26;

  private static final int LAYOUT_MINEACTIVITYMYGUILDJOIN = 27;

  private static final int LAYOUT_MINEACTIVITYMYINTEGRAL = 28;

  private static final int LAYOUT_MINEACTIVITYMYLIKE = 29;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGE = 30;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGESETTING = 31;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGESYSTEM = 32;

  private static final int LAYOUT_MINEACTIVITYMYSYSTEMMESSAGESETTING = 33;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATE = 34;

  private static final int LAYOUT_MINEACTIVITYPERSONDATA = 35;

  private static final int LAYOUT_MINEACTIVITYPHONEBIND = 36;

  private static final int LAYOUT_MINEACTIVITYSETTING = 37;

  private static final int LAYOUT_MINEACTIVITYSETTINGHANG = 38;

  private static final int LAYOUT_MINEACTIVITYSETTINGSAFE = 39;

  /**
   * Dialog layouts sort after every activity layout and before the fragment layouts because the
   * names are compared as plain strings: "mine_d" follows "mine_a" and precedes "mine_f". That
   * puts the dialogs at ids 40 to 42.
   */
  private static final int LAYOUT_MINEDIALOGGUILDADD = 40;

  private static final int LAYOUT_MINEDIALOGGUILDRULE = 41;

  private static final int LAYOUT_MINEDIALOGTRANSFERMASTER = 42;

  private static final int LAYOUT_MINEFRAGMENTFANS = 43;

  private static final int LAYOUT_MINEFRAGMENTFEEDBACK = 44;

  private static final int LAYOUT_MINEFRAGMENTFOLLOW = 45;

  private static final int LAYOUT_MINEFRAGMENTFRAMELIST = 46;

  private static final int LAYOUT_MINEFRAGMENTGRADESHOW = 47;

  private static final int LAYOUT_MINEFRAGMENTGROWRECORD = 48;

  private static final int LAYOUT_MINEFRAGMENTGUILDSEARCHID = 49;

  /**
   * Id 50 is the last one sent to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Inserting
   * a new layout name anywhere before this one shifts it to 51. Its case would then have to move
   * to internalGetViewDataBinding1, or getDataBinder would route it to a switch with no matching
   * label and return null.
   */
  private static final int LAYOUT_MINEFRAGMENTGUILDSEARCHNAME = 50;

  /**
   * Id 51 opens the second block, since (51 - 1) / 50 = 1. This constant and every later one up to
   * 93 must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MINEFRAGMENTHANGHONOR = 51;

  private static final int LAYOUT_MINEFRAGMENTHANGHUAWEI = 52;

  private static final int LAYOUT_MINEFRAGMENTHANGNOTIFY = 53;

  private static final int LAYOUT_MINEFRAGMENTHANGOPPO = 54;

  private static final int LAYOUT_MINEFRAGMENTHANGVIVO = 55;

  private static final int LAYOUT_MINEFRAGMENTHANGXIAOMI = 56;

  private static final int LAYOUT_MINEFRAGMENTINTEGRALMALL = 57;

  private static final int LAYOUT_MINEFRAGMENTLEVEL = 58;

  private static final int LAYOUT_MINEFRAGMENTMEDALOBTAIN = 59;

  private static final int LAYOUT_MINEFRAGMENTMESSAGEFOLLOW = 60;

  private static final int LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE = 61;

  private static final int LAYOUT_MINEFRAGMENTMESSAGELIKE = 62;

  private static final int LAYOUT_MINEFRAGMENTMESSAGESYSTEMNOTIFY = 63;

  private static final int LAYOUT_MINEFRAGMENTMINE = 64;

  private static final int LAYOUT_MINEFRAGMENTMYFEEDBACK = 65;

  private static final int LAYOUT_MINEITEMDAYTASK = 66;

  private static final int LAYOUT_MINEITEMDESTROYREASON = 67;

  private static final int LAYOUT_MINEITEMFANS = 68;

  private static final int LAYOUT_MINEITEMFOLLOW = 69;

  private static final int LAYOUT_MINEITEMFRAMENOTGAIN = 70;

  private static final int LAYOUT_MINEITEMFRAMEOWN = 71;

  private static final int LAYOUT_MINEITEMGROWRECORD = 72;

  private static final int LAYOUT_MINEITEMGUILDLABEL = 73;

  private static final int LAYOUT_MINEITEMGUILDMEMBERMANAGE = 74;

  private static final int LAYOUT_MINEITEMGUILDRANK = 75;

  private static final int LAYOUT_MINEITEMGUILDSEARCH = 76;

  private static final int LAYOUT_MINEITEMGUILDSELECTMEMBER = 77;

  private static final int LAYOUT_MINEITEMIMAGESELECT = 78;

  private static final int LAYOUT_MINEITEMIMAGESELECTADD = 79;

  private static final int LAYOUT_MINEITEMIMAGESHOW = 80;

  private static final int LAYOUT_MINEITEMMYFEEDBACK = 81;

  private static final int LAYOUT_MINEITEMMYGUILD = 82;

  private static final int LAYOUT_MINEITEMMYGUILDLABEL = 83;

  private static final int LAYOUT_MINEITEMMYGUILDMEMBER = 84;

  private static final int LAYOUT_MINEITEMMYINTEGRAL = 85;

  private static final int LAYOUT_MINEITEMMYLIKE = 86;

  private static final int LAYOUT_MINEITEMMYMESSAGE = 87;

  private static final int LAYOUT_MINEITEMPOPGUILDPOST = 88;

  private static final int LAYOUT_MINEITEMSEARCHHISTORY = 89;

  private static final int LAYOUT_MINEITEMSERVICEDOT = 90;

  /**
   * mine_my_grade_banner sorts after all mine_item_ names because "m" follows "i" at the sixth
   * character, and before mine_pop_guild_post because "m" precedes "p". That places it at 91, with
   * pop_guild_post at 92.
   */
  private static final int LAYOUT_MINEMYGRADEBANNER = 91;

  private static final int LAYOUT_MINEPOPGUILDPOST = 92;

  /**
   * This is the highest local id, and the table sizes below match it. vm_layout_real_id is the one
   * layout without the mine_ prefix, and it sorts last because "v" follows "m". A new id up to 100
   * would still land in block 1, since (100 - 1) / 50 = 1. Id 101 would give block 2, for which
   * getDataBinder has no case, so it would return null.
   */
  private static final int LAYOUT_VMLAYOUTREALID = 93;

  /**
   * Maps R.layout ids to the local ids above. The switch needs constant case labels, and R.layout
   * fields need not be compile-time constants, so the small local constants serve as labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // The field initializer appears before this static block in the text, so the array already
    // exists when these puts run. The capacity of 93 equals the number of puts, so the array does
    // not grow during class initialization. Put order does not affect lookups, because
    // SparseIntArray keeps its keys sorted and finds one by binary search: at most 7 probes for 93
    // keys, since 2^7 = 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_app_info, LAYOUT_MINEACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_certification, LAYOUT_MINEACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_certification_success, LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_debug_info, LAYOUT_MINEACTIVITYDEBUGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account, LAYOUT_MINEACTIVITYDESTROYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_code, LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_protocol, LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_reason, LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_service, LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_exchange_bind, LAYOUT_MINEACTIVITYEXCHANGEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_exchange_bind_next, LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_fans_and_follow, LAYOUT_MINEACTIVITYFANSANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feed_back, LAYOUT_MINEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_grow_task, LAYOUT_MINEACTIVITYGROWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_create, LAYOUT_MINEACTIVITYGUILDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_manage, LAYOUT_MINEACTIVITYGUILDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_rank, LAYOUT_MINEACTIVITYGUILDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_search, LAYOUT_MINEACTIVITYGUILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_main, LAYOUT_MINEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_medal, LAYOUT_MINEACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_message_push_tip, LAYOUT_MINEACTIVITYMESSAGEPUSHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_modify_nick_name, LAYOUT_MINEACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_dynamic, LAYOUT_MINEACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_frame, LAYOUT_MINEACTIVITYMYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_grade, LAYOUT_MINEACTIVITYMYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_guild, LAYOUT_MINEACTIVITYMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_guild_join, LAYOUT_MINEACTIVITYMYGUILDJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_integral, LAYOUT_MINEACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_like, LAYOUT_MINEACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_message, LAYOUT_MINEACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_message_setting, LAYOUT_MINEACTIVITYMYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_message_system, LAYOUT_MINEACTIVITYMYMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_system_message_setting, LAYOUT_MINEACTIVITYMYSYSTEMMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_password_update, LAYOUT_MINEACTIVITYPASSWORDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_person_data, LAYOUT_MINEACTIVITYPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_phone_bind, LAYOUT_MINEACTIVITYPHONEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_hang, LAYOUT_MINEACTIVITYSETTINGHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_safe, LAYOUT_MINEACTIVITYSETTINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_guild_add, LAYOUT_MINEDIALOGGUILDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_guild_rule, LAYOUT_MINEDIALOGGUILDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_transfer_master, LAYOUT_MINEDIALOGTRANSFERMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_fans, LAYOUT_MINEFRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_feed_back, LAYOUT_MINEFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_follow, LAYOUT_MINEFRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_frame_list, LAYOUT_MINEFRAGMENTFRAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_grade_show, LAYOUT_MINEFRAGMENTGRADESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_grow_record, LAYOUT_MINEFRAGMENTGROWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_guild_search_id, LAYOUT_MINEFRAGMENTGUILDSEARCHID);
    // This is the last entry of the first block, local id 50. The entries here follow the same
    // order as the constants, which makes it easy to check that each id from 1 to 93 appears
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_guild_search_name, LAYOUT_MINEFRAGMENTGUILDSEARCHNAME);
    // If two puts used the same R.layout key, the later value would overwrite the earlier one and
    // a local id would become unreachable from getDataBinder. Distinct layout resources have
    // distinct ids, so all 93 keys are kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_honor, LAYOUT_MINEFRAGMENTHANGHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_huawei, LAYOUT_MINEFRAGMENTHANGHUAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_notify, LAYOUT_MINEFRAGMENTHANGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_oppo, LAYOUT_MINEFRAGMENTHANGOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_vivo, LAYOUT_MINEFRAGMENTHANGVIVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_xiaomi, LAYOUT_MINEFRAGMENTHANGXIAOMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_integral_mall, LAYOUT_MINEFRAGMENTINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_level, LAYOUT_MINEFRAGMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_medal_obtain, LAYOUT_MINEFRAGMENTMEDALOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_follow, LAYOUT_MINEFRAGMENTMESSAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_interactive, LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_like, LAYOUT_MINEFRAGMENTMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_system_notify, LAYOUT_MINEFRAGMENTMESSAGESYSTEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_my_feed_back, LAYOUT_MINEFRAGMENTMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_day_task, LAYOUT_MINEITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_destroy_reason, LAYOUT_MINEITEMDESTROYREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_fans, LAYOUT_MINEITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_follow, LAYOUT_MINEITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_frame_not_gain, LAYOUT_MINEITEMFRAMENOTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_frame_own, LAYOUT_MINEITEMFRAMEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_grow_record, LAYOUT_MINEITEMGROWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_label, LAYOUT_MINEITEMGUILDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_member_manage, LAYOUT_MINEITEMGUILDMEMBERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_rank, LAYOUT_MINEITEMGUILDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_search, LAYOUT_MINEITEMGUILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_select_member, LAYOUT_MINEITEMGUILDSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_image_select, LAYOUT_MINEITEMIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_image_select_add, LAYOUT_MINEITEMIMAGESELECTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_image_show, LAYOUT_MINEITEMIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_feed_back, LAYOUT_MINEITEMMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_guild, LAYOUT_MINEITEMMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_guild_label, LAYOUT_MINEITEMMYGUILDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_guild_member, LAYOUT_MINEITEMMYGUILDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_integral, LAYOUT_MINEITEMMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_like, LAYOUT_MINEITEMMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_message, LAYOUT_MINEITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_pop_guild_post, LAYOUT_MINEITEMPOPGUILDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_search_history, LAYOUT_MINEITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_service_dot, LAYOUT_MINEITEMSERVICEDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_my_grade_banner, LAYOUT_MINEMYGRADEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_pop_guild_post, LAYOUT_MINEPOPGUILDPOST);
    // A layout added to the module needs a put here, as well as a constant, an import, a case in
    // the right switch method and a key in InnerLayoutIdLookup. Without this line getDataBinder
    // gets 0 from the lookup and returns null for that layout, even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_real_id, LAYOUT_VMLAYOUTREALID);
  }

  /**
   * Lists the mappers of the libraries and modules that are consulted alongside this one. New
   * mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below. Fully qualified names are needed because each of
    // these classes has the same simple name, DataBinderMapperImpl, as this class, which would
    // otherwise shadow them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The returned list keeps the order of these adds. This method only creates the instances and
    // does not call into any of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view of a layout from this module. When the layout id is
   * not one of the 93 in INTERNAL_LAYOUT_ID_LOOKUP, it returns null without touching the view. For
   * a known layout it needs a non-null view carrying a non-null tag, and it throws when the tag is
   * missing or is not the expected string. Each successful call constructs a new binding; nothing
   * is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, which is why local ids start at 1.
    // For example, an id from another module's R.layout gives 0, the test below fails, and the
    // method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the switch methods, so every check below sees the same
      // value. view must be non-null at this point, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported here, before dispatch, with a RuntimeException. A non-null tag
        // with the wrong value reaches the switch cases and raises IllegalArgumentException there
        // instead.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Integer division of localizedLayoutId - 1 maps ids 1 to 50 to 0 and ids 51 to 100 to 1.
        // Subtracting 1 first keeps id 50 in this block: 49 / 50 = 0, while 50 / 50 would be 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local ids 51 to 93.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for layout ids this module does not map, and for a local id whose block has
    // no case above. The null tells the caller that this mapper has no binding for the layout,
    // leaving it to other mappers.
    return null;
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts only the exact string "layout/" +
   * layout name + "_0"; any other tag throws, with the received value in the message.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder passes only ids 1 to 50 here, and each of them has a case below. The final
    // return null is therefore reached only if that range and these labels drift apart.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: an exact equals test on the expected tag string, then
      // a new binding built from the component and view. The literal is the receiver of equals, so
      // a tag of another type, such as an Integer, just compares unequal and falls through to the
      // throw instead of failing with a ClassCastException.
      case  LAYOUT_MINEACTIVITYAPPINFO: {
        if ("layout/mine_activity_app_info_0".equals(tag)) {
          return new MineActivityAppInfoBindingImpl(component, view);
        }
        // String concatenation turns the tag into text through String.valueOf, so the message
        // shows whatever the tag's toString returns. That shows which tag arrived instead of the
        // expected one.
        throw new IllegalArgumentException("The tag for mine_activity_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCERTIFICATION: {
        if ("layout/mine_activity_certification_0".equals(tag)) {
          return new MineActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS: {
        if ("layout/mine_activity_certification_success_0".equals(tag)) {
          return new MineActivityCertificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_certification_success is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDEBUGINFO: {
        if ("layout/mine_activity_debug_info_0".equals(tag)) {
          return new MineActivityDebugInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_debug_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNT: {
        if ("layout/mine_activity_destroy_account_0".equals(tag)) {
          return new MineActivityDestroyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account is invalid. Received: " + tag);
      }
      // mine_activity_destroy_account_code shares its prefix with mine_activity_destroy_account
      // two cases above. The exact equals keeps them apart: the tag of either layout fails the
      // other's test and throws there.
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE: {
        if ("layout/mine_activity_destroy_account_code_0".equals(tag)) {
          return new MineActivityDestroyAccountCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_code is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL: {
        if ("layout/mine_activity_destroy_account_protocol_0".equals(tag)) {
          return new MineActivityDestroyAccountProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON: {
        if ("layout/mine_activity_destroy_account_reason_0".equals(tag)) {
          return new MineActivityDestroyAccountReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE: {
        if ("layout/mine_activity_destroy_account_service_0".equals(tag)) {
          return new MineActivityDestroyAccountServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_service is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEXCHANGEBIND: {
        if ("layout/mine_activity_exchange_bind_0".equals(tag)) {
          return new MineActivityExchangeBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_exchange_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT: {
        if ("layout/mine_activity_exchange_bind_next_0".equals(tag)) {
          return new MineActivityExchangeBindNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_exchange_bind_next is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYFANSANDFOLLOW: {
        if ("layout/mine_activity_fans_and_follow_0".equals(tag)) {
          return new MineActivityFansAndFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_fans_and_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYFEEDBACK: {
        if ("layout/mine_activity_feed_back_0".equals(tag)) {
          return new MineActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGROWTASK: {
        if ("layout/mine_activity_grow_task_0".equals(tag)) {
          return new MineActivityGrowTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_grow_task is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDCREATE: {
        if ("layout/mine_activity_guild_create_0".equals(tag)) {
          return new MineActivityGuildCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_create is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDMANAGE: {
        if ("layout/mine_activity_guild_manage_0".equals(tag)) {
          return new MineActivityGuildManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDRANK: {
        if ("layout/mine_activity_guild_rank_0".equals(tag)) {
          return new MineActivityGuildRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDSEARCH: {
        if ("layout/mine_activity_guild_search_0".equals(tag)) {
          return new MineActivityGuildSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMAIN: {
        if ("layout/mine_activity_main_0".equals(tag)) {
          return new MineActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMEDAL: {
        if ("layout/mine_activity_medal_0".equals(tag)) {
          return new MineActivityMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMESSAGEPUSHTIP: {
        if ("layout/mine_activity_message_push_tip_0".equals(tag)) {
          return new MineActivityMessagePushTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_message_push_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMODIFYNICKNAME: {
        if ("layout/mine_activity_modify_nick_name_0".equals(tag)) {
          return new MineActivityModifyNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_modify_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYDYNAMIC: {
        if ("layout/mine_activity_my_dynamic_0".equals(tag)) {
          return new MineActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYFRAME: {
        if ("layout/mine_activity_my_frame_0".equals(tag)) {
          return new MineActivityMyFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYGRADE: {
        if ("layout/mine_activity_my_grade_0".equals(tag)) {
          return new MineActivityMyGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYGUILD: {
        if ("layout/mine_activity_my_guild_0".equals(tag)) {
          return new MineActivityMyGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYGUILDJOIN: {
        if ("layout/mine_activity_my_guild_join_0".equals(tag)) {
          return new MineActivityMyGuildJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_guild_join is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYINTEGRAL: {
        if ("layout/mine_activity_my_integral_0".equals(tag)) {
          return new MineActivityMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYLIKE: {
        if ("layout/mine_activity_my_like_0".equals(tag)) {
          return new MineActivityMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYMESSAGE: {
        if ("layout/mine_activity_my_message_0".equals(tag)) {
          return new MineActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYMESSAGESETTING: {
        if ("layout/mine_activity_my_message_setting_0".equals(tag)) {
          return new MineActivityMyMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYMESSAGESYSTEM: {
        if ("layout/mine_activity_my_message_system_0".equals(tag)) {
          return new MineActivityMyMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYSYSTEMMESSAGESETTING: {
        if ("layout/mine_activity_my_system_message_setting_0".equals(tag)) {
          return new MineActivityMySystemMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_system_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPASSWORDUPDATE: {
        if ("layout/mine_activity_password_update_0".equals(tag)) {
          return new MineActivityPasswordUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_password_update is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPERSONDATA: {
        if ("layout/mine_activity_person_data_0".equals(tag)) {
          return new MineActivityPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_person_data is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPHONEBIND: {
        if ("layout/mine_activity_phone_bind_0".equals(tag)) {
          return new MineActivityPhoneBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_phone_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTING: {
        if ("layout/mine_activity_setting_0".equals(tag)) {
          return new MineActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGHANG: {
        if ("layout/mine_activity_setting_hang_0".equals(tag)) {
          return new MineActivitySettingHangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_hang is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGSAFE: {
        if ("layout/mine_activity_setting_safe_0".equals(tag)) {
          return new MineActivitySettingSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGGUILDADD: {
        if ("layout/mine_dialog_guild_add_0".equals(tag)) {
          return new MineDialogGuildAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_guild_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGGUILDRULE: {
        if ("layout/mine_dialog_guild_rule_0".equals(tag)) {
          return new MineDialogGuildRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_guild_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGTRANSFERMASTER: {
        if ("layout/mine_dialog_transfer_master_0".equals(tag)) {
          return new MineDialogTransferMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_transfer_master is invalid. Received: " + tag);
      }
      // Fragment layouts start at local id 43 and continue across the block boundary: ids 43 to 50
      // are handled here and 51 to 65 in internalGetViewDataBinding1. One family of names can
      // therefore be split between the two methods.
      case  LAYOUT_MINEFRAGMENTFANS: {
        if ("layout/mine_fragment_fans_0".equals(tag)) {
          return new MineFragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTFEEDBACK: {
        if ("layout/mine_fragment_feed_back_0".equals(tag)) {
          return new MineFragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTFOLLOW: {
        if ("layout/mine_fragment_follow_0".equals(tag)) {
          return new MineFragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTFRAMELIST: {
        if ("layout/mine_fragment_frame_list_0".equals(tag)) {
          return new MineFragmentFrameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_frame_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGRADESHOW: {
        if ("layout/mine_fragment_grade_show_0".equals(tag)) {
          return new MineFragmentGradeShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_grade_show is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGROWRECORD: {
        if ("layout/mine_fragment_grow_record_0".equals(tag)) {
          return new MineFragmentGrowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_grow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGUILDSEARCHID: {
        if ("layout/mine_fragment_guild_search_id_0".equals(tag)) {
          return new MineFragmentGuildSearchIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_guild_search_id is invalid. Received: " + tag);
      }
      // This is the last case of the first block, local id 50. The next id, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_MINEFRAGMENTGUILDSEARCHNAME: {
        if ("layout/mine_fragment_guild_search_name_0".equals(tag)) {
          return new MineFragmentGuildSearchNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_guild_search_name is invalid. Received: " + tag);
      }
    }
    // getDataBinder never sends an id without a case here, so this null appears only if a constant
    // from 1 to 50 lacks its case.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 93. Each case accepts only the exact string "layout/" +
   * layout name + "_0"; any other tag throws, with the received value in the message.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This switch receives ids 51 to 93 from getDataBinder. The block arithmetic would also route
    // ids 94 to 100 here, and without a matching case they would end at the return null below.
    switch(localizedLayoutId) {
      // This is the first id of this block, 51, since (51 - 1) / 50 = 1.
      case  LAYOUT_MINEFRAGMENTHANGHONOR: {
        if ("layout/mine_fragment_hang_honor_0".equals(tag)) {
          return new MineFragmentHangHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGHUAWEI: {
        if ("layout/mine_fragment_hang_huawei_0".equals(tag)) {
          return new MineFragmentHangHuaweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_huawei is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGNOTIFY: {
        if ("layout/mine_fragment_hang_notify_0".equals(tag)) {
          return new MineFragmentHangNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGOPPO: {
        if ("layout/mine_fragment_hang_oppo_0".equals(tag)) {
          return new MineFragmentHangOppoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_oppo is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGVIVO: {
        if ("layout/mine_fragment_hang_vivo_0".equals(tag)) {
          return new MineFragmentHangVivoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_vivo is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGXIAOMI: {
        if ("layout/mine_fragment_hang_xiaomi_0".equals(tag)) {
          return new MineFragmentHangXiaomiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_xiaomi is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTINTEGRALMALL: {
        if ("layout/mine_fragment_integral_mall_0".equals(tag)) {
          return new MineFragmentIntegralMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_integral_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTLEVEL: {
        if ("layout/mine_fragment_level_0".equals(tag)) {
          return new MineFragmentLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_level is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMEDALOBTAIN: {
        if ("layout/mine_fragment_medal_obtain_0".equals(tag)) {
          return new MineFragmentMedalObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_medal_obtain is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGEFOLLOW: {
        if ("layout/mine_fragment_message_follow_0".equals(tag)) {
          return new MineFragmentMessageFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE: {
        if ("layout/mine_fragment_message_interactive_0".equals(tag)) {
          return new MineFragmentMessageInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGELIKE: {
        if ("layout/mine_fragment_message_like_0".equals(tag)) {
          return new MineFragmentMessageLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_like is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGESYSTEMNOTIFY: {
        if ("layout/mine_fragment_message_system_notify_0".equals(tag)) {
          return new MineFragmentMessageSystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_system_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMINE: {
        if ("layout/mine_fragment_mine_0".equals(tag)) {
          return new MineFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMYFEEDBACK: {
        if ("layout/mine_fragment_my_feed_back_0".equals(tag)) {
          return new MineFragmentMyFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_my_feed_back is invalid. Received: " + tag);
      }
      // Item layouts run from local id 66 to 90 in this switch. Their cases apply the same
      // exact-tag rule as the activity and fragment layouts.
      case  LAYOUT_MINEITEMDAYTASK: {
        if ("layout/mine_item_day_task_0".equals(tag)) {
          return new MineItemDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_day_task is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMDESTROYREASON: {
        if ("layout/mine_item_destroy_reason_0".equals(tag)) {
          return new MineItemDestroyReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_destroy_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFANS: {
        if ("layout/mine_item_fans_0".equals(tag)) {
          return new MineItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFOLLOW: {
        if ("layout/mine_item_follow_0".equals(tag)) {
          return new MineItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFRAMENOTGAIN: {
        if ("layout/mine_item_frame_not_gain_0".equals(tag)) {
          return new MineItemFrameNotGainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_frame_not_gain is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFRAMEOWN: {
        if ("layout/mine_item_frame_own_0".equals(tag)) {
          return new MineItemFrameOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_frame_own is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGROWRECORD: {
        if ("layout/mine_item_grow_record_0".equals(tag)) {
          return new MineItemGrowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_grow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDLABEL: {
        if ("layout/mine_item_guild_label_0".equals(tag)) {
          return new MineItemGuildLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_label is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDMEMBERMANAGE: {
        if ("layout/mine_item_guild_member_manage_0".equals(tag)) {
          return new MineItemGuildMemberManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_member_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDRANK: {
        if ("layout/mine_item_guild_rank_0".equals(tag)) {
          return new MineItemGuildRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDSEARCH: {
        if ("layout/mine_item_guild_search_0".equals(tag)) {
          return new MineItemGuildSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDSELECTMEMBER: {
        if ("layout/mine_item_guild_select_member_0".equals(tag)) {
          return new MineItemGuildSelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_select_member is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMIMAGESELECT: {
        if ("layout/mine_item_image_select_0".equals(tag)) {
          return new MineItemImageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_image_select is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMIMAGESELECTADD: {
        if ("layout/mine_item_image_select_add_0".equals(tag)) {
          return new MineItemImageSelectAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_image_select_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMIMAGESHOW: {
        if ("layout/mine_item_image_show_0".equals(tag)) {
          return new MineItemImageShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_image_show is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYFEEDBACK: {
        if ("layout/mine_item_my_feed_back_0".equals(tag)) {
          return new MineItemMyFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYGUILD: {
        if ("layout/mine_item_my_guild_0".equals(tag)) {
          return new MineItemMyGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYGUILDLABEL: {
        if ("layout/mine_item_my_guild_label_0".equals(tag)) {
          return new MineItemMyGuildLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_guild_label is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYGUILDMEMBER: {
        if ("layout/mine_item_my_guild_member_0".equals(tag)) {
          return new MineItemMyGuildMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_guild_member is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYINTEGRAL: {
        if ("layout/mine_item_my_integral_0".equals(tag)) {
          return new MineItemMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYLIKE: {
        if ("layout/mine_item_my_like_0".equals(tag)) {
          return new MineItemMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYMESSAGE: {
        if ("layout/mine_item_my_message_0".equals(tag)) {
          return new MineItemMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMPOPGUILDPOST: {
        if ("layout/mine_item_pop_guild_post_0".equals(tag)) {
          return new MineItemPopGuildPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_pop_guild_post is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMSEARCHHISTORY: {
        if ("layout/mine_item_search_history_0".equals(tag)) {
          return new MineItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMSERVICEDOT: {
        if ("layout/mine_item_service_dot_0".equals(tag)) {
          return new MineItemServiceDotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_service_dot is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEMYGRADEBANNER: {
        if ("layout/mine_my_grade_banner_0".equals(tag)) {
          return new MineMyGradeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_my_grade_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOPGUILDPOST: {
        if ("layout/mine_pop_guild_post_0".equals(tag)) {
          return new MinePopGuildPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_pop_guild_post is invalid. Received: " + tag);
      }
      // This is the highest local id, 93, and the last case of either switch.
      case  LAYOUT_VMLAYOUTREALID: {
        if ("layout/vm_layout_real_id_0".equals(tag)) {
          return new VmLayoutRealIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_real_id is invalid. Received: " + tag);
      }
    }
    // As in the first switch, a null here means a local id between 51 and 100 that has no case
    // above.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. None of this module's layouts
   * has one, so a tagged first view still gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so the caller gets no binding and no
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload, giving 0 for a layout outside
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and views after index 0 are never read. A null
      // element at index 0 makes getTag throw a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The null-tag rule matches the single-view overload: a known layout whose first view is
        // untagged throws. An unknown layout never looks at the views at all.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown ids both end here with null. The only difference between them is the tag
    // check above, which can throw for a known id.
    return null;
  }

  /**
   * Maps a root view's tag string to its R.layout id. Both a null and an unknown tag return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map is touched. The map holds no null key, so the result would
    // also be 0 without this test.
    if (tag == null) {
      return 0;
    }
    // The nested class is initialized on first use, so the first call here builds the 93-entry
    // map. The key must match exactly: "layout/mine_fragment_mine_0" gives
    // R.layout.mine_fragment_mine, while the same string without the "_0" suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested before unboxing, because unboxing a null Integer would throw a
    // NullPointerException for an unknown tag. 0 works as the not-found value because Android
    // resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id (com.zx.box.mine.BR) to its name, or null for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, such as 98 or any negative id, and
    // that null is returned unchanged. InnerBrLookup fills its table the first time it is used,
    // just as the layout map does.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding property ids and their names, one entry for each id in com.zx.box.mine.BR.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 98 equals the number of entries put below: ids 0 to 97, with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      // Id 0 maps to "_all". Unlike the local layout ids, 0 is a real entry here, so a null result
      // from convertBrIdToString means only that the id is absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "benefit");
      sKeys.put(8, "checkType");
      sKeys.put(9, "column");
      sKeys.put(10, "config");
      sKeys.put(11, "connectMaxError");
      sKeys.put(12, "content");
      sKeys.put(13, "controlViewModel");
      sKeys.put(14, "cpCommonConfigViewModel");
      sKeys.put(15, "cumulativeReward");
      sKeys.put(16, "currentSystemOsName");
      sKeys.put(17, "data");
      sKeys.put(18, "dataBean");
      sKeys.put(19, "delClick");
      sKeys.put(20, "enable");
      sKeys.put(21, "gainTime");
      sKeys.put(22, "game");
      sKeys.put(23, "gameVo");
      sKeys.put(24, "guide");
      sKeys.put(25, "hint");
      sKeys.put(26, "isAndroid14");
      sKeys.put(27, "isBannerEnter");
      sKeys.put(28, "isCloudGame");
      sKeys.put(29, "isDisableStatus");
      sKeys.put(30, "isFirstTimeOptionTip");
      sKeys.put(31, "isFirstTimeTip");
      sKeys.put(32, "isFull");
      sKeys.put(33, "isLandscape");
      sKeys.put(34, "isLoading");
      sKeys.put(35, "isMute");
      sKeys.put(36, "isRenew");
      sKeys.put(37, "isRenewTab");
      sKeys.put(38, "isSelect");
      sKeys.put(39, "isShow");
      sKeys.put(40, "isShowBitmap");
      sKeys.put(41, "isShowRenewTips");
      sKeys.put(42, "isZoom");
      sKeys.put(43, "item");
      sKeys.put(44, "layoutType");
      sKeys.put(45, "level");
      sKeys.put(46, "listener");
      sKeys.put(47, "loadingText");
      sKeys.put(48, "mCloudDeviceViewModel");
      // Names are stored exactly as written, including case. Ids 0 to 81 are in character-code
      // order, which is why "mCloudDeviceViewModel" at 48 precedes "mViewModel" and "model", and
      // "_all" precedes "action".
      sKeys.put(49, "mViewModel");
      sKeys.put(50, "model");
      sKeys.put(51, "myLike");
      sKeys.put(52, "name");
      sKeys.put(53, "normalText");
      sKeys.put(54, "os");
      sKeys.put(55, "player");
      sKeys.put(56, "progress");
      sKeys.put(57, "qrUrl");
      sKeys.put(58, "remainTime");
      sKeys.put(59, "rtcBitmap");
      sKeys.put(60, "select1");
      sKeys.put(61, "select2");
      sKeys.put(62, "select3");
      sKeys.put(63, "setting");
      sKeys.put(64, "showAndroid10");
      sKeys.put(65, "showAndroid7");
      sKeys.put(66, "showAndroid8");
      sKeys.put(67, "showBuyAgreement");
      sKeys.put(68, "showDefaultBG");
      sKeys.put(69, "showExpiringSoonTips");
      sKeys.put(70, "signViewModel");
      sKeys.put(71, "smsCode");
      sKeys.put(72, "status");
      sKeys.put(73, "systemName");
      sKeys.put(74, "task");
      sKeys.put(75, "tips");
      sKeys.put(76, "type");
      sKeys.put(77, "url");
      sKeys.put(78, "viewModel");
      sKeys.put(79, "visible");
      sKeys.put(80, "vmViewModel");
      sKeys.put(81, "weekDayText");
      // From 82 on, the names start over at "dynamicViewModel" and run in order again up to 96,
      // and 97 "guildPostItem" follows out of that order. Lookups go by id, so the order of names
      // does not change any result.
      sKeys.put(82, "dynamicViewModel");
      sKeys.put(83, "fansListViewModel");
      sKeys.put(84, "gradeViewModel");
      sKeys.put(85, "growthTaskViewModel");
      sKeys.put(86, "guildCreateViewModel");
      sKeys.put(87, "integralItem");
      sKeys.put(88, "likeItem");
      sKeys.put(89, "likeViewModel");
      sKeys.put(90, "messageItem");
      sKeys.put(91, "messageViewModel");
      sKeys.put(92, "passwordViewModel");
      sKeys.put(93, "rule");
      sKeys.put(94, "searchHistoryItem");
      sKeys.put(95, "serviceVo");
      sKeys.put(96, "vm");
      // This is the last id, 97. Any property id past it makes convertBrIdToString return null.
      sKeys.put(97, "guildPostItem");
    }

    /**
     * The private constructor means the class only holds the static table and cannot be
     * instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id, one entry for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP. The keys are the strings the switch cases compare against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(93) rounds its table up to 128 buckets. With the default load factor of 0.75 it
     * resizes only past 96 entries, so the 93 puts below fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is the same literal that the matching switch case compares against, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps. So passing the result of
      // getLayoutId(tag) back into getDataBinder with the same view selects the case whose equals
      // test accepts that tag.
      sKeys.put("layout/mine_activity_app_info_0", R.layout.mine_activity_app_info);
      sKeys.put("layout/mine_activity_certification_0", R.layout.mine_activity_certification);
      sKeys.put("layout/mine_activity_certification_success_0", R.layout.mine_activity_certification_success);
      sKeys.put("layout/mine_activity_debug_info_0", R.layout.mine_activity_debug_info);
      sKeys.put("layout/mine_activity_destroy_account_0", R.layout.mine_activity_destroy_account);
      sKeys.put("layout/mine_activity_destroy_account_code_0", R.layout.mine_activity_destroy_account_code);
      sKeys.put("layout/mine_activity_destroy_account_protocol_0", R.layout.mine_activity_destroy_account_protocol);
      sKeys.put("layout/mine_activity_destroy_account_reason_0", R.layout.mine_activity_destroy_account_reason);
      sKeys.put("layout/mine_activity_destroy_account_service_0", R.layout.mine_activity_destroy_account_service);
      sKeys.put("layout/mine_activity_exchange_bind_0", R.layout.mine_activity_exchange_bind);
      sKeys.put("layout/mine_activity_exchange_bind_next_0", R.layout.mine_activity_exchange_bind_next);
      sKeys.put("layout/mine_activity_fans_and_follow_0", R.layout.mine_activity_fans_and_follow);
      sKeys.put("layout/mine_activity_feed_back_0", R.layout.mine_activity_feed_back);
      sKeys.put("layout/mine_activity_grow_task_0", R.layout.mine_activity_grow_task);
      sKeys.put("layout/mine_activity_guild_create_0", R.layout.mine_activity_guild_create);
      sKeys.put("layout/mine_activity_guild_manage_0", R.layout.mine_activity_guild_manage);
      sKeys.put("layout/mine_activity_guild_rank_0", R.layout.mine_activity_guild_rank);
      sKeys.put("layout/mine_activity_guild_search_0", R.layout.mine_activity_guild_search);
      sKeys.put("layout/mine_activity_main_0", R.layout.mine_activity_main);
      sKeys.put("layout/mine_activity_medal_0", R.layout.mine_activity_medal);
      sKeys.put("layout/mine_activity_message_push_tip_0", R.layout.mine_activity_message_push_tip);
      sKeys.put("layout/mine_activity_modify_nick_name_0", R.layout.mine_activity_modify_nick_name);
      sKeys.put("layout/mine_activity_my_dynamic_0", R.layout.mine_activity_my_dynamic);
      sKeys.put("layout/mine_activity_my_frame_0", R.layout.mine_activity_my_frame);
      sKeys.put("layout/mine_activity_my_grade_0", R.layout.mine_activity_my_grade);
      sKeys.put("layout/mine_activity_my_guild_0", R.layout.mine_activity_my_guild);
      sKeys.put("layout/mine_activity_my_guild_join_0", R.layout.mine_activity_my_guild_join);
      sKeys.put("layout/mine_activity_my_integral_0", R.layout.mine_activity_my_integral);
      sKeys.put("layout/mine_activity_my_like_0", R.layout.mine_activity_my_like);
      sKeys.put("layout/mine_activity_my_message_0", R.layout.mine_activity_my_message);
      sKeys.put("layout/mine_activity_my_message_setting_0", R.layout.mine_activity_my_message_setting);
      sKeys.put("layout/mine_activity_my_message_system_0", R.layout.mine_activity_my_message_system);
      sKeys.put("layout/mine_activity_my_system_message_setting_0", R.layout.mine_activity_my_system_message_setting);
      sKeys.put("layout/mine_activity_password_update_0", R.layout.mine_activity_password_update);
      sKeys.put("layout/mine_activity_person_data_0", R.layout.mine_activity_person_data);
      sKeys.put("layout/mine_activity_phone_bind_0", R.layout.mine_activity_phone_bind);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_setting_hang_0", R.layout.mine_activity_setting_hang);
      sKeys.put("layout/mine_activity_setting_safe_0", R.layout.mine_activity_setting_safe);
      sKeys.put("layout/mine_dialog_guild_add_0", R.layout.mine_dialog_guild_add);
      sKeys.put("layout/mine_dialog_guild_rule_0", R.layout.mine_dialog_guild_rule);
      sKeys.put("layout/mine_dialog_transfer_master_0", R.layout.mine_dialog_transfer_master);
      sKeys.put("layout/mine_fragment_fans_0", R.layout.mine_fragment_fans);
      sKeys.put("layout/mine_fragment_feed_back_0", R.layout.mine_fragment_feed_back);
      sKeys.put("layout/mine_fragment_follow_0", R.layout.mine_fragment_follow);
      sKeys.put("layout/mine_fragment_frame_list_0", R.layout.mine_fragment_frame_list);
      sKeys.put("layout/mine_fragment_grade_show_0", R.layout.mine_fragment_grade_show);
      sKeys.put("layout/mine_fragment_grow_record_0", R.layout.mine_fragment_grow_record);
      sKeys.put("layout/mine_fragment_guild_search_id_0", R.layout.mine_fragment_guild_search_id);
      sKeys.put("layout/mine_fragment_guild_search_name_0", R.layout.mine_fragment_guild_search_name);
      sKeys.put("layout/mine_fragment_hang_honor_0", R.layout.mine_fragment_hang_honor);
      sKeys.put("layout/mine_fragment_hang_huawei_0", R.layout.mine_fragment_hang_huawei);
      sKeys.put("layout/mine_fragment_hang_notify_0", R.layout.mine_fragment_hang_notify);
      sKeys.put("layout/mine_fragment_hang_oppo_0", R.layout.mine_fragment_hang_oppo);
      sKeys.put("layout/mine_fragment_hang_vivo_0", R.layout.mine_fragment_hang_vivo);
      sKeys.put("layout/mine_fragment_hang_xiaomi_0", R.layout.mine_fragment_hang_xiaomi);
      sKeys.put("layout/mine_fragment_integral_mall_0", R.layout.mine_fragment_integral_mall);
      sKeys.put("layout/mine_fragment_level_0", R.layout.mine_fragment_level);
      sKeys.put("layout/mine_fragment_medal_obtain_0", R.layout.mine_fragment_medal_obtain);
      sKeys.put("layout/mine_fragment_message_follow_0", R.layout.mine_fragment_message_follow);
      sKeys.put("layout/mine_fragment_message_interactive_0", R.layout.mine_fragment_message_interactive);
      sKeys.put("layout/mine_fragment_message_like_0", R.layout.mine_fragment_message_like);
      sKeys.put("layout/mine_fragment_message_system_notify_0", R.layout.mine_fragment_message_system_notify);
      sKeys.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_fragment_my_feed_back_0", R.layout.mine_fragment_my_feed_back);
      // Keys are unique strings, and a second put with the same key would replace the first value.
      // One tag can therefore map to only one layout id.
      sKeys.put("layout/mine_item_day_task_0", R.layout.mine_item_day_task);
      sKeys.put("layout/mine_item_destroy_reason_0", R.layout.mine_item_destroy_reason);
      sKeys.put("layout/mine_item_fans_0", R.layout.mine_item_fans);
      sKeys.put("layout/mine_item_follow_0", R.layout.mine_item_follow);
      sKeys.put("layout/mine_item_frame_not_gain_0", R.layout.mine_item_frame_not_gain);
      sKeys.put("layout/mine_item_frame_own_0", R.layout.mine_item_frame_own);
      sKeys.put("layout/mine_item_grow_record_0", R.layout.mine_item_grow_record);
      sKeys.put("layout/mine_item_guild_label_0", R.layout.mine_item_guild_label);
      sKeys.put("layout/mine_item_guild_member_manage_0", R.layout.mine_item_guild_member_manage);
      sKeys.put("layout/mine_item_guild_rank_0", R.layout.mine_item_guild_rank);
      sKeys.put("layout/mine_item_guild_search_0", R.layout.mine_item_guild_search);
      sKeys.put("layout/mine_item_guild_select_member_0", R.layout.mine_item_guild_select_member);
      sKeys.put("layout/mine_item_image_select_0", R.layout.mine_item_image_select);
      sKeys.put("layout/mine_item_image_select_add_0", R.layout.mine_item_image_select_add);
      sKeys.put("layout/mine_item_image_show_0", R.layout.mine_item_image_show);
      sKeys.put("layout/mine_item_my_feed_back_0", R.layout.mine_item_my_feed_back);
      sKeys.put("layout/mine_item_my_guild_0", R.layout.mine_item_my_guild);
      sKeys.put("layout/mine_item_my_guild_label_0", R.layout.mine_item_my_guild_label);
      sKeys.put("layout/mine_item_my_guild_member_0", R.layout.mine_item_my_guild_member);
      sKeys.put("layout/mine_item_my_integral_0", R.layout.mine_item_my_integral);
      sKeys.put("layout/mine_item_my_like_0", R.layout.mine_item_my_like);
      sKeys.put("layout/mine_item_my_message_0", R.layout.mine_item_my_message);
      sKeys.put("layout/mine_item_pop_guild_post_0", R.layout.mine_item_pop_guild_post);
      sKeys.put("layout/mine_item_search_history_0", R.layout.mine_item_search_history);
      sKeys.put("layout/mine_item_service_dot_0", R.layout.mine_item_service_dot);
      sKeys.put("layout/mine_my_grade_banner_0", R.layout.mine_my_grade_banner);
      sKeys.put("layout/mine_pop_guild_post_0", R.layout.mine_pop_guild_post);
      // This is the last of the 93 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a
      // key here can still be bound by getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/vm_layout_real_id_0", R.layout.vm_layout_real_id);
    }

    /**
     * As with InnerBrLookup, this class holds only the static table and cannot be instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
