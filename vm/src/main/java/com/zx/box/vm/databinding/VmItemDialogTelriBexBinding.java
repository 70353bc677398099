package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.vm.R;

/**
 * Binding of vm_item_dialog_cloud_phone, one cloud phone row of the quick switch dialog: its name
 * and whether it is the selected one.
 */
public abstract class VmItemDialogTelriBexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangePhoneRoot;

  @Bindable
  protected BaseListDialogVo mData;

  protected VmItemDialogTelriBexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangePhoneRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangePhoneRoot = clChangePhoneRoot;
  }

  public abstract void setData(@Nullable BaseListDialogVo data);

  @Nullable
  public BaseListDialogVo getData() {
    return mData;
  }

  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemDialogTelriBexBinding>inflateInternal(inflater, R.layout.vm_item_dialog_cloud_phone, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmItemDialogTelriBexBinding>inflateInternal(inflater, R.layout.vm_item_dialog_cloud_phone, null, false, component);
  }

  public static VmItemDialogTelriBexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemDialogTelriBexBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemDialogTelriBexBinding)bind(component, view, R.layout.vm_item_dialog_cloud_phone);
  }
}
