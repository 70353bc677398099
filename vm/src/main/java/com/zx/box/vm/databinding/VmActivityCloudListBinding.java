/*
 * Holds typed references to the RecyclerView and TitleBar of the vm_activity_cloud_list layout and
 * a bindable CloudListViewModel slot, with static helpers that create the holder. Each helper
 * routes through ViewDataBinding with the fixed layout id, which returns the concrete subclass
 * that looks up the views and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudListViewModel;

/**
 * Binding of vm_activity_cloud_list: the title bar and the list of the user's cloud phones from
 * CloudListViewModel.
 */
public abstract class VmActivityCloudListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tb;

  /**
   * Read back by getViewModel; null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected CloudListViewModel mViewModel;

  /**
   * Receives the two views already looked up; _localFieldCount sets how many observable fields the
   * base class can track.
   */
  protected VmActivityCloudListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TitleBar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
  }

  /**
   * The concrete binding decides how the model is stored and when the list refreshes.
   */
  public abstract void setViewModel(@Nullable CloudListViewModel viewModel);

  @Nullable
  public CloudListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root itself.
   */
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the new binding; the layout id is fixed, so every overload yields
   * the same view set.
   */
  @Deprecated
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudListBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_list, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudListBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static VmActivityCloudListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudListBinding)bind(component, view, R.layout.vm_activity_cloud_list);
  }
}
