package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Binding of vm_layout_overlay_permission, the picture shown in the dialog that asks for the draw-
 * over-apps permission.
 */
public abstract class VmLayoutOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOverlayPermission;

  protected VmLayoutOverlayPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOverlayPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOverlayPermission = ivOverlayPermission;
  }

  @NonNull
  public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutOverlayPermissionBinding>inflateInternal(inflater, R.layout.vm_layout_overlay_permission, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutOverlayPermissionBinding>inflateInternal(inflater, R.layout.vm_layout_overlay_permission, null, false, component);
  }

  public static VmLayoutOverlayPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutOverlayPermissionBinding)bind(component, view, R.layout.vm_layout_overlay_permission);
  }
}
