/*
 * Declares the typed view holder for vm_activity_cloud_upload2, which exposes a TitleBar, a tip
 * TextView and a RecyclerView and declares no bindable variables, so callers only read its view
 * fields. Its factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.vm_activity_cloud_upload2.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;

/**
 * Binding of vm_activity_cloud_upload2: the title bar, a tip and a list, with no variables.
 */
public abstract class VmActivityCloudUpload2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvTip;

  /**
   * Hands the root and the observed-field count to ViewDataBinding and keeps the three views; a
   * subclass passes them in from its mapped bindings array.
   */
  protected VmActivityCloudUpload2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TitleBar tb,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvTip = tvTip;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudUpload2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the root view itself.
   */
  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudUpload2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudUpload2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_upload2, null, false, component);
  }

  /**
   * The view must be the root of an inflated vm_activity_cloud_upload2 layout.
   */
  public static VmActivityCloudUpload2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudUpload2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudUpload2Binding)bind(component, view, R.layout.vm_activity_cloud_upload2);
  }
}
