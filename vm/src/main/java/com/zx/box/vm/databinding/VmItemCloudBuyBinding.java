/*
 * Holds the views of the vm_item_cloud_buy layout and the GoodsInfo data they show, and offers the
 * inflate and bind entry points. These build such a binding either from a LayoutInflater or from
 * an existing view. Every static method ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, using the default DataBindingComponent unless one is passed in. setData is abstract,
 * so a concrete subclass decides how data reaches the views.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.RunningHtmlTagTextView;
import com.zx.box.common.model.GoodsInfo;
import com.zx.box.common.widget.RunningTextView;
import com.zx.box.vm.R;

/**
 * Binding of vm_item_cloud_buy, one goods card of the buy page: its days, price, original and
 * average price, tags and quota, highlighted while data.isSelected is set.
 */
public abstract class VmItemCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final RunningTextView tvDays;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final RunningHtmlTagTextView tvPrice;

  @NonNull
  public final View viewLine;

  /**
   * Returned by getData. This class never writes it, so it holds whatever a subclass last stored,
   * or null.
   */
  @Bindable
  protected GoodsInfo mData;

  /**
   * Takes the views already located in the inflated layout and keeps them in final fields.
   * _localFieldCount is the number of observable slots handed to ViewDataBinding.
   */
  protected VmItemCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ConstraintLayout clRoot,
      ConstraintLayout clTip,
      TextView tvAveragePrice,
      RunningTextView tvDays,
      TextView tvOriginalPrice,
      RunningHtmlTagTextView tvPrice,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.clTip = clTip;
    this.tvAveragePrice = tvAveragePrice;
    this.tvDays = tvDays;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable GoodsInfo data);

  @Nullable
  public GoodsInfo getData() {
    return mData;
  }

  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<VmItemCloudBuyBinding>inflateInternal(inflater, R.layout.vm_item_cloud_buy, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<VmItemCloudBuyBinding>inflateInternal(inflater, R.layout.vm_item_cloud_buy, null, false, component);
  }

  public static VmItemCloudBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCloudBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from vm_item_cloud_buy for this binding to match it.
    return (VmItemCloudBuyBinding)bind(component, view, R.layout.vm_item_cloud_buy);
  }
}
