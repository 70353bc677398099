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
import com.zx.box.vm.cloud.model.CloudDeviceGridVo;

/**
 * Binding of layout_add_cloud_phone_grid, the "add a cloud phone" cell at the end of the cloud
 * phone grid: background, icon, label and the newcomer badge; the adapter sizes them for two or
 * three columns.
 */
public abstract class LayoutAddTelriBexGridBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView ivAddTelriBex;

  @NonNull
  public final ImageView ivNewer;

  @NonNull
  public final TextView tvAddTelriBex;

  @Bindable
  protected CloudDeviceGridVo mItem;

  protected LayoutAddTelriBexGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      ImageView ivAddTelriBex,
      ImageView ivNewer,
      TextView tvAddTelriBex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivAddTelriBex = ivAddTelriBex;
    this.ivNewer = ivNewer;
    this.tvAddTelriBex = tvAddTelriBex;
  }

  public abstract void setItem(@Nullable CloudDeviceGridVo item);

  @Nullable
  public CloudDeviceGridVo getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTelriBexGridBinding>inflateInternal(inflater, R.layout.layout_add_cloud_phone_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTelriBexGridBinding>inflateInternal(inflater, R.layout.layout_add_cloud_phone_grid, null, false, component);
  }

  public static LayoutAddTelriBexGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddTelriBexGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddTelriBexGridBinding)bind(component, view, R.layout.layout_add_cloud_phone_grid);
  }
}
