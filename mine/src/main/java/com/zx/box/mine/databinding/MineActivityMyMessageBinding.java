/*
 * Declares the typed handle for the message screen layout. It holds the tab layout, title bar,
 * divider view and ViewPager2, plus a bindable MyMessageViewModel slot. The constructor only
 * stores the views, and a subclass must implement setViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.MyMessageViewModel;

public abstract class MineActivityMyMessageBinding extends ViewDataBinding {
  @Bindable
    public MyMessageViewModel mViewModel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleViewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are stored in the order received, so a subclass must pass them in this parameter order.
   */
  public MineActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleBar, View titleViewLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleViewLine = titleViewLine;
    this.viewPager = viewPager;
  }

    public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);

    @Nullable
    public MyMessageViewModel getViewModel() {
        return mViewModel;
    }
}
