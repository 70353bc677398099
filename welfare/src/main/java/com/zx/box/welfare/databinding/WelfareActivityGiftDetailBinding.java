/*
 * Holds the views of the gift detail layout and its WelfareViewModel. A subclass passes all views
 * once into the constructor, where they stay fixed in final fields; the model lives in mData, read
 * by getData and set through the abstract setData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;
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
 * Binding for the gift detail: icon, title, tags, the condition and its progress, content, term,
 * use method, and the buttons for each state of the gift, read from data.giftDetails.
 */
public abstract class WelfareActivityGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  /**
   * First of six ConstraintLayout fields, clBtn through clTip, each a container rather than a leaf
   * view.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvConditionContent;

  @NonNull
  public final AppCompatTextView tvConditionTag;

  /**
   * An HtmlTagTextView, while tvTag and tvTitle are plain TextViews.
   */
  @NonNull
  public final HtmlTagTextView tvDesc;

  /**
   * One of eight CommonButtonView fields here, with tvGet, tvGetLimit, tvIneffective, tvLimitOver,
   * tvOver, tvSee and tvShareNow.
   */
  @NonNull
  public final CommonButtonView tvExpired;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final CommonButtonView tvGetLimit;

  @NonNull
  public final AppCompatTextView tvGiftContentContent;

  @NonNull
  public final AppCompatTextView tvGiftContentTag;

  @NonNull
  public final AppCompatTextView tvGiftTimeContent;

  @NonNull
  public final AppCompatTextView tvGiftTimeTag;

  @NonNull
  public final CommonButtonView tvIneffective;

  @NonNull
  public final CommonButtonView tvLimitOver;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final CommonButtonView tvShareNow;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseMethodContent;

  @NonNull
  public final AppCompatTextView tvUseMethodTag;

  /**
   * viewLine and viewPiece are typed only as View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPiece;

  @Bindable
  public WelfareViewModel mData;

  /**
   * _root becomes the binding's root and _localFieldCount goes unchanged to ViewDataBinding; the
   * remaining arguments are assigned one to one to the final fields, in the same order as
   * declared.
   */
  public WelfareActivityGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar, ConstraintLayout clBtn, ConstraintLayout clContent, ConstraintLayout clDesc,
      ConstraintLayout clIcon, ConstraintLayout clInfo, ConstraintLayout clTip,
      LinearLayout emptyView, TitleBar tbNav, AppCompatTextView tvConditionContent,
      AppCompatTextView tvConditionTag, HtmlTagTextView tvDesc, CommonButtonView tvExpired,
      CommonButtonView tvGet, CommonButtonView tvGetLimit, AppCompatTextView tvGiftContentContent,
      AppCompatTextView tvGiftContentTag, AppCompatTextView tvGiftTimeContent,
      AppCompatTextView tvGiftTimeTag, CommonButtonView tvIneffective, CommonButtonView tvLimitOver,
      CommonButtonView tvOver, CommonButtonView tvSee, CommonButtonView tvShareNow, TextView tvTag,
      TextView tvTitle, AppCompatTextView tvUseMethodContent, AppCompatTextView tvUseMethodTag,
      View viewLine, View viewPiece) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clBtn = clBtn;
    this.clContent = clContent;
    this.clDesc = clDesc;
    this.clIcon = clIcon;
    this.clInfo = clInfo;
    this.clTip = clTip;
    this.emptyView = emptyView;
    this.tbNav = tbNav;
    this.tvConditionContent = tvConditionContent;
    this.tvConditionTag = tvConditionTag;
    this.tvDesc = tvDesc;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvGetLimit = tvGetLimit;
    this.tvGiftContentContent = tvGiftContentContent;
    this.tvGiftContentTag = tvGiftContentTag;
    this.tvGiftTimeContent = tvGiftTimeContent;
    this.tvGiftTimeTag = tvGiftTimeTag;
    this.tvIneffective = tvIneffective;
    this.tvLimitOver = tvLimitOver;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvShareNow = tvShareNow;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUseMethodContent = tvUseMethodContent;
    this.tvUseMethodTag = tvUseMethodTag;
    this.viewLine = viewLine;
    this.viewPiece = viewPiece;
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
