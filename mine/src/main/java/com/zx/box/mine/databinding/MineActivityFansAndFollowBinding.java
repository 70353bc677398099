/*
 * Holds the fans-and-follow screen's views, with no binding variables: back and more buttons, a
 * tab layout, a divider and a ViewPager2. The concrete binding passes them to the constructor.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MineActivityFansAndFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Views arrive in the order back, more, tabs, divider, pager. The two ImageButton parameters can
   * be swapped without a compile error.
   */
  public MineActivityFansAndFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton moreButton, TabLayout tabLayout,
      View dividerView, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.tabLayout = tabLayout;
    this.dividerView = dividerView;
    this.vp = vp;
  }
}
