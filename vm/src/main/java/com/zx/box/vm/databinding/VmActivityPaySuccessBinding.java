/*
 * Declares typed view fields and a view-model holder for the vm_activity_pay_success layout, plus
 * static factories that inflate or bind it. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload. That overload
 * hands R.layout.vm_activity_pay_success to ViewDataBinding. A subclass supplies setViewModel and
 * assigns mViewModel.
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

import com.youth.banner.Banner;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.vm.PaySuccessViewModel;

/**
 * Binding of vm_activity_pay_success, the pay success page: the ad banner, the order price, the
 * pay channel name and the button that goes on to the cloud phone; the view model is the
 * PaySuccessViewModel.
 */
public abstract class VmActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonButtonView btPayToExperience;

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

  @Bindable
  protected PaySuccessViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount is the number of observed
   * data sources the subclass tracks, 3 in VmActivityPaySuccessBindingImpl.
   */
  protected VmActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      CommonButtonView btPayToExperience,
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
    this.banner = banner;
    this.btPayToExperience = btPayToExperience;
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
   * VmActivityPaySuccessBindingImpl stores the model, marks bit 0x8 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PaySuccessViewModel viewModel);

  @Nullable
  public PaySuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The new views go under root but are attached only when attachToRoot is true, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPaySuccessBinding>inflateInternal(inflater, R.layout.vm_activity_pay_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPaySuccessBinding>inflateInternal(inflater, R.layout.vm_activity_pay_success, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static VmActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityPaySuccessBinding)bind(component, view, R.layout.vm_activity_pay_success);
  }
}
