/*
 * Holds a TabLayout above a ViewPager2 page area, with left and right image views and a divider
 * line. The static inflate methods create it from R.layout.layout_view_pager_with_tab. The
 * three-argument form passes the default binding component to the four-argument form, which calls
 * inflateInternal. The class declares no bindable variables, so it only exposes view references.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.R;

public abstract class LayoutViewPagerWithTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public LayoutViewPagerWithTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLeft, AppCompatImageView ivRight, View line,
      TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given and may be null.
    return ViewDataBinding.<LayoutViewPagerWithTabBinding>inflateInternal(inflater, R.layout.layout_view_pager_with_tab, root, attachToRoot, component);
  }
}
