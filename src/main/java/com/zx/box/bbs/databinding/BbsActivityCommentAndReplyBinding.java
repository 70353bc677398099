package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.CommentAndReplyViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Abstract holder of this layout's views, with final fields set once in the constructor.
 */
public abstract class BbsActivityCommentAndReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * An included layout, exposed as its own binding rather than a plain View.
   */
  @NonNull
  public final BbsLayoutCommentInfoBinding commentInfoLayout;

  @NonNull
  public final BbsLayoutReplyInfoBinding replyInfoLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final CommonButtonView actionButton;

  /**
   * Starts as null.
   */
  @Bindable
  public CommentAndReplyViewModel mCommentAndReplyViewModel;

  /**
   * Order is positional. Passing the two included bindings in swapped order does not compile,
   * because their types differ.
   */
  public BbsActivityCommentAndReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView avatarImage,
      BbsLayoutCommentInfoBinding commentInfoLayout, BbsLayoutReplyInfoBinding replyInfoLayout,
      TextView replyText, CommonButtonView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.commentInfoLayout = commentInfoLayout;
    this.replyInfoLayout = replyInfoLayout;
    this.replyText = replyText;
    this.actionButton = actionButton;
  }

  /**
   * Null is an accepted argument.
   */
  public abstract void setCommentAndReplyViewModel(
      @Nullable CommentAndReplyViewModel commentAndReplyViewModel);
}
