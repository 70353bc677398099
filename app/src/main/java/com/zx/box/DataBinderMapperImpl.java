/*
 * Gives the data-binding framework the list of mappers from the libraries and feature modules that
 * make up the app, and turns BR property ids back into names. collectDependencies builds that
 * list: six mappers are created directly, and the rest are loaded by name, so a feature module
 * absent from the build is skipped. convertBrIdToString reads InnerBrLookup, which repeats BR's
 * numbering.
 */
package com.zx.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings across this module and the mappers of every module. Both lookup tables here are
 * empty, so this mapper itself binds no layout. Its getDataBinder overloads always return null and
 * getLayoutId always returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so a layout id counts as local only when it
   * maps to a positive value. Both getDataBinder overloads rely on that test.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Mappers of the modules that join the build after the app's own: each is added by name once its
   * module is on the class path.
   */
  private static final String[] MODULE_MAPPERS = {
      "com.zx.box.mine.DataBinderMapperImpl",
      "com.zx.box.vm.DataBinderMapperImpl",
      "com.zx.box.bbs.DataBinderMapperImpl",
      "com.zx.box.game.DataBinderMapperImpl",
      "com.zx.box.welfare.DataBinderMapperImpl",
      "com.zx.cloudgame.DataBinderMapperImpl"
  };

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the six mappers added below and the six named in MODULE_MAPPERS. Each
    // module that binds layouts needs an entry here, or its layouts resolve to no binding.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.main.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    // Mappers are appended in array order after the six fixed ones, so the list order follows
    // MODULE_MAPPERS.
    for (String name : MODULE_MAPPERS) {
      try {
        // Loading needs a no-argument constructor that can be called. A found class that is not a
        // DataBinderMapper throws ClassCastException, which neither catch below handles.
        result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ClassNotFoundException e) {
        // the module is not in this build
      } catch (ReflectiveOperationException e) {
        // Any other reflective failure, such as a missing constructor or one that throws, stops
        // the whole collection rather than dropping the module quietly.
        throw new IllegalStateException("Cannot create " + name, e);
      }
    }
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout made of several views, only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key yields null. The check returns 0 instead of
    // unboxing null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 81. For example, 43 yields "item" and 82
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 82 covers ids 0 to 81. Each key must equal the BR constant of the same name, so a
     * lookup by a BR field returns that field's own name.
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

    /**
     * The private constructor leaves the class as a holder for the static table only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are layout tag strings and values are layout ids; nothing is ever put here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
