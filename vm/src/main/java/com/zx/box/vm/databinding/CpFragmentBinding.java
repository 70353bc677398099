/*
 * Declares the view fields and bindable view-model slots for the cp_fragment layout, plus static
 * factories that inflate or bind it. The constructor receives views that a concrete subclass has
 * already located and stores each one in its field. The three setters are abstract, and the
 * getters return the m-prefixed fields. Every factory ends in inflateInternal or bind with
 * R.layout.cp_fragment, so the returned binding always belongs to that layout.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.cloud.vm.CpCommonConfigViewModel;
import com.zx.box.vm.sign.vm.SignInViewModel;

public abstract class CpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View ivBg1;

  @NonNull
  public final ShapeLinearLayout ivCloudBuy;

  @NonNull
  public final ImageView ivCloudFaq;

  @NonNull
  public final ImageView ivCloudList;

  @NonNull
  public final ImageView ivCloudSignIn;

  @NonNull
  public final ImageView ivCloudSignInTop;

  @NonNull
  public final ImageView ivFreeAd;

  @NonNull
  public final ImageView ivGroupEnter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLayoutContainer;

  @NonNull
  public final TextView tvFreeAd;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public CpCommonConfigViewModel mCpCommonConfigViewModel;

  @Bindable
  public SignInViewModel mSignViewModel;

  @Bindable
  public CloudVMViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The other
   * parameters are the layout's views, and each is assigned one to one to its final field.
   */
  public CpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBg1, ShapeLinearLayout ivCloudBuy, ImageView ivCloudFaq, ImageView ivCloudList,
      ImageView ivCloudSignIn, ImageView ivCloudSignInTop, ImageView ivFreeAd,
      ImageView ivGroupEnter, StatusView statusView, TabLayout tabLayout,
      LinearLayoutCompat tabLayoutContainer, TextView tvFreeAd, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg1 = ivBg1;
    this.ivCloudBuy = ivCloudBuy;
    this.ivCloudFaq = ivCloudFaq;
    this.ivCloudList = ivCloudList;
    this.ivCloudSignIn = ivCloudSignIn;
    this.ivCloudSignInTop = ivCloudSignInTop;
    this.ivFreeAd = ivFreeAd;
    this.ivGroupEnter = ivGroupEnter;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tvFreeAd = tvFreeAd;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract: getCpCommonConfigViewModel returns mCpCommonConfigViewModel, so an implementation
   * must assign that field for the getter to see the value.
   */
  public abstract void setCpCommonConfigViewModel(
      @Nullable CpCommonConfigViewModel cpCommonConfigViewModel);

  @Nullable
  public CpCommonConfigViewModel getCpCommonConfigViewModel() {
    return mCpCommonConfigViewModel;
  }

  public abstract void setSignViewModel(@Nullable SignInViewModel signViewModel);

  @Nullable
  public SignInViewModel getSignViewModel() {
    return mSignViewModel;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the app-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies the layout params and the view is not added to it.
   */
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpFragmentBinding>inflateInternal(inflater, R.layout.cp_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back detached and without
   * parent layout params.
   */
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpFragmentBinding>inflateInternal(inflater, R.layout.cp_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast relies on that view coming from cp_fragment.
   */
  public static CpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CpFragmentBinding)bind(component, view, R.layout.cp_fragment);
  }
}
