package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.welfare.model.GiftInfoList;

/**
 * Binding for one gift of a game: icon or badge, title, the limit tag, content, countdown, tip
 * and the operate button whose text, colour and background follow the gift's state.
 */
public abstract class WelfareItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final LinearLayout clOperate;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final HtmlTagTextView tvSurplusDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public GiftInfoList mData;

  @Bindable
  public ObservableBoolean mIsShowTip;

  @Bindable
  public ObservableBoolean mIsShowLine;

  public WelfareItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOperate, ConstraintLayout clContent, ConstraintLayout clIcon,
      ConstraintLayout clInfo, LinearLayout clOperate, View line, LinearLayout llTitle,
      HtmlTagTextView tvSurplusDesc, TextView tvTag, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.clContent = clContent;
    this.clIcon = clIcon;
    this.clInfo = clInfo;
    this.clOperate = clOperate;
    this.line = line;
    this.llTitle = llTitle;
    this.tvSurplusDesc = tvSurplusDesc;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public GiftInfoList getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftInfoList data);

  @Nullable
  public ObservableBoolean getIsShowTip() {
    return mIsShowTip;
  }

  public abstract void setIsShowTip(@Nullable ObservableBoolean isShowTip);

  @Nullable
  public ObservableBoolean getIsShowLine() {
    return mIsShowLine;
  }

  public abstract void setIsShowLine(@Nullable ObservableBoolean isShowLine);
}
