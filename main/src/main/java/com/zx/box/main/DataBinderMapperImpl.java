/*
 * Resolves this module's three data binding layouts. getDataBinder turns a layout resource id into
 * a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * string and builds the matching binding class. getLayoutId and convertBrIdToString answer the
 * reverse lookups, from tag to layout id and from BR id to name. collectDependencies lists further
 * mappers for layouts outside this module's table. All lookup tables are filled once in static
 * initialisers and only read afterwards.
 */
package com.zx.box.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.databinding.MainActivityMainBindingImpl;
import com.zx.box.main.databinding.MainLayoutBottomNavNewBindingImpl;
import com.zx.box.main.databinding.MainLayoutPopCloudTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_MAINACTIVITYMAIN = 1;

  private static final int LAYOUT_MAINLAYOUTBOTTOMNAVNEW = 2;

  private static final int LAYOUT_MAINLAYOUTPOPCLOUDTIP = 3;

  /**
   * Keys are R.layout ids and values are the local indices above; capacity 3 matches the three
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.main_layout_bottom_nav_new, LAYOUT_MAINLAYOUTBOTTOMNAVNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.main_layout_pop_cloud_tip, LAYOUT_MAINLAYOUTPOPCLOUDTIP);
  }

  /**
   * A new list is built on each call, and the mappers appear in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below. The mine and vm mappers come in
    // through the app's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * For R.layout.main_activity_main the lookup yields 1, and a root tagged
   * layout/main_activity_main_0 gets a new MainActivityMainBindingImpl. A foreign layout id yields
   * 0 and falls through to null, while a known id with a null or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout id is not one of this module's three, and the method returns
    // null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTBOTTOMNAVNEW: {
          if ("layout/main_layout_bottom_nav_new_0".equals(tag)) {
            return new MainLayoutBottomNavNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_bottom_nav_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTPOPCLOUDTIP: {
          if ("layout/main_layout_pop_cloud_tip_0".equals(tag)) {
            return new MainLayoutPopCloudTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_pop_cloud_tip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root form. For a known layout id it only demands a tag on the first view and
   * throws without one, and every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR name for an id from InnerBrLookup, or null when the id has no entry, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mirrors the BR constants as names keyed by id. Each put here must match a BR field's value, or
   * convertBrIdToString reports the wrong name.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 82 covers ids 0 through 81.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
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
    }

    private InnerBrLookup() {}
  }

  /**
   * The keys must equal the tag strings that getDataBinder compares against, so getLayoutId and
   * getDataBinder agree on which tag belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/main_activity_main_0", com.zx.box.main.R.layout.main_activity_main);
      sKeys.put("layout/main_layout_bottom_nav_new_0", com.zx.box.main.R.layout.main_layout_bottom_nav_new);
      sKeys.put("layout/main_layout_pop_cloud_tip_0", com.zx.box.main.R.layout.main_layout_pop_cloud_tip);
    }

    private InnerLayoutIdLookup() {}
  }
}
