/*
 * Declares the binding for the vm_cloud_device_grid_layout layout. It keeps final references to
 * the layout's views, which a subclass constructor passes in parameter order. It also holds three
 * bindable variables whose setters the subclass implements: a CloudDeviceGridVo item, an Integer
 * column and an ObservableBoolean that backs showExpiringSoonTips. The static inflate and bind
 * methods resolve the layout id and default to DataBindingUtil's default component when no
 * component is given.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CloudDeviceGridVo;

public abstract class VmCloudDeviceGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout blackContainer;

  @NonNull
  public final TextView btnClose;

  /**
   * This is a separate view from btnClose, so changing one leaves the other as it was; the same
   * holds for the 2 and 3 pairs below.
   */
  @NonNull
  public final TextView btnClose1;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * btnTelriBexMenu3 and viewDefaultIcon.
   */
  @NonNull
  public final View btnTelriBexMenu2;

  @NonNull
  public final View btnTelriBexMenu3;

  @NonNull
  public final TextView btnCloudRenew;

  /**
   * Paired with btnDowngrading3 as separate views, as are btnNotice2 and btnNotice3, and
   * btnUpgrade2 and btnUpgrade3.
   */
  @NonNull
  public final ImageView btnDowngrading2;

  @NonNull
  public final ImageView btnDowngrading3;

  @NonNull
  public final TextView btnExchangeNewPhone;

  @NonNull
  public final TextView btnExchangeNewPhoneMaintenance;

  @NonNull
  public final TextView btnExpiringSoonCloudRenew;

  @NonNull
  public final TextView btnExpiringSoonCloudRenew1;

  @NonNull
  public final ImageView btnNotice2;

  @NonNull
  public final ImageView btnNotice3;

  @NonNull
  public final TextView btnReplaceNewCp;

  @NonNull
  public final ImageView btnUpgrade2;

  @NonNull
  public final ImageView btnUpgrade3;

  /**
   * Typed as a plain ConstraintLayout, not the ShapeConstraintLayout used by the cl fields that
   * follow, so the shape widget's methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout clTelriBexMenu;

  @NonNull
  public final ShapeConstraintLayout clDefaultBg;

  @NonNull
  public final ShapeConstraintLayout clExpired;

  @NonNull
  public final ShapeConstraintLayout clExpiringSoon;

  @NonNull
  public final ConstraintLayout failTool;

  @NonNull
  public final ImageView icWarmExpiringSoon;

  @NonNull
  public final ImageView ivCloudEdit;

  @NonNull
  public final ImageView ivCpInstallError;

  @NonNull
  public final ImageView ivMaintenance;

  /**
   * Typed as LinearLayout, not ImageView, as is ivRenew; code that treats it as an image needs the
   * matching type.
   */
  @NonNull
  public final LinearLayout ivRefresh;

  @NonNull
  public final LinearLayout ivRenew;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final ImageView ivRestart;

  /**
   * A RoundedImageView from the common widget package, the only field of that type here.
   */
  @NonNull
  public final RoundedImageView ivRtcFrame;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWarn;

  /**
   * A LinearLayoutCompat, unlike the plain LinearLayout fields ivRefresh, ivRenew and
   * llRepairContainer.
   */
  @NonNull
  public final LinearLayoutCompat llGridCpTool;

  @NonNull
  public final ShapeConstraintLayout llMaintenance;

  @NonNull
  public final ShapeConstraintLayout llReboot;

  @NonNull
  public final ShapeConstraintLayout llRepair;

  @NonNull
  public final LinearLayout llRepairContainer;

  @NonNull
  public final ShapeConstraintLayout llSwitch;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A ShapeTextView, as is tvNewDevice; the other tv fields are plain TextView or
   * AppCompatTextView.
   */
  @NonNull
  public final ShapeTextView stPlay;

  @NonNull
  public final ShapeConstraintLayout svTop;

  @NonNull
  public final TextView tvCpInstallError;

  /**
   * Paired with tvCpInstallErrorRetryVertical as two separate views, so updating one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView tvCpInstallErrorRetryHorizontal;

  @NonNull
  public final TextView tvCpInstallErrorRetryVertical;

  /**
   * An AppCompatTextView, as is tvDeviceTime, unlike most text fields here, which are plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceTime;

  @NonNull
  public final TextView tvExchangePhoneTip;

  @NonNull
  public final TextView tvExpiringSoonTips;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final ShapeTextView tvNewDevice;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvRepairAdvise;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTip;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvRestartTips;

  @NonNull
  public final TextView tvSwitch;

  /**
   * An HtmlTagTextView from the common htmltag package, the only field of that type.
   */
  @NonNull
  public final HtmlTagTextView tvTips;

  @NonNull
  public final View viewDefaultIcon;

  // variables
  @Bindable
  public CloudDeviceGridVo mItem;

  /**
   * Boxed so that it may be null; unboxing a null Integer into an int throws NullPointerException.
   */
  @Bindable
  public Integer mColumn;

  /**
   * An ObservableBoolean object rather than a primitive, so one holder can be shared and flipped
   * in place; the setter's annotation allows null.
   */
  @Bindable
  public ObservableBoolean mShowExpiringSoonTips;

  // constructor
  public VmCloudDeviceGridLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout blackContainer, TextView btnClose,
      TextView btnClose1, View btnTelriBexMenu2, View btnTelriBexMenu3, TextView btnCloudRenew,
      ImageView btnDowngrading2, ImageView btnDowngrading3, TextView btnExchangeNewPhone,
      TextView btnExchangeNewPhoneMaintenance, TextView btnExpiringSoonCloudRenew,
      TextView btnExpiringSoonCloudRenew1, ImageView btnNotice2, ImageView btnNotice3,
      TextView btnReplaceNewCp, ImageView btnUpgrade2, ImageView btnUpgrade3,
      ConstraintLayout clTelriBexMenu, ShapeConstraintLayout clDefaultBg,
      ShapeConstraintLayout clExpired, ShapeConstraintLayout clExpiringSoon, ConstraintLayout failTool,
      ImageView icWarmExpiringSoon, ImageView ivCloudEdit, ImageView ivCpInstallError,
      ImageView ivMaintenance, LinearLayout ivRefresh, LinearLayout ivRenew, ImageView ivRepair,
      ImageView ivRestart, RoundedImageView ivRtcFrame, ImageView ivSwitch, ImageView ivWarn,
      LinearLayoutCompat llGridCpTool, ShapeConstraintLayout llMaintenance,
      ShapeConstraintLayout llReboot, ShapeConstraintLayout llRepair, LinearLayout llRepairContainer,
      ShapeConstraintLayout llSwitch, ConstraintLayout rootContainer, ShapeTextView stPlay,
      ShapeConstraintLayout svTop, TextView tvCpInstallError, TextView tvCpInstallErrorRetryHorizontal,
      TextView tvCpInstallErrorRetryVertical, AppCompatTextView tvDeviceName,
      AppCompatTextView tvDeviceTime, TextView tvExchangePhoneTip, TextView tvExpiringSoonTips,
      TextView tvMaintenance, ShapeTextView tvNewDevice, TextView tvRepair, TextView tvRepairAdvise,
      TextView tvRepairTime, TextView tvRepairTip, TextView tvRestart, TextView tvRestartTips,
      TextView tvSwitch, HtmlTagTextView tvTips, View viewDefaultIcon) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in parameter order. Many parameters share a type such as TextView or
    // ImageView, so a swapped argument still compiles but leaves a field pointing at the wrong
    // view.
    this.blackContainer = blackContainer;
    this.btnClose = btnClose;
    this.btnClose1 = btnClose1;
    this.btnTelriBexMenu2 = btnTelriBexMenu2;
    this.btnTelriBexMenu3 = btnTelriBexMenu3;
    this.btnCloudRenew = btnCloudRenew;
    this.btnDowngrading2 = btnDowngrading2;
    this.btnDowngrading3 = btnDowngrading3;
    this.btnExchangeNewPhone = btnExchangeNewPhone;
    this.btnExchangeNewPhoneMaintenance = btnExchangeNewPhoneMaintenance;
    this.btnExpiringSoonCloudRenew = btnExpiringSoonCloudRenew;
    this.btnExpiringSoonCloudRenew1 = btnExpiringSoonCloudRenew1;
    this.btnNotice2 = btnNotice2;
    this.btnNotice3 = btnNotice3;
    this.btnReplaceNewCp = btnReplaceNewCp;
    this.btnUpgrade2 = btnUpgrade2;
    this.btnUpgrade3 = btnUpgrade3;
    this.clTelriBexMenu = clTelriBexMenu;
    this.clDefaultBg = clDefaultBg;
    this.clExpired = clExpired;
    this.clExpiringSoon = clExpiringSoon;
    this.failTool = failTool;
    this.icWarmExpiringSoon = icWarmExpiringSoon;
    this.ivCloudEdit = ivCloudEdit;
    this.ivCpInstallError = ivCpInstallError;
    this.ivMaintenance = ivMaintenance;
    this.ivRefresh = ivRefresh;
    this.ivRenew = ivRenew;
    this.ivRepair = ivRepair;
    this.ivRestart = ivRestart;
    this.ivRtcFrame = ivRtcFrame;
    this.ivSwitch = ivSwitch;
    this.ivWarn = ivWarn;
    this.llGridCpTool = llGridCpTool;
    this.llMaintenance = llMaintenance;
    this.llReboot = llReboot;
    this.llRepair = llRepair;
    this.llRepairContainer = llRepairContainer;
    this.llSwitch = llSwitch;
    this.rootContainer = rootContainer;
    this.stPlay = stPlay;
    this.svTop = svTop;
    this.tvCpInstallError = tvCpInstallError;
    this.tvCpInstallErrorRetryHorizontal = tvCpInstallErrorRetryHorizontal;
    this.tvCpInstallErrorRetryVertical = tvCpInstallErrorRetryVertical;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTime = tvDeviceTime;
    this.tvExchangePhoneTip = tvExchangePhoneTip;
    this.tvExpiringSoonTips = tvExpiringSoonTips;
    this.tvMaintenance = tvMaintenance;
    this.tvNewDevice = tvNewDevice;
    this.tvRepair = tvRepair;
    this.tvRepairAdvise = tvRepairAdvise;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTip = tvRepairTip;
    this.tvRestart = tvRestart;
    this.tvRestartTips = tvRestartTips;
    this.tvSwitch = tvSwitch;
    this.tvTips = tvTips;
    this.viewDefaultIcon = viewDefaultIcon;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setItem(@Nullable CloudDeviceGridVo Item);

  public abstract void setColumn(@Nullable Integer Column);

  public abstract void setShowExpiringSoonTips(@Nullable ObservableBoolean showExpiringSoonTips);

  @Nullable
  public CloudDeviceGridVo getItem() {
    return mItem;
  }

  @Nullable
  public Integer getColumn() {
    return mColumn;
  }

  /**
   * Returns the holder as set, so it is null until the setter is called.
   */
  @Nullable
  public ObservableBoolean getShowExpiringSoonTips() {
    return mShowExpiringSoonTips;
  }

  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<VmCloudDeviceGridLayoutBinding>inflateInternal(inflater, R.layout.vm_cloud_device_grid_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<VmCloudDeviceGridLayoutBinding>inflateInternal(inflater, R.layout.vm_cloud_device_grid_layout, root, attachToRoot, dataBindingComponent);
  }

  public static VmCloudDeviceGridLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout for the cast in the overload
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudDeviceGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from vm_cloud_device_grid_layout.
    return (VmCloudDeviceGridLayoutBinding)bind(component, view, R.layout.vm_cloud_device_grid_layout);
  }
}
