package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SignRankInfoVo;

/**
 * One rank row bound to a SignRankInfoVo.
 */
public abstract class BbsItemBillboardRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @Bindable
  public SignRankInfoVo mSignRankInfo;

  /**
   * Three ImageViews and then three TextViews come in a row. Reordering any of them still compiles
   * but binds the wrong view, for example putting the score view into rankText.
   */
  public BbsItemBillboardRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeImage, ImageView avatarImage, ImageView levelImage,
      TextView nameText, TextView scoreText, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.rankText = rankText;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setSignRankInfo(@Nullable SignRankInfoVo signRankInfo);
}
