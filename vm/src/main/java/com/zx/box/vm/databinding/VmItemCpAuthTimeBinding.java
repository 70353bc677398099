/*
 * Declares the auth-time item binding: the svBg and tv views, the AuthTimeSelectItem slot and
 * static ways to obtain an instance. Each inflate overload ends in inflateInternal with
 * R.layout.vm_item_cp_auth_time, and each bind overload attaches to a view already inflated from
 * that layout; overloads without a component pass DataBindingUtil's default one.
 */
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

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.AuthTimeSelectItem;

public abstract class VmItemCpAuthTimeBinding extends ViewDataBinding {

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tv;

  /**
   * Null until setData runs; getData returns it unchanged. setData is abstract, so the field
   * changes only through a subclass implementation.
   */
  @Bindable
  public AuthTimeSelectItem mData;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the Impl passes 0.
   */
  public VmItemCpAuthTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView svBg, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svBg = svBg;
    this.tv = tv;
  }

  public abstract void setData(@Nullable AuthTimeSelectItem data);

  @Nullable
  public AuthTimeSelectItem getData() {
    return mData;
  }

  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others supply the default
   * component.
   */
  @Deprecated
  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemCpAuthTimeBinding>inflateInternal(inflater, R.layout.vm_item_cp_auth_time, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCpAuthTimeBinding>inflateInternal(inflater, R.layout.vm_item_cp_auth_time, null, false, component);
  }

  /**
   * The binding returned for the view is cast to this type.
   */
  public static VmItemCpAuthTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCpAuthTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemCpAuthTimeBinding)bind(component, view, R.layout.vm_item_cp_auth_time);
  }
}
