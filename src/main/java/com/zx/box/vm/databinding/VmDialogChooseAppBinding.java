package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

/**
 * Shared base for the portrait and landscape choose-app bindings. Both fill the same five views
 * from identical slot numbers.
 */
public abstract class VmDialogChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonButtonView actionButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set through setViewModel. In both subclasses, setting it schedules a rebind of the action
   * button.
   */
  @Bindable
  public ChooseAppViewModel mViewModel;

  public VmDialogChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, View divider, TabLayout tabLayout,
      CommonButtonView actionButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);
}
