package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.TabInfo;
import com.zx.box.vm.R;

/**
 * Binding of vm_item_tab_use_demo, one tab of the cloud phone demo page: its title, selected or
 * not; data is the TabInfo.
 */
public abstract class VmItemTabUseDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected TabInfo mData;

  protected VmItemTabUseDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  public abstract void setData(@Nullable TabInfo data);

  @Nullable
  public TabInfo getData() {
    return mData;
  }

  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemTabUseDemoBinding>inflateInternal(inflater, R.layout.vm_item_tab_use_demo, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemTabUseDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmItemTabUseDemoBinding>inflateInternal(inflater, R.layout.vm_item_tab_use_demo, null, false, component);
  }

  public static VmItemTabUseDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemTabUseDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemTabUseDemoBinding)bind(component, view, R.layout.vm_item_tab_use_demo);
  }
}
