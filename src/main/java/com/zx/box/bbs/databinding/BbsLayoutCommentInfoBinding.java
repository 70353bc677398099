package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.CommentInfoVo;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.widget.TextDrawable;

/**
 * Header block for a single comment: author, tag, counts, action icons and the comment body view.
 * nameText here is a plain TextView, unlike the TextDrawable used in the reply rows.
 */
public abstract class BbsLayoutCommentInfoBinding extends ViewDataBinding {

  @NonNull
  public final CommentDetailView commentDetailView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextDrawable tagText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @Bindable
  public CommentInfoVo mCommentInfo;

  /**
   * commentDetailView is passed before rootLayout. Six ImageView arguments and four TextView
   * arguments each form an interchangeable group, so any swap within a group compiles but points a
   * field at the wrong view.
   */
  public BbsLayoutCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CommentDetailView commentDetailView, ConstraintLayout rootLayout, ImageView avatarImage,
                                        ImageView likeImage, ImageView replyImage, ImageView shareImage, ImageView moreImage,
                                        ImageView deleteImage, TextView nameText, TextView timeText, TextDrawable tagText,
                                        TextView likeCountText, TextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDetailView = commentDetailView;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.likeImage = likeImage;
    this.replyImage = replyImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.deleteImage = deleteImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.tagText = tagText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
  }

  /**
   * Null is allowed here.
   */
  public abstract void setCommentInfo(@Nullable CommentInfoVo commentInfo);
}
