/*
 * Declares the typed view holder for vm_activity_cloud_renew. Inflating or binding that layout
 * gives an instance whose final fields point at the layout's views and whose two bindable
 * variables, a CloudRenewViewModel and a Boolean agreement flag, feed the layout's expressions.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.vm_activity_cloud_renew. The variable setters are left abstract, so a subclass decides
 * how a new value reaches the views.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;
import com.zx.box.vm.cloud.vm.CloudRenewViewModel;

/**
 * Binding of vm_activity_cloud_renew, the renew page: the play type, current and batch renew
 * choices, the device list, coupon, count, total price, agreement and pay button; data is the
 * CloudRenewViewModel.
 */
public abstract class VmActivityCloudRenewBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set exactly once by the constructor, so a binding keeps
   * pointing at the same view objects for its whole life; to change what a view shows, change the
   * bound data, not the field.
   */
  @NonNull
  public final LinearLayout btnBuyOtherCp;

  @NonNull
  public final LinearLayout btnSelectCoupon;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clBuyOk;

  @NonNull
  public final ConstraintLayout clRenew;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout llBuyPay;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final CommonButtonView tvBuyOk;

  @NonNull
  public final TextView tvDeviceSelectLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextDrawable tvRenewBatch;

  @NonNull
  public final CommonButtonView tvRenewBatchChoose;

  @NonNull
  public final TextDrawable tvRenewCurrent;

  @NonNull
  public final HtmlTagTextView tvTotal;

  /**
   * Last value given to setData and returned by getData; it is null until a value is set.
   */
  @Bindable
  protected CloudRenewViewModel mData;

  /**
   * Boxed Boolean, so it has three states: null before any call to setShowBuyAgreement, then true
   * or false, returned as stored.
   */
  @Bindable
  protected Boolean mShowBuyAgreement;

  /**
   * Passes the component, the inflated root and the count of observed fields to ViewDataBinding,
   * then stores each view. Arguments come in field order, and several share a type (clBuy,
   * clBuyOk, clRenew and llBuyPay are all ConstraintLayout), so a swapped argument still compiles
   * but lands in the wrong field.
   */
  protected VmActivityCloudRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBuyOtherCp,
      LinearLayout btnSelectCoupon,
      ConstraintLayout clBuy,
      ConstraintLayout clBuyOk,
      ConstraintLayout clRenew,
      CouponView couponView,
      ImageView ivLoading,
      ConstraintLayout llBuyPay,
      RecyclerView rcv,
      NestedScrollView slContent,
      TitleBar tb,
      HtmlTagCheckedTextView tvAgreement,
      CommonButtonView tvBuyOk,
      TextView tvDeviceSelectLabel,
      TextView tvNum,
      TextView tvPlayType,
      TextDrawable tvRenewBatch,
      CommonButtonView tvRenewBatchChoose,
      TextDrawable tvRenewCurrent,
      HtmlTagTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyOtherCp = btnBuyOtherCp;
    this.btnSelectCoupon = btnSelectCoupon;
    this.clBuy = clBuy;
    this.clBuyOk = clBuyOk;
    this.clRenew = clRenew;
    this.couponView = couponView;
    this.ivLoading = ivLoading;
    this.llBuyPay = llBuyPay;
    this.rcv = rcv;
    this.slContent = slContent;
    this.tb = tb;
    this.tvAgreement = tvAgreement;
    this.tvBuyOk = tvBuyOk;
    this.tvDeviceSelectLabel = tvDeviceSelectLabel;
    this.tvNum = tvNum;
    this.tvPlayType = tvPlayType;
    this.tvRenewBatch = tvRenewBatch;
    this.tvRenewBatchChoose = tvRenewBatchChoose;
    this.tvRenewCurrent = tvRenewCurrent;
    this.tvTotal = tvTotal;
  }

  /**
   * Implemented by a subclass; null is accepted, so the layout's expressions must cope with a
   * missing view model.
   */
  public abstract void setData(@Nullable CloudRenewViewModel data);

  @Nullable
  public CloudRenewViewModel getData() {
    return mData;
  }

  public abstract void setShowBuyAgreement(@Nullable Boolean showBuyAgreement);

  @Nullable
  public Boolean getShowBuyAgreement() {
    return mShowBuyAgreement;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true the
   * layout is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly; the other inflate overloads delegate to
   * it or its sibling.
   */
  @Deprecated
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudRenewBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_renew, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudRenewBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_renew, null, false, component);
  }

  /**
   * The view must be the root of an inflated vm_activity_cloud_renew layout; the default component
   * is used.
   */
  public static VmActivityCloudRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudRenewBinding)bind(component, view, R.layout.vm_activity_cloud_renew);
  }
}
