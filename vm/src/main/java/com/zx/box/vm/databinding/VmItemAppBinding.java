package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;

/**
 * Binding of vm_item_app, one VM app in the local VM grid: its icon and name, with the loading
 * progress, percent and state while its VM starts; app is the VmAppVo.
 */
public abstract class VmItemAppBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected VmAppVo mApp;

  protected VmItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView,
      ImageView ivIcon,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setApp(@Nullable VmAppVo app);

  @Nullable
  public VmAppVo getApp() {
    return mApp;
  }

  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemAppBinding>inflateInternal(inflater, R.layout.vm_item_app, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmItemAppBinding>inflateInternal(inflater, R.layout.vm_item_app, null, false, component);
  }

  public static VmItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemAppBinding)bind(component, view, R.layout.vm_item_app);
  }
}
