/*
 * Declares the typed view holder for vm_activity_pay_fail with one bindable PayFailViewModel. The
 * factories inflate or bind that layout, and the abstract setViewModel leaves the model-to-view
 * wiring to a subclass. Fields expose both action buttons, the price and pay type texts with their
 * labels, the icon, the divider, the hint and the TitleBar, so code outside the binding can use
 * them directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.vm.PayFailViewModel;

/**
 * Binding of vm_activity_pay_fail, the pay failed page: the order price, the pay channel text and
 * the pay-again and cancel buttons; the view model is the PayFailViewModel.
 */
public abstract class VmActivityPayFailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btPayAgain;

  @NonNull
  public final CommonButtonView btPayCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceRealLabel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final View vDivider;

  /**
   * Holds the last model given to setViewModel; null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected PayFailViewModel mViewModel;

  /**
   * Eleven views in field order; five are TextView and two are CommonButtonView, so a subclass
   * that swaps two arguments of one type still compiles but shows content in the wrong view.
   */
  protected VmActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btPayAgain,
      CommonButtonView btPayCancel,
      ConstraintLayout clContent,
      ImageView ivIcon,
      TitleBar tb,
      TextView tvHint,
      TextView tvPayPrice,
      TextView tvPayPriceRealLabel,
      TextView tvPayType,
      TextView tvPayTypeLabel,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPayAgain = btPayAgain;
    this.btPayCancel = btPayCancel;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.tb = tb;
    this.tvHint = tvHint;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceRealLabel = tvPayPriceRealLabel;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.vDivider = vDivider;
  }

  /**
   * Abstract; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable PayFailViewModel viewModel);

  @Nullable
  public PayFailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the layout.
   */
  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayFailBinding>inflateInternal(inflater, R.layout.vm_activity_pay_fail, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller adds the returned root view itself.
   */
  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayFailBinding>inflateInternal(inflater, R.layout.vm_activity_pay_fail, null, false, component);
  }

  /**
   * The view must be the root of an inflated vm_activity_pay_fail layout.
   */
  public static VmActivityPayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityPayFailBinding)bind(component, view, R.layout.vm_activity_pay_fail);
  }
}
