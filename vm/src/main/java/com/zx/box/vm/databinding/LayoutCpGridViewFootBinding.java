package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Binding of layout_cp_grid_view_foot, the footer under the cloud phone grid. It has no variables;
 * the including binding shows or hides its root.
 */
public abstract class LayoutCpGridViewFootBinding extends ViewDataBinding {

  protected LayoutCpGridViewFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCpGridViewFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpGridViewFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpGridViewFootBinding>inflateInternal(inflater, R.layout.layout_cp_grid_view_foot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCpGridViewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCpGridViewFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpGridViewFootBinding>inflateInternal(inflater, R.layout.layout_cp_grid_view_foot, null, false, component);
  }

  public static LayoutCpGridViewFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpGridViewFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCpGridViewFootBinding)bind(component, view, R.layout.layout_cp_grid_view_foot);
  }
}
