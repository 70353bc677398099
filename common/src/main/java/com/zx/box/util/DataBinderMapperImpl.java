package com.zx.box.util;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the util module. The module has no binding layouts, so every layout lookup returns
 * null or 0 and is left to the other mappers; it names the ids of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names of the ids in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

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
  }
}
