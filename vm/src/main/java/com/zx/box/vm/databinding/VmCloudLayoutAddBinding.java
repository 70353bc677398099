/*
 * Exposes the views of vm_cloud_layout_add as final fields and holds a CloudVMViewModel in
 * mViewModel, with static factories to inflate or bind that layout. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass R.layout.vm_cloud_layout_add to ViewDataBinding. The concrete subclass implements
 * setViewModel.
 */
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

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

/**
 * Binding of vm_cloud_layout_add, the add-a-cloud-phone card shown in the cloud tab; the view model is set by the including layout.
 */
public abstract class VmCloudLayoutAddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView svCloudAdd;

  @NonNull
  public final TextView tvCloudAdd;

  @NonNull
  public final TextView tvCloudAddHint;

  /**
   * Assigned by the subclass's setViewModel; null until a model is given, which getViewModel then
   * returns.
   */
  @Bindable
  protected CloudVMViewModel mViewModel;

  protected VmCloudLayoutAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView svCloudAdd,
      TextView tvCloudAdd,
      TextView tvCloudAddHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svCloudAdd = svCloudAdd;
    this.tvCloudAdd = tvCloudAdd;
    this.tvCloudAddHint = tvCloudAddHint;
  }

  /**
   * In VmCloudLayoutAddBindingImpl this only stores the model; no rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The views are attached to root only when attachToRoot is true, as with LayoutInflater.inflate.
   */
  @NonNull
  public static VmCloudLayoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudLayoutAddBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_add, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add the root view itself.
   */
  @NonNull
  public static VmCloudLayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmCloudLayoutAddBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_add, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static VmCloudLayoutAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudLayoutAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmCloudLayoutAddBinding)bind(component, view, R.layout.vm_cloud_layout_add);
  }
}
