/*
 * Holds the four views of one claim record row and the GiftReceiveRecord they show. The
 * constructor keeps the views it is given. The abstract setData is where a subclass writes the
 * record into them, and getData returns mData as it stands.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.GiftReceiveRecord;

/**
 * Binding for one claimed gift: icon, name, content and the check button.
 */
public abstract class WelfareItemGetRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnCheck;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The field keeps whatever was last assigned. A binding reused for another row therefore shows
   * the old record in getData until setData runs again.
   */
  @Bindable
  public GiftReceiveRecord mData;

  public WelfareItemGetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnCheck, AppCompatImageView ivIcon, AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public GiftReceiveRecord getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftReceiveRecord data);
}
