/*
 * Maps a layout resource id and the tag on its root view to the binding object for that layout,
 * and maps tags and BR ids back to layout ids and names. getDataBinder turns the R.layout id into
 * a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then picks a helper method by
 * block of 50, picks a switch case by that number, and compares the root view's tag string to
 * choose between the plain and the "layout-land/" binding class. getLayoutId reads
 * InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and collectDependencies lists
 * three further mappers. Every lookup table is static and is filled once by a static initializer
 * when its class loads; the class declares no instance fields.
 */
package com.zx.box.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.ActivityCropBindingImpl;
import com.zx.box.common.databinding.ActivityPayWebviewBindingImpl;
import com.zx.box.common.databinding.ActivityShareBindingImpl;
import com.zx.box.common.databinding.ActivityWebViewBindingImpl;
import com.zx.box.common.databinding.CommonRecyclerviewBindingImpl;
import com.zx.box.common.databinding.DialogAreaPickerBindingImpl;
import com.zx.box.common.databinding.DialogConfirmBindingImpl;
import com.zx.box.common.databinding.DialogConfirmBindingLandImpl;
import com.zx.box.common.databinding.DialogConfirmLinearBindingImpl;
import com.zx.box.common.databinding.DialogConfirmLinearBindingLandImpl;
import com.zx.box.common.databinding.DialogContactServiceBindingImpl;
import com.zx.box.common.databinding.DialogCpCommonConfirmBindingLandImpl;
import com.zx.box.common.databinding.DialogCpCommonInputBindingImpl;
import com.zx.box.common.databinding.DialogExpandCheckBindingImpl;
import com.zx.box.common.databinding.DialogInputBindingImpl;
import com.zx.box.common.databinding.DialogInputBindingLandImpl;
import com.zx.box.common.databinding.DialogInputBottomBindingImpl;
import com.zx.box.common.databinding.DialogInputBottomBindingLandImpl;
import com.zx.box.common.databinding.DialogJumpWechatBindingImpl;
import com.zx.box.common.databinding.DialogListBindingImpl;
import com.zx.box.common.databinding.DialogLoadingBgBindingImpl;
import com.zx.box.common.databinding.DialogLoadingBindingImpl;
import com.zx.box.common.databinding.DialogNoticeBindingImpl;
import com.zx.box.common.databinding.DialogPromptBindingImpl;
import com.zx.box.common.databinding.DialogSexPickerBindingImpl;
import com.zx.box.common.databinding.DialogShareAutoImgBindingImpl;
import com.zx.box.common.databinding.DialogShareImgBindingImpl;
import com.zx.box.common.databinding.DialogTimePickerBindingImpl;
import com.zx.box.common.databinding.DialogTipsBindingImpl;
import com.zx.box.common.databinding.DialogUpGradeBindingImpl;
import com.zx.box.common.databinding.DialogWelfareSignInEveryDayBindingImpl;
import com.zx.box.common.databinding.GameLayoutDownloadButtonBindingImpl;
import com.zx.box.common.databinding.ItemAdvertBannerBindingImpl;
import com.zx.box.common.databinding.ItemDialogListBindingImpl;
import com.zx.box.common.databinding.ItemPopMoreBindingImpl;
import com.zx.box.common.databinding.ItemShareAppBindingImpl;
import com.zx.box.common.databinding.LayoutEditSmsCodeBindingImpl;
import com.zx.box.common.databinding.LayoutStateBindingImpl;
import com.zx.box.common.databinding.LayoutViewPagerWithTabBindingImpl;
import com.zx.box.common.databinding.MineItemPopPhoneModelBindingImpl;
import com.zx.box.common.databinding.PopMoreBindingImpl;
import com.zx.box.common.databinding.ThirdPartyLoginBindingImpl;
import com.zx.box.common.databinding.UiActivityBaseMultiStateBindingImpl;
import com.zx.box.common.databinding.ViewStateEmptyBindingImpl;
import com.zx.box.common.databinding.VmLayoutOverlayPermissionH5BindingImpl;
import com.zx.box.common.databinding.WelfareDialogFrameInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callers can tell the two failure paths apart. The dispatch methods return null for a layout id
 * this class does not map. They throw when a mapped layout arrives with a missing or unexpected
 * tag, which points to a mismatch between the inflated view and the id passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids run from 1 to 52 in alphabetical order of layout name; the numbers of
   * layouts that have no binding class in this module are left unused. They are used as the switch
   * cases below and to pick the helper block. A layout that is added or removed
   * needs its constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and its tag keys all
   * changed together.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  /**
   * Numbers 2 and 3 have no constant, so INTERNAL_LAYOUT_ID_LOOKUP can never return them and no
   * switch case needs to exist for them.
   */
  private static final int LAYOUT_ACTIVITYPAYWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYSHARE = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 9;

  private static final int LAYOUT_DIALOGAREAPICKER = 10;

  private static final int LAYOUT_DIALOGCONFIRM = 11;

  private static final int LAYOUT_DIALOGCONFIRMLINEAR = 12;

  private static final int LAYOUT_DIALOGCONTACTSERVICE = 13;

  /**
   * This number's switch case accepts only the "layout-land/" tag, so a root tagged
   * "layout/dialog_cp_common_confirm_0" ends in IllegalArgumentException.
   */
  private static final int LAYOUT_DIALOGCPCOMMONCONFIRM = 14;

  private static final int LAYOUT_DIALOGCPCOMMONINPUT = 16;

  private static final int LAYOUT_DIALOGEXPANDCHECK = 18;

  private static final int LAYOUT_DIALOGINPUT = 19;

  private static final int LAYOUT_DIALOGINPUTBOTTOM = 20;

  private static final int LAYOUT_DIALOGJUMPWECHAT = 22;

  private static final int LAYOUT_DIALOGLIST = 23;

  private static final int LAYOUT_DIALOGLOADING = 24;

  private static final int LAYOUT_DIALOGLOADINGBG = 25;

  private static final int LAYOUT_DIALOGNOTICE = 26;

  private static final int LAYOUT_DIALOGPROMPT = 28;

  private static final int LAYOUT_DIALOGSEXPICKER = 29;

  private static final int LAYOUT_DIALOGSHAREAUTOIMG = 30;

  private static final int LAYOUT_DIALOGSHAREIMG = 31;

  private static final int LAYOUT_DIALOGTIMEPICKER = 32;

  private static final int LAYOUT_DIALOGTIPS = 33;

  private static final int LAYOUT_DIALOGUPGRADE = 34;

  private static final int LAYOUT_DIALOGWELFARESIGNINEVERYDAY = 35;

  private static final int LAYOUT_GAMELAYOUTDOWNLOADBUTTON = 36;

  private static final int LAYOUT_ITEMADVERTBANNER = 37;

  private static final int LAYOUT_ITEMDIALOGLIST = 38;

  private static final int LAYOUT_ITEMPOPMORE = 39;

  private static final int LAYOUT_ITEMSHAREAPP = 40;

  private static final int LAYOUT_LAYOUTEDITSMSCODE = 41;

  private static final int LAYOUT_LAYOUTSTATE = 43;

  private static final int LAYOUT_LAYOUTVIEWPAGERWITHTAB = 44;

  private static final int LAYOUT_MINEITEMPOPPHONEMODEL = 45;

  private static final int LAYOUT_POPMORE = 47;

  private static final int LAYOUT_THIRDPARTYLOGIN = 48;

  private static final int LAYOUT_UIACTIVITYBASEMULTISTATE = 49;

  /**
   * 50 is the highest number in block 0: (50 - 1) / 50 = 0, so view_state_empty is dispatched to
   * internalGetViewDataBinding0, where its case lives.
   */
  private static final int LAYOUT_VIEWSTATEEMPTY = 50;

  /**
   * 51 is the first number of block 1: (51 - 1) / 50 = 1, which sends it to
   * internalGetViewDataBinding1. If this value were lowered below 51 while its case stayed in that
   * helper, dispatch would reach helper 0, find no case, and return null.
   */
  private static final int LAYOUT_VMLAYOUTOVERLAYPERMISSIONH5 = 51;

  /**
   * 52 is the largest internal number: (52 - 1) / 50 = 1. Block values 0 and 1 are therefore the
   * only ones the dispatch switch can see.
   */
  private static final int LAYOUT_WELFAREDIALOGFRAMEINFO = 52;

  /**
   * The initial capacity of 42 matches the number of entries put below. It is only a sizing hint,
   * so a larger count still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Keys are R.layout resource ids and values are the internal numbers declared above.
    // SparseIntArray keeps its keys sorted for binary search, so the order of these puts does not
    // affect lookups. Putting the same resource id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_webview, LAYOUT_ACTIVITYPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_picker, LAYOUT_DIALOGAREAPICKER);
    // A layout with a landscape variant still needs one entry here, because both variants share
    // one R.layout id and are told apart later by their tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_linear, LAYOUT_DIALOGCONFIRMLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_service, LAYOUT_DIALOGCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_common_confirm, LAYOUT_DIALOGCPCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_common_input, LAYOUT_DIALOGCPCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expand_check, LAYOUT_DIALOGEXPANDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_bottom, LAYOUT_DIALOGINPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump_wechat, LAYOUT_DIALOGJUMPWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_bg, LAYOUT_DIALOGLOADINGBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_picker, LAYOUT_DIALOGSEXPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_auto_img, LAYOUT_DIALOGSHAREAUTOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_grade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_sign_in_every_day, LAYOUT_DIALOGWELFARESIGNINEVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_download_button, LAYOUT_GAMELAYOUTDOWNLOADBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advert_banner, LAYOUT_ITEMADVERTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list, LAYOUT_ITEMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_more, LAYOUT_ITEMPOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_app, LAYOUT_ITEMSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_sms_code, LAYOUT_LAYOUTEDITSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state, LAYOUT_LAYOUTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_pager_with_tab, LAYOUT_LAYOUTVIEWPAGERWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_pop_phone_model, LAYOUT_MINEITEMPOPPHONEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_more, LAYOUT_POPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_login, LAYOUT_THIRDPARTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_base_multi_state, LAYOUT_UIACTIVITYBASEMULTISTATE);
    // view_state_empty needs only this one entry, although both getDataBinder overloads can build
    // its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_empty, LAYOUT_VIEWSTATEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_overlay_permission_h5, LAYOUT_VMLAYOUTOVERLAYPERMISSIONH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_frame_info, LAYOUT_WELFAREDIALOGFRAMEINFO);
  }

  /**
   * Single-root overload. It returns null for a layout id not in the table and throws
   * RuntimeException when the root has no tag. The helper throws IllegalArgumentException when the
   * tag names no known variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no layout uses 0 as its internal number,
    // so 0 means "not mapped here" and the check below rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout folder and file, for example
      // "layout/dialog_confirm_0", and the helpers compare it with exact string literals.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here, before any helper runs, so the helpers' equality checks
        // always receive a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      int tmpVal = (localizedLayoutId - 1) / 50;
      // Worked example: dialog_up_grade has number 34, and (34 - 1) / 50 = 0 selects helper 0;
      // welfare_dialog_frame_info has 52, and (52 - 1) / 50 = 1 selects helper 1. No block value
      // other than 0 or 1 can arise from numbers 1 to 52.
      switch(tmpVal) {
        case 0 : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1 : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id that INTERNAL_LAYOUT_ID_LOOKUP does not contain, and for any block value
    // without a case.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource id, using the
   * InnerLayoutIdLookup table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. An unknown tag also yields 0 below, so 0 is the "no such
    // layout" answer in both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only when it is non-null, so an unknown tag returns 0
    // instead of raising NullPointerException. Example: "layout-land/dialog_input_0" and
    // "layout/dialog_input_0" both return R.layout.dialog_input.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built from an array of root views. It needs the same table lookup and
   * tag check as the single-root version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the array has at least one slot
    // when view[0] is read below.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags on the other roots in the array are not
      // read here.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // view_state_empty is the sole case. Any other mapped layout passes the tag check, matches
      // nothing here, and falls through to the null return.
      switch(localizedLayoutId) {
        case LAYOUT_VIEWSTATEEMPTY: {
          if ("layout/view_state_empty_0".equals(tag)) {
            // The whole array goes to the constructor, which is the same array-taking constructor
            // that the single-root path uses through a one-element array.
            return new ViewStateEmptyBindingImpl(component, view);
          }
          // The error names the layout and echoes the tag received, so a wrong tag can be traced
          // from the message alone.
          throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag with exact string literals and
   * then either constructs the matching binding or throws IllegalArgumentException naming the
   * layout. Every case ends in a return or a throw, so none falls through into the next case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // equals is called on the literal, not on tag, so a tag that is not a String just fails the
      // comparison and reaches the throw instead of raising ClassCastException.
      case  LAYOUT_ACTIVITYCROP: {
        if ("layout/activity_crop_0".equals(tag)) {
          return new ActivityCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYWEBVIEW: {
        if ("layout/activity_pay_webview_0".equals(tag)) {
          return new ActivityPayWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLERVIEW: {
        if ("layout/common_recyclerview_0".equals(tag)) {
          return new CommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAREAPICKER: {
        if ("layout/dialog_area_picker_0".equals(tag)) {
          return new DialogAreaPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_picker is invalid. Received: " + tag);
      }
      // Two variants share this number, and the tag decides between them:
      // "layout/dialog_confirm_0" gives DialogConfirmBindingImpl and
      // "layout-land/dialog_confirm_0" gives DialogConfirmBindingLandImpl.
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        if ("layout-land/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMLINEAR: {
        if ("layout/dialog_confirm_linear_0".equals(tag)) {
          return new DialogConfirmLinearBindingImpl(component, view);
        }
        if ("layout-land/dialog_confirm_linear_0".equals(tag)) {
          return new DialogConfirmLinearBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTSERVICE: {
        if ("layout/dialog_contact_service_0".equals(tag)) {
          return new DialogContactServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_service is invalid. Received: " + tag);
      }
      // Only the landscape tag is accepted for this layout, which matches InnerLayoutIdLookup
      // holding no "layout/" key for it.
      case  LAYOUT_DIALOGCPCOMMONCONFIRM: {
        if ("layout-land/dialog_cp_common_confirm_0".equals(tag)) {
          return new DialogCpCommonConfirmBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_common_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPCOMMONINPUT: {
        if ("layout/dialog_cp_common_input_0".equals(tag)) {
          return new DialogCpCommonInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_common_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPANDCHECK: {
        if ("layout/dialog_expand_check_0".equals(tag)) {
          return new DialogExpandCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expand_check is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested first. Each test is an exact equality against a distinct
      // string, so the order of the two checks does not change the result.
      case  LAYOUT_DIALOGINPUT: {
        if ("layout-land/dialog_input_0".equals(tag)) {
          return new DialogInputBindingLandImpl(component, view);
        }
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTBOTTOM: {
        if ("layout/dialog_input_bottom_0".equals(tag)) {
          return new DialogInputBottomBindingImpl(component, view);
        }
        if ("layout-land/dialog_input_bottom_0".equals(tag)) {
          return new DialogInputBottomBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUMPWECHAT: {
        if ("layout/dialog_jump_wechat_0".equals(tag)) {
          return new DialogJumpWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jump_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGBG: {
        if ("layout/dialog_loading_bg_0".equals(tag)) {
          return new DialogLoadingBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMPT: {
        if ("layout/dialog_prompt_0".equals(tag)) {
          return new DialogPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEXPICKER: {
        if ("layout/dialog_sex_picker_0".equals(tag)) {
          return new DialogSexPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREAUTOIMG: {
        if ("layout/dialog_share_auto_img_0".equals(tag)) {
          return new DialogShareAutoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_auto_img is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREIMG: {
        if ("layout/dialog_share_img_0".equals(tag)) {
          return new DialogShareImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPS: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPGRADE: {
        if ("layout/dialog_up_grade_0".equals(tag)) {
          return new DialogUpGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELFARESIGNINEVERYDAY: {
        if ("layout/dialog_welfare_sign_in_every_day_0".equals(tag)) {
          return new DialogWelfareSignInEveryDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_sign_in_every_day is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDOWNLOADBUTTON: {
        if ("layout/game_layout_download_button_0".equals(tag)) {
          return new GameLayoutDownloadButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_download_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERTBANNER: {
        if ("layout/item_advert_banner_0".equals(tag)) {
          return new ItemAdvertBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advert_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGLIST: {
        if ("layout/item_dialog_list_0".equals(tag)) {
          return new ItemDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPMORE: {
        if ("layout/item_pop_more_0".equals(tag)) {
          return new ItemPopMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREAPP: {
        if ("layout/item_share_app_0".equals(tag)) {
          return new ItemShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITSMSCODE: {
        if ("layout/layout_edit_sms_code_0".equals(tag)) {
          return new LayoutEditSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATE: {
        if ("layout/layout_state_0".equals(tag)) {
          return new LayoutStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWPAGERWITHTAB: {
        if ("layout/layout_view_pager_with_tab_0".equals(tag)) {
          return new LayoutViewPagerWithTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_pager_with_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMPOPPHONEMODEL: {
        if ("layout/mine_item_pop_phone_model_0".equals(tag)) {
          return new MineItemPopPhoneModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_pop_phone_model is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMORE: {
        if ("layout/pop_more_0".equals(tag)) {
          return new PopMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_more is invalid. Received: " + tag);
      }
      case  LAYOUT_THIRDPARTYLOGIN: {
        if ("layout/third_party_login_0".equals(tag)) {
          return new ThirdPartyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_party_login is invalid. Received: " + tag);
      }
      case  LAYOUT_UIACTIVITYBASEMULTISTATE: {
        if ("layout/ui_activity_base_multi_state_0".equals(tag)) {
          return new UiActivityBaseMultiStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_activity_base_multi_state is invalid. Received: " + tag);
      }
      // view_state_empty reaches this case through the single-root getDataBinder. The View[]
      // overload builds it without passing through this helper.
      case  LAYOUT_VIEWSTATEEMPTY: {
        if ("layout/view_state_empty_0".equals(tag)) {
          // The single root is wrapped in a one-element array because this binding's constructor
          // takes an array of roots, as the View[] overload shows.
          return new ViewStateEmptyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
      }
    }
    // Only reached for an id with no case in this block. The dispatch in getDataBinder never sends
    // such an id here while every mapped id keeps its case.
    return null;
  }

  /**
   * Handles block 1, meaning internal numbers 51 to 100, of which only 51 and 52 are defined. The
   * cases follow the same literal-match-or-throw rule as block 0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VMLAYOUTOVERLAYPERMISSIONH5: {
        if ("layout/vm_layout_overlay_permission_h5_0".equals(tag)) {
          return new VmLayoutOverlayPermissionH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_overlay_permission_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_WELFAREDIALOGFRAMEINFO: {
        if ("layout/welfare_dialog_frame_info_0".equals(tag)) {
          return new WelfareDialogFrameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_dialog_frame_info is invalid. Received: " + tag);
      }
    }
    // Null fallback for a number in this block that has no case; with the current constants it is
    // not reached from getDataBinder.
    return null;
  }

  /**
   * Builds a new list on each call, holding three freshly constructed mappers. What the caller
   * does with them is decided outside this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper from the com.zx.box.util package, another module of the same codebase.
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a BR field id in InnerBrLookup. SparseArray.get returns null for an id with no entry,
   * so an unknown id yields null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table from BR field id to field name that convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    /**
     * Every name of this module's BR, keyed by its id in BR, so the table stays in step with the
     * field ids the bindings use.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(86);

    static {
      // BR._all is stored like any other field id, so convertBrIdToString can name it too.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.action, "action");
      sKeys.put(BR.activeText, "activeText");
      sKeys.put(BR.allNum, "allNum");
      sKeys.put(BR.app, "app");
      sKeys.put(BR.appointOs, "appointOs");
      sKeys.put(BR.background, "background");
      sKeys.put(BR.benefit, "benefit");
      sKeys.put(BR.checkType, "checkType");
      sKeys.put(BR.column, "column");
      sKeys.put(BR.config, "config");
      sKeys.put(BR.connectMaxError, "connectMaxError");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.controlViewModel, "controlViewModel");
      sKeys.put(BR.cpCommonConfigViewModel, "cpCommonConfigViewModel");
      sKeys.put(BR.cumulativeReward, "cumulativeReward");
      sKeys.put(BR.currentSystemOsName, "currentSystemOsName");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.dataBean, "dataBean");
      sKeys.put(BR.delClick, "delClick");
      sKeys.put(BR.enable, "enable");
      sKeys.put(BR.gainTime, "gainTime");
      sKeys.put(BR.game, "game");
      sKeys.put(BR.gameVo, "gameVo");
      sKeys.put(BR.guide, "guide");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.isAndroid14, "isAndroid14");
      sKeys.put(BR.isBannerEnter, "isBannerEnter");
      sKeys.put(BR.isCloudGame, "isCloudGame");
      sKeys.put(BR.isDisableStatus, "isDisableStatus");
      sKeys.put(BR.isFirstTimeOptionTip, "isFirstTimeOptionTip");
      sKeys.put(BR.isFirstTimeTip, "isFirstTimeTip");
      sKeys.put(BR.isFull, "isFull");
      sKeys.put(BR.isLandscape, "isLandscape");
      sKeys.put(BR.isLoading, "isLoading");
      sKeys.put(BR.isMute, "isMute");
      sKeys.put(BR.isRenew, "isRenew");
      sKeys.put(BR.isRenewTab, "isRenewTab");
      sKeys.put(BR.isSelect, "isSelect");
      sKeys.put(BR.isShow, "isShow");
      sKeys.put(BR.isShowBitmap, "isShowBitmap");
      sKeys.put(BR.isShowRenewTips, "isShowRenewTips");
      sKeys.put(BR.isZoom, "isZoom");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.layoutType, "layoutType");
      sKeys.put(BR.level, "level");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.loadingText, "loadingText");
      sKeys.put(BR.mCloudDeviceViewModel, "mCloudDeviceViewModel");
      sKeys.put(BR.mViewModel, "mViewModel");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.myLike, "myLike");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.normalText, "normalText");
      sKeys.put(BR.os, "os");
      sKeys.put(BR.player, "player");
      sKeys.put(BR.progress, "progress");
      sKeys.put(BR.qrUrl, "qrUrl");
      sKeys.put(BR.remainTime, "remainTime");
      sKeys.put(BR.rtcBitmap, "rtcBitmap");
      sKeys.put(BR.select1, "select1");
      sKeys.put(BR.select2, "select2");
      sKeys.put(BR.select3, "select3");
      sKeys.put(BR.setting, "setting");
      sKeys.put(BR.showAndroid10, "showAndroid10");
      sKeys.put(BR.showAndroid7, "showAndroid7");
      sKeys.put(BR.showAndroid8, "showAndroid8");
      sKeys.put(BR.showBuyAgreement, "showBuyAgreement");
      sKeys.put(BR.showDefaultBG, "showDefaultBG");
      sKeys.put(BR.showExpiringSoonTips, "showExpiringSoonTips");
      sKeys.put(BR.signViewModel, "signViewModel");
      sKeys.put(BR.smsCode, "smsCode");
      sKeys.put(BR.status, "status");
      sKeys.put(BR.systemName, "systemName");
      sKeys.put(BR.task, "task");
      sKeys.put(BR.tips, "tips");
      sKeys.put(BR.type, "type");
      sKeys.put(BR.url, "url");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visible, "visible");
      sKeys.put(BR.vmViewModel, "vmViewModel");
      sKeys.put(BR.weekDayText, "weekDayText");
      // These last four puts break the alphabetical order of the rest. SparseArray keeps its keys
      // sorted by id internally, so the order of puts does not affect lookups.
      sKeys.put(BR.builder, "builder");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.phoneModelVo, "phoneModelVo");
      sKeys.put(BR.text, "text");
    }

    /**
     * The private constructor stops instances from being created, so the table is reached only
     * through the static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * A static table from root-view tag string to layout resource id, read by getLayoutId. It has 46
   * entries for 42 layouts: four layouts have both a "layout/" and a "layout-land/" tag, and
   * dialog_cp_common_confirm has only its "layout-land/" one.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 46 equals the entry count. Under the default 0.75 load factor,
     * HashMap may still resize once while the entries are put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys must equal, character for character, the literals that the helper switches compare
      // against. A key that differed would let getLayoutId report a layout whose binding then
      // throws on that same tag.
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_pay_webview_0", R.layout.activity_pay_webview);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/common_recyclerview_0", R.layout.common_recyclerview);
      sKeys.put("layout/dialog_area_picker_0", R.layout.dialog_area_picker);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      // The landscape tag maps to the same R.layout id as its plain counterpart, so getLayoutId
      // cannot tell the two variants apart; only getDataBinder does that.
      sKeys.put("layout-land/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_linear_0", R.layout.dialog_confirm_linear);
      sKeys.put("layout-land/dialog_confirm_linear_0", R.layout.dialog_confirm_linear);
      sKeys.put("layout/dialog_contact_service_0", R.layout.dialog_contact_service);
      // There is no "layout/" key for dialog_cp_common_confirm, matching its switch case, so
      // getLayoutId returns 0 for the plain-prefixed tag.
      sKeys.put("layout-land/dialog_cp_common_confirm_0", R.layout.dialog_cp_common_confirm);
      sKeys.put("layout/dialog_cp_common_input_0", R.layout.dialog_cp_common_input);
      sKeys.put("layout/dialog_expand_check_0", R.layout.dialog_expand_check);
      // Here the landscape key is put before the plain one. HashMap ignores put order, so both
      // tags still resolve to R.layout.dialog_input.
      sKeys.put("layout-land/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_input_bottom_0", R.layout.dialog_input_bottom);
      sKeys.put("layout-land/dialog_input_bottom_0", R.layout.dialog_input_bottom);
      sKeys.put("layout/dialog_jump_wechat_0", R.layout.dialog_jump_wechat);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_loading_bg_0", R.layout.dialog_loading_bg);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_prompt_0", R.layout.dialog_prompt);
      sKeys.put("layout/dialog_sex_picker_0", R.layout.dialog_sex_picker);
      sKeys.put("layout/dialog_share_auto_img_0", R.layout.dialog_share_auto_img);
      sKeys.put("layout/dialog_share_img_0", R.layout.dialog_share_img);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_up_grade_0", R.layout.dialog_up_grade);
      sKeys.put("layout/dialog_welfare_sign_in_every_day_0", R.layout.dialog_welfare_sign_in_every_day);
      sKeys.put("layout/game_layout_download_button_0", R.layout.game_layout_download_button);
      sKeys.put("layout/item_advert_banner_0", R.layout.item_advert_banner);
      sKeys.put("layout/item_dialog_list_0", R.layout.item_dialog_list);
      sKeys.put("layout/item_pop_more_0", R.layout.item_pop_more);
      sKeys.put("layout/item_share_app_0", R.layout.item_share_app);
      sKeys.put("layout/layout_edit_sms_code_0", R.layout.layout_edit_sms_code);
      sKeys.put("layout/layout_state_0", R.layout.layout_state);
      sKeys.put("layout/layout_view_pager_with_tab_0", R.layout.layout_view_pager_with_tab);
      sKeys.put("layout/mine_item_pop_phone_model_0", R.layout.mine_item_pop_phone_model);
      sKeys.put("layout/pop_more_0", R.layout.pop_more);
      sKeys.put("layout/third_party_login_0", R.layout.third_party_login);
      sKeys.put("layout/ui_activity_base_multi_state_0", R.layout.ui_activity_base_multi_state);
      // A single tag serves both getDataBinder overloads for this layout, because each one checks
      // the same "layout/view_state_empty_0" string.
      sKeys.put("layout/view_state_empty_0", R.layout.view_state_empty);
      sKeys.put("layout/vm_layout_overlay_permission_h5_0", R.layout.vm_layout_overlay_permission_h5);
      // The last of the 46 puts.
      sKeys.put("layout/welfare_dialog_frame_info_0", R.layout.welfare_dialog_frame_info);
    }

    /**
     * The private constructor keeps this holder from being instantiated, so sKeys is reached only
     * statically.
     */
    private InnerLayoutIdLookup() {}
  }
}
