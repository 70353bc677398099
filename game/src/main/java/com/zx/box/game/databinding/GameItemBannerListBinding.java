package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the banner section of the game tab: the background band and the one-page pager
 * that holds the banner fragment.
 */
public abstract class GameItemBannerListBinding extends ViewDataBinding {
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 vpBanner;

  public GameItemBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBg, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.vpBanner = vpBanner;
  }
}
