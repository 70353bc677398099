package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the line under the tabs, the tabs, text view and pager. No binding variables are declared.
 */
public abstract class GameLayoutFindGameBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * line is a plain View under the tabs, so any view type fits that slot; keep it first.
   */
  public GameLayoutFindGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TabLayout tabLayout, TextView textView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }
}
