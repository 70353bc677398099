/*
 * Holds the back button, tab strip, divider view and ViewPager2 of a screen; a subclass finds
 * these views, passes them to the constructor and implements the rebinding.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MineActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  public MineActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack, TabLayout tabLayout, View viewLine, ViewPager2 vp) {
    // The views are stored after the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.vp = vp;
  }
}
