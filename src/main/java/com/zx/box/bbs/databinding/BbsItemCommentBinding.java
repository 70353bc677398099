package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.model.CommentInfoVo;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;

/**
 * One comment row bound to a CommentInfoVo. It holds seventeen final views.
 */
public abstract class BbsItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommentDetailView commentDetailView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextDrawable followText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextDrawable likeCountText;

  @NonNull
  public final TextView floorText;

  @Bindable
  public CommentInfoVo mCommentInfo;

  /**
   * Seven ImageViews, four TextViews and two TextDrawables share types, so a swap among them still
   * compiles. Keep the parameter order matching the assignments below, or a field ends up bound to
   * the wrong view.
   */
  public BbsItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentDetailView commentDetailView, ConstraintLayout rootLayout,
      ShapeConstraintLayout contentLayout, ImageView avatarImage, ImageView likeImage,
      ImageView replyImage, ImageView shareImage, ImageView moreImage, ImageView vipImage,
      ImageView badgeImage, RecyclerView imageList, TextView nameText, TextView timeText,
      TextDrawable followText, TextView contentText, TextDrawable likeCountText,
      TextView floorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDetailView = commentDetailView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.likeImage = likeImage;
    this.replyImage = replyImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.vipImage = vipImage;
    this.badgeImage = badgeImage;
    this.imageList = imageList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.followText = followText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.floorText = floorText;
  }

  /**
   * Null is a permitted argument, so bound expressions must allow for no comment.
   */
  public abstract void setCommentInfo(@Nullable CommentInfoVo commentInfo);
}
