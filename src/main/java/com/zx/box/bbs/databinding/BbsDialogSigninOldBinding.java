package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.SigninModel;
import com.zx.box.bbs.widget.SigninSeekBar;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Holds 32 views of the older sign-in dialog, including nested layouts, a tab layout with a
 * ViewPager2 and ten plain TextViews. All are final and non-null, so each must exist in every
 * inflation of the layout.
 */
public abstract class BbsDialogSigninOldBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStateLayout appBarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final SigninSeekBar seekBar;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final HtmlTagTextView htmlTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextDrawable textDrawable;

  @NonNull
  public final TextDrawable secondTextDrawable;

  @NonNull
  public final HtmlTagTextView secondHtmlTextView;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final View thirdDividerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by layout expressions. Change it through setViewModel rather than by direct assignment.
   */
  @Bindable
  public SigninModel mViewModel;

  /**
   * Argument order must match this parameter order exactly. Five ImageViews, ten TextViews, two
   * HtmlTagTextViews, two TextDrawables and three divider Views each share a type, so a swapped
   * pair compiles and silently binds the wrong view.
   */
  public BbsDialogSigninOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarStateLayout appBarLayout, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout headerLayout, CoordinatorLayout coordinatorLayout, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
      SigninSeekBar seekBar, ShapeView shapeView, TabLayout tabLayout, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, TextView seventhTextView,
      TextView eighthTextView, TextView ninthTextView, HtmlTagTextView htmlTextView,
      TextView tenthTextView, TextDrawable textDrawable, TextDrawable secondTextDrawable,
      HtmlTagTextView secondHtmlTextView, View firstDividerView, View secondDividerView,
      View thirdDividerView, ViewPager2 viewPager) {
    // Must run before the 32 assignments below; Java allows no statement ahead of super.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.seekBar = seekBar;
    this.shapeView = shapeView;
    this.tabLayout = tabLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    // htmlTextView sits between ninthTextView and tenthTextView in the parameter list. Keep that
    // position when adding or removing views.
    this.htmlTextView = htmlTextView;
    this.tenthTextView = tenthTextView;
    this.textDrawable = textDrawable;
    this.secondTextDrawable = secondTextDrawable;
    this.secondHtmlTextView = secondHtmlTextView;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
    this.thirdDividerView = thirdDividerView;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable SigninModel viewModel);
}
