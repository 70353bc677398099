package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;

/**
 * Binding of vm_fragment_buy_list, one goods page of the buy screen: the goods list, the device
 * count stepper, coupon, total price and buy button; data is the CloudBuyViewModel2.
 */
public abstract class VmFragmentBuyListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clRenew;

  @NonNull
  public final ShapeRelativeLayout clVideo;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvDeviceSelectLabel;

  @NonNull
  public final TextDrawable tvRenewBatch;

  @NonNull
  public final CommonButtonView tvRenewBatchChoose;

  @NonNull
  public final TextDrawable tvRenewCurrent;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CloudBuyViewModel2 mData;

  @Bindable
  protected ObservableBoolean mIsRenew;

  protected VmFragmentBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAd,
      ConstraintLayout clRenew,
      ShapeRelativeLayout clVideo,
      RecyclerView rcv,
      NestedScrollView slContent,
      TextView tvDeviceSelectLabel,
      TextDrawable tvRenewBatch,
      CommonButtonView tvRenewBatchChoose,
      TextDrawable tvRenewCurrent,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.clRenew = clRenew;
    this.clVideo = clVideo;
    this.rcv = rcv;
    this.slContent = slContent;
    this.tvDeviceSelectLabel = tvDeviceSelectLabel;
    this.tvRenewBatch = tvRenewBatch;
    this.tvRenewBatchChoose = tvRenewBatchChoose;
    this.tvRenewCurrent = tvRenewCurrent;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable CloudBuyViewModel2 data);

  @Nullable
  public CloudBuyViewModel2 getData() {
    return mData;
  }

  public abstract void setIsRenew(@Nullable ObservableBoolean isRenew);

  @Nullable
  public ObservableBoolean getIsRenew() {
    return mIsRenew;
  }

  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list, null, false, component);
  }

  public static VmFragmentBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentBuyListBinding)bind(component, view, R.layout.vm_fragment_buy_list);
  }
}
