/*
 * Binding for the vm_layout_cp_auth_safe_info layout, which exposes one RecyclerView and declares
 * no bindable variables. The static factories either inflate the layout or attach to a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;

public abstract class VmLayoutCpAuthSafeInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rvSafeInfo;

  /**
   * The local field count comes from the concrete subclass and sizes the base binding's table of
   * observed fields.
   */
  public VmLayoutCpAuthSafeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSafeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSafeInfo = rvSafeInfo;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * the layout parameters.
   */
  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because the result of the shared bind call is cast
   * to this type.
   */
  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VmLayoutCpAuthSafeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_cp_auth_safe_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutCpAuthSafeInfoBinding)bind(component, view, R.layout.vm_layout_cp_auth_safe_info);
  }

  @Deprecated
  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to anything.
    return (VmLayoutCpAuthSafeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_cp_auth_safe_info, null, false, component);
  }
}
