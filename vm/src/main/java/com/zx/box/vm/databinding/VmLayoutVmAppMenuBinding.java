package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VMAppMenuVo;

/**
 * Binding of vm_layout_vm_app_menu, one action of the long-press menu of a local VM app: its icon
 * and name from the VMAppMenuVo.
 */
public abstract class VmLayoutVmAppMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  @Bindable
  protected VMAppMenuVo mMenu;

  protected VmLayoutVmAppMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuIcon,
      TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  public abstract void setMenu(@Nullable VMAppMenuVo menu);

  @Nullable
  public VMAppMenuVo getMenu() {
    return mMenu;
  }

  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmAppMenuBinding>inflateInternal(inflater, R.layout.vm_layout_vm_app_menu, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmAppMenuBinding>inflateInternal(inflater, R.layout.vm_layout_vm_app_menu, null, false, component);
  }

  public static VmLayoutVmAppMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutVmAppMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutVmAppMenuBinding)bind(component, view, R.layout.vm_layout_vm_app_menu);
  }
}
