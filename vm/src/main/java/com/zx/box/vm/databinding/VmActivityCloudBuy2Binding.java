/*
 * Typed base binding for the vm_activity_cloud_buy2 purchase screen. It holds final references to
 * the layout's views and five bindable variables: two model objects, an observable renew-tab flag,
 * an observable system name and a plain agreement flag. Setters are abstract, so the concrete
 * binding decides how each variable marks views dirty, while getters only return the stored field.
 * Views are supplied once through the constructor and never change afterwards, and the static
 * inflate and bind methods pass this layout id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;

public abstract class VmActivityCloudBuy2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSelectCoupon;

  @NonNull
  public final ShapeConstraintLayout clBuyCnt;

  @NonNull
  public final ShapeConstraintLayout clBuySystem;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final ShapeImageView ivAdd;

  @NonNull
  public final ImageView ivChangeSystem;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout llBuyPay;

  @NonNull
  public final LinearLayout llBuyTip;

  @NonNull
  public final ShapeLinearLayout llCpNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeView svBuyCntBg;

  @NonNull
  public final ShapeView svBuySystemBg;

  @NonNull
  public final ShapeView svCut;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAdTip;

  @NonNull
  public final TextView tvBuyCnt;

  @NonNull
  public final TextView tvBuyCntLabel;

  @NonNull
  public final CommonButtonView tvBuyOk;

  @NonNull
  public final TextView tvBuySystem;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final HtmlTagTextView tvTotal;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Public field: assigning it directly skips setData, so no rebind is requested.
   */
  @Bindable
  public CloudBuyViewModel2 mData;

  /**
   * Being an ObservableBoolean, its value can change without setIsRenewTab being called again.
   */
  @Bindable
  public ObservableBoolean mIsRenewTab;

  /**
   * A plain boxed Boolean that may be null; it is not observable, so a new value has to go through
   * setShowBuyAgreement.
   */
  @Bindable
  public Boolean mShowBuyAgreement;

  /**
   * A holder for the name; its text can change while the holder stays the same object.
   */
  @Bindable
  public ObservableField<String> mSystemName;

  @Bindable
  public CloudBuyGoodsViewModel mViewModel;

  /**
   * Each view is assigned exactly once here because the fields are final; parameters follow the
   * field order.
   */
  public VmActivityCloudBuy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSelectCoupon, ShapeConstraintLayout clBuyCnt,
      ShapeConstraintLayout clBuySystem, CouponView couponView, ShapeImageView ivAdd,
      ImageView ivChangeSystem, ImageView ivCut, ImageView ivLoading, ConstraintLayout llBuyPay,
      LinearLayout llBuyTip, ShapeLinearLayout llCpNotice, RecyclerView recyclerView,
      ShapeView svBuyCntBg, ShapeView svBuySystemBg, ShapeView svCut, TitleBar tb, View topView,
      TextView tvAdTip, TextView tvBuyCnt, TextView tvBuyCntLabel, CommonButtonView tvBuyOk,
      TextView tvBuySystem, TextView tvBuyTip, TextView tvSystem, HtmlTagTextView tvTotal,
      ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCoupon = btnSelectCoupon;
    this.clBuyCnt = clBuyCnt;
    this.clBuySystem = clBuySystem;
    this.couponView = couponView;
    this.ivAdd = ivAdd;
    this.ivChangeSystem = ivChangeSystem;
    this.ivCut = ivCut;
    this.ivLoading = ivLoading;
    this.llBuyPay = llBuyPay;
    this.llBuyTip = llBuyTip;
    this.llCpNotice = llCpNotice;
    this.recyclerView = recyclerView;
    this.svBuyCntBg = svBuyCntBg;
    this.svBuySystemBg = svBuySystemBg;
    this.svCut = svCut;
    this.tb = tb;
    this.topView = topView;
    this.tvAdTip = tvAdTip;
    this.tvBuyCnt = tvBuyCnt;
    this.tvBuyCntLabel = tvBuyCntLabel;
    this.tvBuyOk = tvBuyOk;
    this.tvBuySystem = tvBuySystem;
    this.tvBuyTip = tvBuyTip;
    this.tvSystem = tvSystem;
    this.tvTotal = tvTotal;
    this.vpList = vpList;
  }

  /**
   * Abstract, so each concrete binding implements how data is stored and what it marks dirty.
   */
  public abstract void setData(@Nullable CloudBuyViewModel2 data);

  @Nullable
  public CloudBuyViewModel2 getData() {
    return mData;
  }

  public abstract void setIsRenewTab(@Nullable ObservableBoolean isRenewTab);

  @Nullable
  public ObservableBoolean getIsRenewTab() {
    return mIsRenewTab;
  }

  public abstract void setShowBuyAgreement(@Nullable Boolean showBuyAgreement);

  @Nullable
  public Boolean getShowBuyAgreement() {
    return mShowBuyAgreement;
  }

  public abstract void setSystemName(@Nullable ObservableField<String> systemName);

  @Nullable
  public ObservableField<String> getSystemName() {
    return mSystemName;
  }

  public abstract void setViewModel(@Nullable CloudBuyGoodsViewModel viewModel);

  @Nullable
  public CloudBuyGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root lacks parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vm_activity_cloud_buy2 and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<VmActivityCloudBuy2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuy2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy2, null, false, component);
  }

  public static VmActivityCloudBuy2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudBuy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a vm_activity_cloud_buy2 layout.
    return (VmActivityCloudBuy2Binding)bind(component, view, R.layout.vm_activity_cloud_buy2);
  }
}
