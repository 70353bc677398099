/*
 * Holds the gift code dialog's five views and the GiftDetails it shows. The constructor keeps the
 * views it is given. setData is abstract, so a subclass fills the views from the gift, and getData
 * hands back mData unchanged.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.GiftDetails;

/**
 * Binding for the dialog that shows the code of a claimed gift: the gift's name, the code and the
 * confirm and close buttons.
 */
public abstract class WelfareDialogGiftCodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final HtmlTagTextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until setData or a direct write assigns it. A direct write changes only the field and
   * leaves the views as they were.
   */
  @Bindable
  public GiftDetails mData;

  public WelfareDialogGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPositive, ImageView ivClose, TextView tvLabel, HtmlTagTextView tvName,
      TextView tvValue) {
    // The base constructor must run first. It receives the binding component, the root view and
    // the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Nullable
  public GiftDetails getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftDetails data);
}
