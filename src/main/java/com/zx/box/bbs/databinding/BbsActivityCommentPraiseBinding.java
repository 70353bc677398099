package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.CommentPraiseViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Abstract holder of this layout's views, with final fields set once in the constructor.
 */
public abstract class BbsActivityCommentPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * An included layout, exposed as its own binding.
   */
  @NonNull
  public final BbsLayoutCommentInfoBinding commentInfoLayout;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final CommonButtonView praiseButton;

  /**
   * Starts as null.
   */
  @Bindable
  public CommentPraiseViewModel mCommentPraiseViewModel;

  /**
   * Order is positional. The included binding must sit third, between avatarImage and praiseText.
   */
  public BbsActivityCommentPraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView avatarImage,
      BbsLayoutCommentInfoBinding commentInfoLayout, TextView praiseText,
      CommonButtonView praiseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.commentInfoLayout = commentInfoLayout;
    this.praiseText = praiseText;
    this.praiseButton = praiseButton;
  }

  /**
   * Accepts null.
   */
  public abstract void setCommentPraiseViewModel(
      @Nullable CommentPraiseViewModel commentPraiseViewModel);
}
