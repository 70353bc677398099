package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Binding of vm_cloud_bottom_bar, the portrait navigation bar under a cloud phone stream: back,
 * home, function (recent apps) and exit.
 */
public abstract class VmCloudBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconFunction;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final LinearLayout llExitCloud;

  protected VmCloudBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      ImageView iconFunction,
      ImageView iconHome,
      LinearLayout llExitCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconFunction = iconFunction;
    this.iconHome = iconHome;
    this.llExitCloud = llExitCloud;
  }

  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudBottomBarBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmCloudBottomBarBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar, null, false, component);
  }

  public static VmCloudBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmCloudBottomBarBinding)bind(component, view, R.layout.vm_cloud_bottom_bar);
  }
}
