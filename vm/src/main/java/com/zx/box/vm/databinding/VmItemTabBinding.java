package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.TabInfo;
import com.zx.box.vm.R;

/**
 * Binding of vm_item_tab, one goods tab of the buy page: its title and the selected or unselected
 * background; data is the TabInfo.
 */
public abstract class VmItemTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected TabInfo mData;

  protected VmItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ConstraintLayout container,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.container = container;
    this.title = title;
  }

  public abstract void setData(@Nullable TabInfo data);

  @Nullable
  public TabInfo getData() {
    return mData;
  }

  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemTabBinding>inflateInternal(inflater, R.layout.vm_item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmItemTabBinding>inflateInternal(inflater, R.layout.vm_item_tab, null, false, component);
  }

  public static VmItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemTabBinding)bind(component, view, R.layout.vm_item_tab);
  }
}
