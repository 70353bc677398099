package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.vm.R;

/**
 * Binding of vm_fragment_vm_guide1, the first page of the local VM guide, with its next button.
 */
public abstract class VmFragmentVmGuide1Binding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnNext;

  protected VmFragmentVmGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide1Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide1, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide1Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide1, null, false, component);
  }

  public static VmFragmentVmGuide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVmGuide1Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVmGuide1Binding)bind(component, view, R.layout.vm_fragment_vm_guide1);
  }
}
