package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel;

/**
 * Binding of vm_activity_cloud_phone_switch, the switch model / region page: the system list, the
 * server route list (shown while the chosen system offers places), the data sync options, the
 * upgrade entry and the confirm button.
 */
public abstract class VmActivityTelriBexSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView serverRouteRcv;

  @NonNull
  public final RecyclerView syncRcv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvServerRouteTitle;

  @Bindable
  protected TelriBexSwitchViewModel mViewModel;

  protected VmActivityTelriBexSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpgrade,
      RecyclerView rcv,
      RecyclerView serverRouteRcv,
      RecyclerView syncRcv,
      TitleBar tb,
      CommonButtonView tvConfirm,
      TextView tvServerRouteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.rcv = rcv;
    this.serverRouteRcv = serverRouteRcv;
    this.syncRcv = syncRcv;
    this.tb = tb;
    this.tvConfirm = tvConfirm;
    this.tvServerRouteTitle = tvServerRouteTitle;
  }

  public abstract void setViewModel(@Nullable TelriBexSwitchViewModel viewModel);

  @Nullable
  public TelriBexSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityTelriBexSwitchBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_switch, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityTelriBexSwitchBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_switch, null, false, component);
  }

  public static VmActivityTelriBexSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityTelriBexSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityTelriBexSwitchBinding)bind(component, view, R.layout.vm_activity_cloud_phone_switch);
  }
}
