package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumForumViewModel;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.MultiImageView;

/**
 * Forum detail views, bound to both a BBSViewModel and a ForumForumViewModel. This binding is also
 * nested inside BbsFragmentForumForumBinding as its detailBinding.
 */
public abstract class BbsFragmentForumDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStateLayout appBarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final MultiImageView imagesView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView actionView;

  /**
   * Read by layout expressions. Set it through setBbsViewModel.
   */
  @Bindable
  public BBSViewModel mBbsViewModel;

  /**
   * Read by layout expressions. Set it through setForumViewModel.
   */
  @Bindable
  public ForumForumViewModel mForumViewModel;

  /**
   * Six TextView parameters share one type, and dividerView sits between contentView and
   * countView. Arguments out of this order compile and bind the wrong views.
   */
  public BbsFragmentForumDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarStateLayout appBarLayout, ConstraintLayout rootLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, ImageView coverImage,
      ImageView firstImage, ImageView secondImage, MultiImageView imagesView, TextView titleView,
      TextView nameView, TextView timeView, TextView contentView, View dividerView,
      TextView countView, TextView actionView) {
    // Must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.coverImage = coverImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.imagesView = imagesView;
    this.titleView = titleView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.countView = countView;
    this.actionView = actionView;
  }

  /**
   * Accepts null, independently of the forum view model.
   */
  public abstract void setBbsViewModel(@Nullable BBSViewModel viewModel);

  /**
   * Accepts null, independently of the BBS view model.
   */
  public abstract void setForumViewModel(@Nullable ForumForumViewModel viewModel);
}
