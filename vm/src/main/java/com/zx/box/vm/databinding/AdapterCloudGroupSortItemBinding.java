/*
 * Declares the handle for adapter_cloud_group_sort_item. It exposes the root ConstraintLayout, the
 * group-name text, the rename icon and the delete text as non-null fields, and it has no bindable
 * variables. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * hand the layout id to ViewDataBinding.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class AdapterCloudGroupSortItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivChangeGroupName;

  @NonNull
  public final TextView tvDeleteGroup;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Parameters come in name order, not layout order; the concrete subclass takes each one from its
   * own index among the mapped views.
   */
  public AdapterCloudGroupSortItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivChangeGroupName,
      TextView tvDeleteGroup, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivChangeGroupName = ivChangeGroupName;
    this.tvDeleteGroup = tvDeleteGroup;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the item root gets no layout params from a container; the overload
    // that takes a parent with attachToRoot false supplies them.
    return ViewDataBinding.<AdapterCloudGroupSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_group_sort_item, null, false, component);
  }

  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudGroupSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_group_sort_item, root, attachToRoot, component);
  }

  public static AdapterCloudGroupSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCloudGroupSortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to adapter_cloud_group_sort_item.
    return (AdapterCloudGroupSortItemBinding)bind(component, view, R.layout.adapter_cloud_group_sort_item);
  }
}
