/*
 * Holds the exchange dialog's six views and the GiftDetails it shows, which is the same model type
 * the gift code dialog binds. The constructor keeps the views. The abstract setData is where a
 * subclass fills them, and getData returns mData as stored.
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
 * Binding for the dialog that confirms an exchange in the points mall: the item's name, its price in
 * points, its content and the confirm and close buttons.
 */
public abstract class WelfareDialogGiftExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final HtmlTagTextView tvName;

  /**
   * tvNote is the one view this dialog has beyond the views of the gift code dialog.
   */
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until assigned. Writing it directly does not update any view.
   */
  @Bindable
  public GiftDetails mData;

  public WelfareDialogGiftExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPositive, ImageView ivClose, TextView tvLabel, HtmlTagTextView tvName,
      TextView tvNote, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvValue = tvValue;
  }

  @Nullable
  public GiftDetails getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftDetails data);
}
