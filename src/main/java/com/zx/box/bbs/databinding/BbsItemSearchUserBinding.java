package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SearchUserVo;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;

/**
 * User row in search results, with a follow button and gender and VIP badges.
 */
public abstract class BbsItemSearchUserBinding extends ViewDataBinding {

  @NonNull
  public final CommonButtonView followButton;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextDrawable nicknameText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView fansCountText;

  @Bindable
  public SearchUserVo mSearchUser;

  /**
   * Arguments are positional. genderImage and vipImage are both ImageView, and descriptionText and
   * fansCountText are both AppCompatTextView, so swapping either pair compiles but mis-wires them.
   */
  public BbsItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CommonButtonView followButton, AppCompatImageView avatarImage, ImageView genderImage,
                                     ImageView vipImage, TextDrawable nicknameText, AppCompatTextView descriptionText,
                                     AppCompatTextView fansCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.genderImage = genderImage;
    this.vipImage = vipImage;
    this.nicknameText = nicknameText;
    this.descriptionText = descriptionText;
    this.fansCountText = fansCountText;
  }

  public abstract void setSearchUser(@Nullable SearchUserVo searchUser);
}
