/*
 * Abstract binding that keeps a TabLayout, a plain View and a ViewPager2 in final fields, with no
 * bindable variable.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class GameLayoutDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * view is a plain View, so any view type would fit its slot; it stays second.
   */
  public GameLayoutDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, View view, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewPager = viewPager;
  }
}
