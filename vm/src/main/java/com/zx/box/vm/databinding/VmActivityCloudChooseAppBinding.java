/*
 * Holds typed references to seven views of the vm_activity_cloud_choose_app layout and a bindable
 * ChooseAppViewModel slot, plus static helpers that create the holder. Each inflate and bind
 * helper goes through ViewDataBinding with the fixed layout id, which returns the concrete
 * subclass. That subclass looks up the views, calls the protected constructor and implements
 * setViewModel.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.banner.MBanner;
import com.zx.box.common.banner.MBannerIndicator;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

/**
 * Binding of vm_activity_cloud_choose_app: the recommend banner and its indicator, the
 * installed/uninstalled tabs and pages, and the confirm button that follows ChooseAppViewModel.
 */
public abstract class VmActivityCloudChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final MBanner chooseAppBanner;

  @NonNull
  public final MBannerIndicator chooseAppIndicator;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Read back by getViewModel, and null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected ChooseAppViewModel mViewModel;

  /**
   * The views arrive in parameter order, already looked up; _localFieldCount tells the base class
   * how many observable fields it can track.
   */
  protected VmActivityCloudChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBanner chooseAppBanner,
      MBannerIndicator chooseAppIndicator,
      View line,
      TabLayout tabLayout,
      TitleBar tb,
      CommonButtonView tvConfirm,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAppBanner = chooseAppBanner;
    this.chooseAppIndicator = chooseAppIndicator;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.tvConfirm = tvConfirm;
    this.viewPager2 = viewPager2;
  }

  /**
   * The concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root to a parent itself.
   */
  @NonNull
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate the same layout id, so the result has the same view
   * set whichever overload is used.
   */
  @Deprecated
  @NonNull
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudChooseAppBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_choose_app, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params.
   */
  @NonNull
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudChooseAppBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_choose_app, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static VmActivityCloudChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudChooseAppBinding)bind(component, view, R.layout.vm_activity_cloud_choose_app);
  }
}
