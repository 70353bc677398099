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

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.vm.R;

/**
 * Binding of adapter_cloud_phone_sort_item, one cloud phone row in the group sort list: the phone
 * name and a drag handle.
 */
public abstract class AdapterTelriBexSortItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected CloudDeviceVo mData;

  protected AdapterTelriBexSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDrag,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrag = ivDrag;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setData(@Nullable CloudDeviceVo data);

  @Nullable
  public CloudDeviceVo getData() {
    return mData;
  }

  @NonNull
  public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTelriBexSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTelriBexSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTelriBexSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_sort_item, null, false, component);
  }

  public static AdapterTelriBexSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTelriBexSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTelriBexSortItemBinding)bind(component, view, R.layout.adapter_cloud_phone_sort_item);
  }
}
