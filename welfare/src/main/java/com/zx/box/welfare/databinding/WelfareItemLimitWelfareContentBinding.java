/*
 * Holds one time-limited gift row: its button, icon, nested page list, four text views and the
 * LimitTimeGift they show. The constructor keeps the views. setData is abstract, so a subclass
 * applies the gift, and getData returns mData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.LimitTimeGift;

/**
 * Binding for one time-limited gift: icon, name, term, the countdown the adapter ticks, what
 * is left, its page icons and the get button.
 */
public abstract class WelfareItemLimitWelfareContentBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnGet;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * rcvPage is a RecyclerView inside a row, so it needs its own adapter and layout manager to show
   * anything. The binding sets neither.
   */
  @NonNull
  public final RecyclerView rcvPage;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftTerm;

  /**
   * 倒计时
   */
  @NonNull
  public final AppCompatTextView tvGradeTime;

  @NonNull
  public final AppCompatTextView tvSurplus;

  /**
   * Null until bound, so getData can return null before then and callers that read it must check
   * for null.
   */
  @Bindable
  public LimitTimeGift mData;

  public WelfareItemLimitWelfareContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnGet, AppCompatImageView ivIcon, RecyclerView rcvPage,
      AppCompatTextView tvGiftName, AppCompatTextView tvGiftTerm, AppCompatTextView tvGradeTime,
      AppCompatTextView tvSurplus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.ivIcon = ivIcon;
    this.rcvPage = rcvPage;
    this.tvGiftName = tvGiftName;
    this.tvGiftTerm = tvGiftTerm;
    this.tvGradeTime = tvGradeTime;
    this.tvSurplus = tvSurplus;
  }

  @Nullable
  public LimitTimeGift getData() {
    return mData;
  }

  public abstract void setData(@Nullable LimitTimeGift data);
}
