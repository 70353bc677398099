package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BbsManageViewModel;
import com.zx.box.common.widget.TitleBar;

/**
 * Abstract holder of this layout's views. Each field is final and assigned once in the
 * constructor. Subclasses supply the view-model setter.
 */
public abstract class BbsActivityBbsManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final TextView thirdTabText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * Starts as null.
   */
  @Bindable
  public BbsManageViewModel mBbsManageViewModel;

  /**
   * Views are matched only by position. Several parameters share the types TextView and View, so
   * swapping two still compiles but binds the wrong view.
   */
  public BbsActivityBbsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TabLayout tabLayout, TitleBar titleBar, TextView firstTabText,
      TextView secondTabText, TextView thirdTabText, View firstDivider, TextView addText,
      TextView deleteText, View secondDivider, View thirdDivider, ViewPager2 contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.thirdTabText = thirdTabText;
    this.firstDivider = firstDivider;
    this.addText = addText;
    this.deleteText = deleteText;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.contentPager = contentPager;
  }

  /**
   * Accepts null, so readers of mBbsManageViewModel must handle null.
   */
  public abstract void setBbsManageViewModel(@Nullable BbsManageViewModel bbsManageViewModel);
}
