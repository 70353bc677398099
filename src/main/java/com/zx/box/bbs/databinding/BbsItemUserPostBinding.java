package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.widget.PostContentView;
import com.zx.box.common.widget.TextDrawable;

/**
 * Post row for a user's post list, with the same views as the post-with-author row minus
 * levelImage and moreImage.
 */
public abstract class BbsItemUserPostBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextDrawable nicknameText;

  @NonNull
  public final TextDrawable tagOneText;

  @NonNull
  public final TextDrawable tagTwoText;

  @NonNull
  public final TextDrawable tagThreeText;

  @NonNull
  public final TextView commentCountText;

  @Bindable
  public PostInfoVo mPostInfo;

  /**
   * timeText and followText are both TextView, and nicknameText and the three tag views are all
   * TextDrawable. The argument order must match the caller's, because a swap compiles unnoticed.
   */
  public BbsItemUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, LinearLayout userInfoLayout, ImageView avatarImage,
                                   PostContentView contentView, TextDrawable nicknameText,
                                   TextView timeText, TextView followText, TextDrawable tagOneText, TextDrawable tagTwoText,
                                   TextDrawable tagThreeText, TextView commentCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userInfoLayout = userInfoLayout;
    this.avatarImage = avatarImage;
    this.contentView = contentView;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.followText = followText;
    this.tagOneText = tagOneText;
    this.tagTwoText = tagTwoText;
    this.tagThreeText = tagThreeText;
    this.commentCountText = commentCountText;
  }

}
