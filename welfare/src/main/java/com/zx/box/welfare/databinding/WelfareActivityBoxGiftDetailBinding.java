/*
 * Holds references to the views of the box gift detail layout and to its bindable view model. A
 * subclass passes every view into the constructor once and the fields never change afterwards;
 * getData returns mData as it stands and setData is left abstract.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Binding for the box gift detail: picture, title, content, term, use method, the gift code and
 * the buttons for each state of the gift, read from data.giftDetails.
 */
public abstract class WelfareActivityBoxGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvCash;

  @NonNull
  public final CommonButtonView tvExpired;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final AppCompatTextView tvGiftCode;

  @NonNull
  public final AppCompatTextView tvGiftContentContent;

  @NonNull
  public final AppCompatTextView tvGiftContentTag;

  @NonNull
  public final TextView tvGiftTimeContent;

  @NonNull
  public final AppCompatTextView tvGiftTimeTag;

  @NonNull
  public final HtmlTagTextView tvIntegral;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final HtmlTagTextView tvTitle;

  @NonNull
  public final TextView tvUseMethodContent;

  @NonNull
  public final AppCompatTextView tvUseMethodTag;

  @NonNull
  public final View viewGiftContentLine;

  @Bindable
  public WelfareViewModel mData;

  /**
   * _root becomes the binding's root view and _localFieldCount goes unchanged to ViewDataBinding;
   * each view argument is stored once in a final field, so code can rely on the same instances for
   * the binding's life.
   */
  public WelfareActivityBoxGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, ImageView ivPic, TitleBar tbNav, CommonButtonView tvCash,
      CommonButtonView tvExpired, CommonButtonView tvGet, AppCompatTextView tvGiftCode,
      AppCompatTextView tvGiftContentContent, AppCompatTextView tvGiftContentTag,
      TextView tvGiftTimeContent, AppCompatTextView tvGiftTimeTag, HtmlTagTextView tvIntegral,
      CommonButtonView tvOver, CommonButtonView tvSee, HtmlTagTextView tvTitle,
      TextView tvUseMethodContent, AppCompatTextView tvUseMethodTag, View viewGiftContentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.ivPic = ivPic;
    this.tbNav = tbNav;
    this.tvCash = tvCash;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftContentContent = tvGiftContentContent;
    this.tvGiftContentTag = tvGiftContentTag;
    this.tvGiftTimeContent = tvGiftTimeContent;
    this.tvGiftTimeTag = tvGiftTimeTag;
    this.tvIntegral = tvIntegral;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
    this.tvUseMethodContent = tvUseMethodContent;
    this.tvUseMethodTag = tvUseMethodTag;
    this.viewGiftContentLine = viewGiftContentLine;
  }

  /**
   * May return null before a model is set, as the annotation warns.
   */
  @Nullable
  public WelfareViewModel getData() {
    return mData;
  }

  /**
   * Left to the subclass; the annotation allows passing null.
   */
  public abstract void setData(@Nullable WelfareViewModel data);
}
