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
 * Binding of vm_layout_menu_slide_tips, the floating point a running VM shows at the screen edge;
 * FloatPointView drags it and opens the menu.
 */
public abstract class VmLayoutMenuSlideTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView floatPointView;

  protected VmLayoutMenuSlideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView floatPointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatPointView = floatPointView;
  }

  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutMenuSlideTipsBinding>inflateInternal(inflater, R.layout.vm_layout_menu_slide_tips, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutMenuSlideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutMenuSlideTipsBinding>inflateInternal(inflater, R.layout.vm_layout_menu_slide_tips, null, false, component);
  }

  public static VmLayoutMenuSlideTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutMenuSlideTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutMenuSlideTipsBinding)bind(component, view, R.layout.vm_layout_menu_slide_tips);
  }
}
