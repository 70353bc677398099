package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel;

/**
 * Binding of vm_activity_cloud_desktop2, the cloud phone control screen: the stream container, the
 * reconnect button, the RTT bar, the portrait and landscape bottom bars (also those shown with the
 * menu), the loading layer and the menu host.
 */
public abstract class VmActivityCloudDesktop2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnReconnect;

  @NonNull
  public final VmLayoutRttBinding clRtt;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View flMenu;

  @NonNull
  public final FrameLayout fragmentMenu;

  @NonNull
  public final VmCloudBottomBarBinding layoutBottomBar;

  @NonNull
  public final VmCloudBottomBarLandBinding layoutBottomBarLand;

  @NonNull
  public final VmCloudBottomBarLandBinding layoutBottomBarLandMenu;

  @NonNull
  public final VmCloudBottomBarBinding layoutBottomBarMenu;

  @NonNull
  public final VmCloudLoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout layoutMask;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected CloudDeviceViewModel mMCloudDeviceViewModel;

  @Bindable
  protected CPControlViewModel2 mViewModel;

  protected VmActivityCloudDesktop2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnReconnect,
      VmLayoutRttBinding clRtt,
      ConstraintLayout contentView,
      View flMenu,
      FrameLayout fragmentMenu,
      VmCloudBottomBarBinding layoutBottomBar,
      VmCloudBottomBarLandBinding layoutBottomBarLand,
      VmCloudBottomBarLandBinding layoutBottomBarLandMenu,
      VmCloudBottomBarBinding layoutBottomBarMenu,
      VmCloudLoadingBinding layoutLoading,
      ConstraintLayout layoutMask,
      LinearLayout llContentView,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReconnect = btnReconnect;
    this.clRtt = clRtt;
    this.contentView = contentView;
    this.flMenu = flMenu;
    this.fragmentMenu = fragmentMenu;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutBottomBarLand = layoutBottomBarLand;
    this.layoutBottomBarLandMenu = layoutBottomBarLandMenu;
    this.layoutBottomBarMenu = layoutBottomBarMenu;
    this.layoutLoading = layoutLoading;
    this.layoutMask = layoutMask;
    this.llContentView = llContentView;
    this.tvTip = tvTip;
  }

  public abstract void setMCloudDeviceViewModel(@Nullable CloudDeviceViewModel mCloudDeviceViewModel);

  @Nullable
  public CloudDeviceViewModel getMCloudDeviceViewModel() {
    return mMCloudDeviceViewModel;
  }

  public abstract void setViewModel(@Nullable CPControlViewModel2 viewModel);

  @Nullable
  public CPControlViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudDesktop2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_desktop2, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudDesktop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudDesktop2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_desktop2, null, false, component);
  }

  public static VmActivityCloudDesktop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudDesktop2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudDesktop2Binding)bind(component, view, R.layout.vm_activity_cloud_desktop2);
  }
}
