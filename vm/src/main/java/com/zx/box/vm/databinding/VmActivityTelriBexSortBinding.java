/*
 * Declares the binding type for the sort screen layout. It keeps the layout's four views as public
 * final fields and the current TelriBexSortViewModel in mViewModel, and leaves setViewModel to the
 * subclass that writes the views. The static inflate and bind overloads all end in inflateInternal
 * or bind with R.layout.vm_activity_cloud_phone_sort. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.TelriBexSortViewModel;

public abstract class VmActivityTelriBexSortBinding extends ViewDataBinding {

  @NonNull
  public final HtmlTagTextView telriBexTotal;

  @NonNull
  public final RecyclerView rvTelriBexGroup;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAddGroup;

  @Bindable
  public TelriBexSortViewModel mViewModel;

  public VmActivityTelriBexSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HtmlTagTextView telriBexTotal, RecyclerView rvTelriBexGroup,
      TitleBar tb, TextView tvAddGroup) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the sort
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.telriBexTotal = telriBexTotal;
    this.rvTelriBexGroup = rvTelriBexGroup;
    this.tb = tb;
    this.tvAddGroup = tvAddGroup;
  }

  @Nullable
  public TelriBexSortViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable TelriBexSortViewModel viewModel);

  @NonNull
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityTelriBexSortBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityTelriBexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityTelriBexSortBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_sort, null, false, component);
  }

  public static VmActivityTelriBexSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityTelriBexSortBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the view, and the result is cast to this
    // type.
    return (VmActivityTelriBexSortBinding)bind(component, view, R.layout.vm_activity_cloud_phone_sort);
  }
}
