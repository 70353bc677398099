package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.vm.R;

/**
 * Binding of vm_fragment_vm_guide3, page 3 of the local VM guide, with its previous and next
 * buttons.
 */
public abstract class VmFragmentVmGuide3Binding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView tvNext;

  @NonNull
  public final TextView tvPrevious;

  protected VmFragmentVmGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView tvNext,
      TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide3Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide3, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide3Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide3, null, false, component);
  }

  public static VmFragmentVmGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVmGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVmGuide3Binding)bind(component, view, R.layout.vm_fragment_vm_guide3);
  }
}
