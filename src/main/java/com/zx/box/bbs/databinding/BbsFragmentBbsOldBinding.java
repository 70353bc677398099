package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel1;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class BbsFragmentBbsOldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CommonButtonView buttonView;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public and non-final. Layout expressions read it.
   */
  @Bindable
  public BBSViewModel1 mViewModel;

  /**
   * firstImage, secondImage and thirdImage are consecutive ImageView parameters. An argument swap
   * among them compiles and binds the wrong view.
   */
  public BbsFragmentBbsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, StatusView statusView, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, TabLayout tabLayout, TextView titleView,
      CommonButtonView buttonView, ShapeView shapeView, ViewPager2 viewPager) {
    // Must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.buttonView = buttonView;
    this.shapeView = shapeView;
    this.viewPager = viewPager;
  }
}
