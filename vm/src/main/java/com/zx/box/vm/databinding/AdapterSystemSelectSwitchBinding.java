package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.SystemOsVo;
import com.zx.box.vm.R;

/**
 * Binding of adapter_system_select_switch: one selectable row; data and its state are bound by the subclass.
 */
public abstract class AdapterSystemSelectSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView content;

  @Bindable
  protected SystemOsVo mData;

  @Bindable
  protected Integer mType;

  protected AdapterSystemSelectSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.content = content;
  }

  public abstract void setData(@Nullable SystemOsVo data);

  @Nullable
  public SystemOsVo getData() {
    return mData;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemSelectSwitchBinding>inflateInternal(inflater, R.layout.adapter_system_select_switch, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSystemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemSelectSwitchBinding>inflateInternal(inflater, R.layout.adapter_system_select_switch, null, false, component);
  }

  public static AdapterSystemSelectSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemSelectSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSystemSelectSwitchBinding)bind(component, view, R.layout.adapter_system_select_switch);
  }
}
