/*
 * Exposes the views of vm_cloud_layout_experience as final fields and holds a CloudVMViewModel in
 * mViewModel, with static factories to inflate or bind that layout. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass R.layout.vm_cloud_layout_experience to ViewDataBinding. A concrete subclass implements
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
 * Binding of vm_cloud_layout_experience, the free-experience card shown in the cloud tab; the view model is set by the including layout.
 */
public abstract class VmCloudLayoutExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView svFreeExperience;

  @NonNull
  public final TextView tvFreeExperience;

  @Bindable
  protected CloudVMViewModel mViewModel;

  /**
   * Each view is stored once in a final field; _localFieldCount is the number of data sources the
   * subclass observes.
   */
  protected VmCloudLayoutExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView svFreeExperience,
      TextView tvFreeExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svFreeExperience = svFreeExperience;
    this.tvFreeExperience = tvFreeExperience;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The views are attached to root only when attachToRoot is true, as with LayoutInflater.inflate.
   */
  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudLayoutExperienceBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_experience, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add the root view itself.
   */
  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmCloudLayoutExperienceBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_experience, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static VmCloudLayoutExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudLayoutExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmCloudLayoutExperienceBinding)bind(component, view, R.layout.vm_cloud_layout_experience);
  }
}
