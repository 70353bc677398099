package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.widget.ReplyDetailView;
import com.zx.box.common.widget.TextDrawable;

/**
 * Binding for one reply row: author, reply body, counts and a group of action icons. All views are
 * final and set once here.
 */
public abstract class BbsItemReplyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ReplyDetailView replyDetailView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextDrawable nameText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @Bindable
  public ReplyInfoVo mReplyInfo;

  /**
   * Seven ImageView arguments run back to back (avatar, like, share, more, collect, comment,
   * delete) in an order unlike the fields. A swap still compiles and silently mis-wires the icons.
   */
  public BbsItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, ImageView avatarImage, ImageView likeImage, ImageView shareImage,
                                ImageView moreImage, ImageView collectImage, ImageView commentImage, ImageView deleteImage,
                                ReplyDetailView replyDetailView, TextView timeText, TextDrawable nameText,
                                TextView likeCountText, TextView replyCountText) {
    // Must run first; the base class sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.likeImage = likeImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.collectImage = collectImage;
    this.commentImage = commentImage;
    this.deleteImage = deleteImage;
    this.replyDetailView = replyDetailView;
    this.timeText = timeText;
    this.nameText = nameText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
  }

  public abstract void setReplyInfo(@Nullable ReplyInfoVo replyInfo);
}
