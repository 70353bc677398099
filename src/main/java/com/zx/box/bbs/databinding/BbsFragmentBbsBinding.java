package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeTextView;

/**
 * Holds the BBS fragment's root layout, status view, four ImageViews, a RoundedImageView avatar, a
 * ShapeTextView, tabs and pager. It binds a BBSViewModel.
 */
public abstract class BbsFragmentBbsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by layout expressions. Change it through setViewModel rather than by direct assignment.
   */
  @Bindable
  public BBSViewModel mViewModel;

  /**
   * The four ImageView parameters are interleaved with avatarImage and actionText. Keep each in
   * its slot, since same-typed arguments swap without a compile error.
   */
  public BbsFragmentBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, StatusView statusView, ImageView firstImage,
      ImageView secondImage, RoundedImageView avatarImage, ImageView thirdImage,
      ShapeTextView actionText, ImageView fourthImage, TabLayout tabLayout, ViewPager2 viewPager) {
    // Must come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.avatarImage = avatarImage;
    this.thirdImage = thirdImage;
    this.actionText = actionText;
    this.fourthImage = fourthImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable BBSViewModel viewModel);
}
