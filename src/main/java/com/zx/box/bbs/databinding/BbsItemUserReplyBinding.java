package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.UserCommentReplyVo;
import com.zx.box.bbs.widget.UserReplyDetailView;
import com.zx.box.common.widget.TextDrawable;

/**
 * Row binding for one of a user's comment replies: author, tag, time, like count and reply body.
 */
public abstract class BbsItemUserReplyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final UserReplyDetailView userReplyDetailView;

  @NonNull
  public final TextDrawable nameText;

  @NonNull
  public final TextDrawable tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @Bindable
  public UserCommentReplyVo mUserCommentReply;

  /**
   * Positional arguments: avatarImage, likeImage and replyImage are all ImageView, nameText and
   * tagText are both TextDrawable, and timeText and likeCountText are both TextView. A swap within
   * any group compiles but mis-wires the row.
   */
  public BbsItemUserReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView avatarImage, ImageView likeImage, ImageView replyImage,
                                    UserReplyDetailView userReplyDetailView, TextDrawable nameText, TextDrawable tagText,
                                    TextView timeText, TextView likeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.likeImage = likeImage;
    this.replyImage = replyImage;
    this.userReplyDetailView = userReplyDetailView;
    this.nameText = nameText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
  }

  /**
   * Null is allowed here.
   */
  public abstract void setUserCommentReply(@Nullable UserCommentReplyVo userCommentReply);
}
