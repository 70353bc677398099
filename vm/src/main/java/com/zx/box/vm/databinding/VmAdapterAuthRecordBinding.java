/*
 * Declares the binding for the vm_adapter_auth_record layout, which carries one bindable
 * CpAuthRecord item; a subclass supplies setItem. Every inflate overload ends in inflateInternal
 * with this layout id. The overloads without a component fill in DataBindingUtil's default one.
 * bind wraps a view that has already been inflated.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CpAuthRecord;

public abstract class VmAdapterAuthRecordBinding extends ViewDataBinding {
  // variables
  @Bindable
  public CpAuthRecord mItem;

  // constructor
  public VmAdapterAuthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CpAuthRecord item);

  @Nullable
  public CpAuthRecord getItem() {
    return mItem;
  }

  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmAdapterAuthRecordBinding>inflateInternal(inflater, R.layout.vm_adapter_auth_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<VmAdapterAuthRecordBinding>inflateInternal(inflater, R.layout.vm_adapter_auth_record, root, attachToRoot, dataBindingComponent);
  }

  public static VmAdapterAuthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmAdapterAuthRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from vm_adapter_auth_record.
    return (VmAdapterAuthRecordBinding)bind(component, view, R.layout.vm_adapter_auth_record);
  }
}
