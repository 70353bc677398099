/*
 * Holds the views of the points mall item layout and its WelfareViewModel. A subclass hands every
 * view to the constructor once and they stay fixed in final fields; the model sits in mData,
 * returned by getData and set through the abstract setData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Binding for the points mall item detail: picture, title, price in points, stock, content, term,
 * use method, the gift code and the buttons for each state, read from data.giftDetails.
 */
public abstract class WelfareActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivPic;

  /**
   * A ProgressBar, kept beside the text views tvStock and tvStockNum.
   */
  @NonNull
  public final ProgressBar progressStock;

  @NonNull
  public final TitleBar tbNav;

  /**
   * One of six CommonButtonView fields here, with tvExpired, tvGet, tvIneffective, tvOver and
   * tvSee.
   */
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
  public final CommonButtonView tvIneffective;

  /**
   * tvIntegral and tvTitle are HtmlTagTextViews, unlike the plain text views for the term and use
   * method.
   */
  @NonNull
  public final HtmlTagTextView tvIntegral;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final AppCompatTextView tvStockNum;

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
   * _root becomes the binding's root and _localFieldCount goes unchanged to ViewDataBinding; each
   * view argument is stored once in a final field, so the references never change afterwards.
   */
  public WelfareActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, ImageView ivPic, ProgressBar progressStock, TitleBar tbNav,
      CommonButtonView tvCash, CommonButtonView tvExpired, CommonButtonView tvGet,
      AppCompatTextView tvGiftCode, AppCompatTextView tvGiftContentContent,
      AppCompatTextView tvGiftContentTag, TextView tvGiftTimeContent,
      AppCompatTextView tvGiftTimeTag, CommonButtonView tvIneffective, HtmlTagTextView tvIntegral,
      CommonButtonView tvOver, CommonButtonView tvSee, TextView tvStock,
      AppCompatTextView tvStockNum, HtmlTagTextView tvTitle, TextView tvUseMethodContent,
      AppCompatTextView tvUseMethodTag, View viewGiftContentLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.ivPic = ivPic;
    this.progressStock = progressStock;
    this.tbNav = tbNav;
    this.tvCash = tvCash;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftContentContent = tvGiftContentContent;
    this.tvGiftContentTag = tvGiftContentTag;
    this.tvGiftTimeContent = tvGiftTimeContent;
    this.tvGiftTimeTag = tvGiftTimeTag;
    this.tvIneffective = tvIneffective;
    this.tvIntegral = tvIntegral;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvStock = tvStock;
    this.tvStockNum = tvStockNum;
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
