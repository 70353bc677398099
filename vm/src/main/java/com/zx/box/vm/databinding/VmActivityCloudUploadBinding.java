/*
 * Declares the typed view holder for vm_activity_cloud_upload with one bindable OBSViewModel.
 * Callers inflate or bind through the static factories and then set the view model. The subclass
 * turns that model into list data for recordList, and getViewModel returns the last value set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.OBSViewModel;

/**
 * Binding of vm_activity_cloud_upload, the install record page: the title bar, a tip and the list
 * of upload and install jobs from OBSViewModel.
 */
public abstract class VmActivityCloudUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTip;

  /**
   * Written only through setViewModel; null until set, and a null view model leaves recordList
   * bound to null data.
   */
  @Bindable
  protected OBSViewModel mViewModel;

  /**
   * Arguments follow field order: the list first, then the TitleBar, then the tip.
   */
  protected VmActivityCloudUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList,
      TitleBar tb,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.tb = tb;
    this.tvTip = tvTip;
  }

  /**
   * The subclass stores the value, marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OBSViewModel viewModel);

  @Nullable
  public OBSViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the layout.
   */
  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudUploadBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller adds the returned root view itself.
   */
  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudUploadBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload, null, false, component);
  }

  /**
   * The view must be the root of an inflated vm_activity_cloud_upload layout.
   */
  public static VmActivityCloudUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudUploadBinding)bind(component, view, R.layout.vm_activity_cloud_upload);
  }
}
