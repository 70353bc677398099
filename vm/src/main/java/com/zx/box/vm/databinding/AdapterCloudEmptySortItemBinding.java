/*
 * Declares the handle for adapter_cloud_empty_sort_item, a layout with no named child views and no
 * bindable variables, so the class carries only static inflate and bind factories. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class AdapterCloudEmptySortItemBinding extends ViewDataBinding {
  public AdapterCloudEmptySortItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is forwarded as given; the concrete binding passes 0 because this
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudEmptySortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_empty_sort_item, null, false, component);
  }

  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the item root takes its layout params from root
    // but is not added to it.
    return ViewDataBinding.<AdapterCloudEmptySortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_empty_sort_item, root, attachToRoot, component);
  }

  public static AdapterCloudEmptySortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCloudEmptySortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to adapter_cloud_empty_sort_item.
    return (AdapterCloudEmptySortItemBinding)bind(component, view, R.layout.adapter_cloud_empty_sort_item);
  }
}
