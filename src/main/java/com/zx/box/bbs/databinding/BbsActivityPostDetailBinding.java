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

import com.zx.box.bbs.vm.PostDetailViewModel;
import com.zx.box.bbs.widget.PostDetailView;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeTextView;

/**
 * Post detail screen binding. It mixes plain views, one nested binding (commentNav), a custom
 * PostDetailView and a ViewPager2. All fields are final and set only here.
 */
public abstract class BbsActivityPostDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppBarStateLayout appBarLayout;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageCollect;

  /**
   * Nested binding for an included layout. Its views are reached through this object, not through
   * fields on this class.
   */
  @NonNull
  public final BbsLayoutCommentNavBinding commentNav;

  @NonNull
  public final PostDetailView postDetailView;

  @NonNull
  public final CommonButtonView buttonFollow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final ShapeTextView textStatus;

  @NonNull
  public final TextDrawable drawableLeft;

  @NonNull
  public final TextDrawable drawableRight;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final View viewDivider;

  /**
   * A ViewPager2, unlike the PhotoViewPager held by the image preview bindings. Code written
   * against one pager type does not carry over to the other.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public PostDetailViewModel viewModel;

  /**
   * Five ImageViews (back, share, more, like, collect) and the two TextDrawables are adjacent
   * same-type arguments. A swapped pair compiles but attaches handlers and state to the wrong
   * view.
   */
  public BbsActivityPostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarStateLayout appBarLayout, ConstraintLayout layoutTop,
      ConstraintLayout layoutBottom, ConstraintLayout layoutContent,
      CoordinatorLayout coordinatorLayout, ImageView imageBack, ImageView imageShare,
      ImageView imageMore, ImageView imageLike, ImageView imageCollect,
      BbsLayoutCommentNavBinding commentNav, PostDetailView postDetailView,
      CommonButtonView buttonFollow, TextView textTitle, TextView textAuthor,
      ShapeTextView textStatus, TextDrawable drawableLeft, TextDrawable drawableRight,
      TextView textCount, View viewDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.coordinatorLayout = coordinatorLayout;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.imageMore = imageMore;
    this.imageLike = imageLike;
    this.imageCollect = imageCollect;
    this.commentNav = commentNav;
    this.postDetailView = postDetailView;
    this.buttonFollow = buttonFollow;
    this.textTitle = textTitle;
    this.textAuthor = textAuthor;
    this.textStatus = textStatus;
    this.drawableLeft = drawableLeft;
    this.drawableRight = drawableRight;
    this.textCount = textCount;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  /**
   * Accepts only PostDetailViewModel. Null is permitted.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);
}
