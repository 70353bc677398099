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
 * Binding for the game detail screen. bannerLayout and downloadLayout are nested bindings; the
 * other fields are plain views set once in the constructor.
 */
public abstract class GameActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStateLayout appBarLayout;

  @NonNull
  public final GameLayoutDetailBannerBinding bannerLayout;

  @NonNull
  public final GameLayoutDetailDownloadBinding downloadLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public GameDetailViewModel mViewModel;

  public GameActivityGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarStateLayout appBarLayout,
      GameLayoutDetailBannerBinding bannerLayout, GameLayoutDetailDownloadBinding downloadLayout,
      CollapsingToolbarLayout collapsingToolbar, TabLayout tabLayout, TitleBar titleBar,
      View topDivider, View shadowView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.downloadLayout = downloadLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topDivider = topDivider;
    this.shadowView = shadowView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
