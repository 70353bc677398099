/*
 * Declares the network-config row binding: it holds tvNetworkName and the CpNetworkInfoVo item,
 * and its inflate and bind overloads create or attach the vm_item_cp_network_config layout, using
 * DataBindingUtil's default component when none is given. setItem is abstract, so mItem changes
 * only through a subclass implementation.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CpNetworkInfoVo;

public abstract class VmItemCpNetworkConfigBinding extends ViewDataBinding {

  @NonNull
  public final ShapeTextView tvNetworkName;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  public CpNetworkInfoVo mItem;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register.
   */
  public VmItemCpNetworkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvNetworkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNetworkName = tvNetworkName;
  }

  public abstract void setItem(@Nullable CpNetworkInfoVo item);

  @Nullable
  public CpNetworkInfoVo getItem() {
    return mItem;
  }

  @NonNull
  public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass the default one.
   */
  @Deprecated
  @NonNull
  public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemCpNetworkConfigBinding>inflateInternal(inflater, R.layout.vm_item_cp_network_config, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCpNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCpNetworkConfigBinding>inflateInternal(inflater, R.layout.vm_item_cp_network_config, null, false, component);
  }

  /**
   * Attaches to a view already inflated from vm_item_cp_network_config and casts the result to
   * this type.
   */
  public static VmItemCpNetworkConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCpNetworkConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemCpNetworkConfigBinding)bind(component, view, R.layout.vm_item_cp_network_config);
  }
}
