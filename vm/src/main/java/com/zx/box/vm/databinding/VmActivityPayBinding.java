/*
 * Declares the typed view holder for vm_activity_pay with one bindable PayViewModel. Its factories
 * inflate or bind that layout. The subclass observes the model's LiveData to fill the price, the
 * pay type list and the pay type layout. The web view, pay button, loading text and back image are
 * exposed as fields, so code outside the binding can also drive them directly.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.vm.PayViewModel;

/**
 * Binding of vm_activity_pay, the pay page: the order price, the list of pay channels, the pay
 * button, the loading text and the web view that opens the channel's pay URL; the view model is
 * the PayViewModel.
 */
public abstract class VmActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout llPay;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final CommonButtonView tvPayGo;

  @NonNull
  public final WebView webview;

  /**
   * Null until setViewModel is called; a null model leaves the price at 0 and the pay type list
   * null.
   */
  @Bindable
  protected PayViewModel mViewModel;

  /**
   * Arguments follow field order; the subclass casts each one from its slot in the bindings array.
   */
  protected VmActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      ConstraintLayout llPay,
      RecyclerView rcv,
      TitleBar tb,
      TextView tvLoading,
      CommonButtonView tvPayGo,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.llPay = llPay;
    this.rcv = rcv;
    this.tb = tb;
    this.tvLoading = tvLoading;
    this.tvPayGo = tvPayGo;
    this.webview = webview;
  }

  /**
   * The subclass stores the model, sets its dirty flag and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the layout.
   */
  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayBinding>inflateInternal(inflater, R.layout.vm_activity_pay, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller adds the returned root view itself.
   */
  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayBinding>inflateInternal(inflater, R.layout.vm_activity_pay, null, false, component);
  }

  /**
   * The view must be the root of an inflated vm_activity_pay layout.
   */
  public static VmActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityPayBinding)bind(component, view, R.layout.vm_activity_pay);
  }
}
