package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.widget.PostContentView;
import com.zx.box.common.widget.TextDrawable;

/**
 * Binding for one post row with its author header. The views are final and set once in the
 * constructor, while the bound post can change afterwards.
 */
public abstract class BbsItemPostUserBinding extends ViewDataBinding {

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextDrawable tagOneText;

  @NonNull
  public final TextDrawable tagTwoText;

  @NonNull
  public final TextDrawable tagThreeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView commentCountText;

  @Bindable
  public PostInfoVo mPostInfo;

  /**
   * Arguments are positional and in a different order from the fields. Several share a type
   * (avatar, level and more are ImageView; nickname and the three tags are TextDrawable), so a
   * swapped argument compiles but wires the wrong view.
   */
  public BbsItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, LinearLayout userInfoLayout, ImageView avatarImage,
                                   ImageView levelImage, ImageView moreImage, PostContentView contentView, TextDrawable nicknameText,
                                   TextView timeText, TextView followText, TextDrawable tagOneText, TextDrawable tagTwoText,
                                   TextDrawable tagThreeText, TextView commentCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userInfoLayout = userInfoLayout;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.moreImage = moreImage;
    this.contentView = contentView;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.followText = followText;
    this.tagOneText = tagOneText;
    this.tagTwoText = tagTwoText;
    this.tagThreeText = tagThreeText;
    this.commentCountText = commentCountText;
  }

  /**
   * Declared after the constructor but, being final, it is still assigned there; where a field
   * sits has no effect on initialisation.
   */
  @NonNull
  public final TextDrawable nicknameText;

  /**
   * Implementations must accept null, as the annotation allows.
   */
  public abstract void setPostInfo(@Nullable PostInfoVo postInfo);
}
