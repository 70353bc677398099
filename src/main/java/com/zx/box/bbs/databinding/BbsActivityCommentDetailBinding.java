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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.CommentDetailViewModel;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TextDrawable;

/**
 * Abstract holder of this layout's views. All fields are final, assigned once in the constructor,
 * and marked non-null.
 */
public abstract class BbsActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStateLayout appBarLayout;

  @NonNull
  public final CommentDetailView commentDetailView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  /**
   * A TextDrawable, distinct from praiseText just below. The two are separate views.
   */
  @NonNull
  public final TextDrawable praiseDrawable;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView replyCountText;

  /**
   * Starts as null.
   */
  @Bindable
  public CommentDetailViewModel mCommentDetailViewModel;

  /**
   * Arguments bind by position only. The three ConstraintLayouts, nine ImageViews and four
   * TextViews share types, so a swap within a type compiles silently and binds the wrong view.
   */
  public BbsActivityCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarStateLayout appBarLayout, CommentDetailView commentDetailView,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      CoordinatorLayout coordinatorLayout, ImageView backImage, ImageView shareImage,
      ImageView moreImage, ImageView likeImage, ImageView replyImage, ImageView userAvatarImage,
      ImageView levelImage, ImageView badgeImage, ImageView closeImage, RecyclerView commentList,
      SmartRefreshStateLayout refreshLayout, TextView titleText, TextView authorText,
      TextView timeText, TextDrawable praiseDrawable, TextView praiseText, TextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.commentDetailView = commentDetailView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.likeImage = likeImage;
    this.replyImage = replyImage;
    this.userAvatarImage = userAvatarImage;
    this.levelImage = levelImage;
    this.badgeImage = badgeImage;
    this.closeImage = closeImage;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.praiseDrawable = praiseDrawable;
    this.praiseText = praiseText;
    this.replyCountText = replyCountText;
  }

  /**
   * Accepts null, so code reading mCommentDetailViewModel must allow for null.
   */
  public abstract void setCommentDetailViewModel(
      @Nullable CommentDetailViewModel commentDetailViewModel);
}
