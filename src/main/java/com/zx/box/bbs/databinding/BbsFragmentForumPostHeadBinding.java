package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumPostViewModel;
import com.zx.box.common.widget.NestedScrollableHost;
import com.zx.box.common.widget.indicator.RoundIndicator;

/**
 * Header views for the forum post list: a Banner, an indicator, a NestedScrollableHost and a
 * ViewPager2. It binds both a ForumPostViewModel and a BBSViewModel.
 */
public abstract class BbsFragmentForumPostHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final RoundIndicator indicatorView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by layout expressions. Set it through setForumPostViewModel.
   */
  @Bindable
  public ForumPostViewModel mForumPostViewModel;

  /**
   * Read by layout expressions. Set it through setBbsViewModel.
   */
  @Bindable
  public BBSViewModel mBbsViewModel;

  /**
   * titleView and subtitleView are adjacent TextView parameters. Swapping them compiles and binds
   * the wrong view.
   */
  public BbsFragmentForumPostHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerView, ImageView imageView,
      NestedScrollableHost scrollHost, RoundIndicator indicatorView, TextView titleView,
      TextView subtitleView, ViewPager2 viewPager) {
    // Must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.imageView = imageView;
    this.scrollHost = scrollHost;
    this.indicatorView = indicatorView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null, independently of mBbsViewModel.
   */
  public abstract void setForumPostViewModel(@Nullable ForumPostViewModel viewModel);

  /**
   * Accepts null, independently of mForumPostViewModel.
   */
  public abstract void setBbsViewModel(@Nullable BBSViewModel viewModel);
}
