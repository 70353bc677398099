/*
 * Abstract binding for the expandable check row that holds the TextDrawable check view and the
 * ConfirmCheckDialog.ConfirmCheckBuilder whose state the row shows, and leaves storing a new
 * builder to the setCheckState of a subclass.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.dialog.ConfirmCheckDialog;

public abstract class DialogExpandCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextDrawable checkView;

  @Bindable
  public ConfirmCheckDialog.ConfirmCheckBuilder mCheckState;

  public DialogExpandCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextDrawable checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
  }

  /**
   * Returns the public mCheckState field as it stands, so the result reflects direct writes as
   * well as setCheckState calls and may be null.
   */
  @Nullable
  public ConfirmCheckDialog.ConfirmCheckBuilder getCheckState() {
    return mCheckState;
  }

  public abstract void setCheckState(
      @Nullable ConfirmCheckDialog.ConfirmCheckBuilder checkState);
}
