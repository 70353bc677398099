/*
 * Declares the binding for the vm_activity_main layout, whose only referenced view is the
 * FrameLayout fragmentVm, with static factories that inflate the layout or bind an existing view.
 * The shorter overloads pass DataBindingUtil's default component to the deprecated overloads that
 * take a component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentVm;

  /**
   * Keeps the FrameLayout located in the inflated layout. _localFieldCount goes to the base class
   * unchanged.
   */
  public VmActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentVm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVm = fragmentVm;
  }

  @NonNull
  public static VmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VmActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vm_activity_main and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<VmActivityMainBinding>inflateInternal(inflater, R.layout.vm_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityMainBinding>inflateInternal(inflater, R.layout.vm_activity_main, null, false, component);
  }

  @Deprecated
  public static VmActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from vm_activity_main, since bind resolves the
    // binding by that layout id.
    return (VmActivityMainBinding)bind(component, view, R.layout.vm_activity_main);
  }
}
