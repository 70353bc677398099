package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel;

/**
 * Binding of vm_activity_version_switch, the version upgrade page: the title bar, the list of play
 * types a cloud phone can switch to and the confirm button; the view model is set for the page.
 */
public abstract class VmActivityVersionSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final CommonButtonView tvConfirm;

  @Bindable
  protected VersionSwitchViewModel mViewModel;

  protected VmActivityVersionSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TitleBar tb,
      CommonButtonView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable VersionSwitchViewModel viewModel);

  @Nullable
  public VersionSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityVersionSwitchBinding>inflateInternal(inflater, R.layout.vm_activity_version_switch, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityVersionSwitchBinding>inflateInternal(inflater, R.layout.vm_activity_version_switch, null, false, component);
  }

  public static VmActivityVersionSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityVersionSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityVersionSwitchBinding)bind(component, view, R.layout.vm_activity_version_switch);
  }
}
