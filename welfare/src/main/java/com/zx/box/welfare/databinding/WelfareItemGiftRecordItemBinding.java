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

import com.zx.box.welfare.model.GiftReceiveRecord;

/**
 * Binding for one claimed gift of the record: icon, title, limit tag, content and the line
 * under it.
 */
public abstract class WelfareItemGiftRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ObservableBoolean mIsShowLine;

  @Bindable
  public GiftReceiveRecord mData;

  public WelfareItemGiftRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOperate, ConstraintLayout clContent, ConstraintLayout clIcon,
      ConstraintLayout clInfo, View line, LinearLayout llTitle, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.clContent = clContent;
    this.clIcon = clIcon;
    this.clInfo = clInfo;
    this.line = line;
    this.llTitle = llTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ObservableBoolean getIsShowLine() {
    return mIsShowLine;
  }

  public abstract void setIsShowLine(@Nullable ObservableBoolean isShowLine);

  @Nullable
  public GiftReceiveRecord getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftReceiveRecord data);
}
