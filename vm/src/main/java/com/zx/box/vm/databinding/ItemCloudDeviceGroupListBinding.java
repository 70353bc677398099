/*
 * Typed binding for the item_cloud_device_group_list layout; it exposes the layout's ShapeTextView
 * as tvGroupName and declares no bindable variables. The static inflate and bind methods all pass
 * that layout id to ViewDataBinding, and the shorter forms fill in the default binding component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;

public abstract class ItemCloudDeviceGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvGroupName;

  /**
   * _localFieldCount tells the base class how many observable slots a concrete binding will track.
   */
  public ItemCloudDeviceGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudDeviceGroupListBinding>inflateInternal(inflater, R.layout.item_cloud_device_group_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudDeviceGroupListBinding>inflateInternal(inflater, R.layout.item_cloud_device_group_list, null, false, component);
  }

  public static ItemCloudDeviceGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudDeviceGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_cloud_device_group_list layout.
    return (ItemCloudDeviceGroupListBinding)bind(component, view, R.layout.item_cloud_device_group_list);
  }
}
