/*
 * Holds the views of the game detail screen for data binding, together with the
 * GameDetailViewModel bound to them. The constructor stores each view reference once. The banner
 * and the download bar arrive as nested bindings, so their own views are reached through
 * layoutBanner and layoutDownload. What setViewModel does with the model is decided by the
 * concrete subclass.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.game.vm.GameDetailViewModel;

/**
 * Binding for the game detail: a collapsing head (banner and title bar), the tabs with their
 * pager, and the download bar at the bottom.
 */
public abstract class GameActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStateLayout layoutAppbar;

  /**
   * This is a binding of its own rather than a view; use its fields to reach the banner's child
   * views.
   */
  @NonNull
  public final GameLayoutDetailBannerBinding layoutBanner;

  @NonNull
  public final GameLayoutDetailDownloadBinding layoutDownload;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tbNav;

  /**
   * Background of the title bar; fades in as the head collapses.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Public, so writing it directly skips setViewModel and whatever refresh the subclass does
   * there.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  public GameActivityGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarStateLayout layoutAppbar,
      GameLayoutDetailBannerBinding layoutBanner, GameLayoutDetailDownloadBinding layoutDownload,
      CollapsingToolbarLayout layoutToolbar, TabLayout tabLayout, TitleBar tbNav, View viewBg,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppbar = layoutAppbar;
    this.layoutBanner = layoutBanner;
    this.layoutDownload = layoutDownload;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.tbNav = tbNav;
    this.viewBg = viewBg;
    this.vp = vp;
  }

  /**
   * Returns the last stored model, or null until one is set.
   */
  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
