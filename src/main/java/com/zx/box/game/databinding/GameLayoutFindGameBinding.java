package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the indicator view, tabs, text view and pager. No binding variables are declared.
 */
public abstract class GameLayoutFindGameBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * indicatorView is a plain View, so any view type fits that slot; keep it first.
   */
  public GameLayoutFindGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorView, TabLayout tabLayout, TextView textView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }
}
