package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

/**
 * Base binding for the app-choosing screen. The subclass implements setViewModel, which stores
 * mViewModel and schedules a rebind. The button state comes from that view model's LiveData.
 */
public abstract class VmActivityCloudChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CommonButtonView confirmButton;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public ChooseAppViewModel mViewModel;

  public VmActivityCloudChooseAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TabLayout tabLayout, TitleBar titleBar,
      CommonButtonView confirmButton, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);
}
