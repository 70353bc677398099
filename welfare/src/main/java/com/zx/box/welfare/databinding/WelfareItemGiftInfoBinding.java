/*
 * Holds one gift row of a game's gift list: its picture, two text views, a button container and
 * four separate buttons, plus the GiftInfoList it shows. The views are fixed at construction.
 * setData is abstract, so a subclass applies the row, and getData returns mData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.GiftInfoList;

/**
 * Binding for one gift in the gifts of a game: picture, name, content, what is left, and the
 * button for the gift's state.
 */
public abstract class WelfareItemGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * tvExpired, tvGet, tvOver and tvSee are four distinct CommonButtonView fields rather than one
   * button with changing text. This class does not decide which of them shows.
   */
  @NonNull
  public final CommonButtonView tvExpired;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null before the first bind.
   */
  @Bindable
  public GiftInfoList mData;

  public WelfareItemGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, AppCompatImageView ivPic, AppCompatTextView tvDesc,
      CommonButtonView tvExpired, CommonButtonView tvGet, CommonButtonView tvOver,
      CommonButtonView tvSee, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public GiftInfoList getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftInfoList data);
}
