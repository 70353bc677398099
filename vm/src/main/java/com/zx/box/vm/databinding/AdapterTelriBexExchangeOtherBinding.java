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
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig;

/**
 * Binding of adapter_cloud_phone_exchange_other, one play type offered when a cloud phone switches
 * version: its name, and a mark while it is the selected one.
 */
public abstract class AdapterTelriBexExchangeOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvPlayTypeName;

  @Bindable
  protected PlayTypeUpgradeConfig mData;

  @Bindable
  protected Integer mType;

  protected AdapterTelriBexExchangeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected,
      TextView tvPlayTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvPlayTypeName = tvPlayTypeName;
  }

  public abstract void setData(@Nullable PlayTypeUpgradeConfig data);

  @Nullable
  public PlayTypeUpgradeConfig getData() {
    return mData;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTelriBexExchangeOtherBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_exchange_other, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTelriBexExchangeOtherBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_exchange_other, null, false, component);
  }

  public static AdapterTelriBexExchangeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTelriBexExchangeOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTelriBexExchangeOtherBinding)bind(component, view, R.layout.adapter_cloud_phone_exchange_other);
  }
}
