/*
 * Declares the views of a row with an icon, a TextDrawable title and a divider under a
 * ConstraintLayout root, plus the bindable PopMoreVo model. The constructor only stores the views
 * it receives, and writing the model into them is left to the subclass through the abstract
 * setPopMoreVo.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.PopMoreVo;
import com.zx.box.common.widget.TextDrawable;

public abstract class ItemPopMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextDrawable title;

  @NonNull
  public final View divider;

  /**
   * Model shown by the row. A subclass assigns it in setPopMoreVo, and it may be null.
   */
  @Bindable
  public PopMoreVo mPopMoreVo;

  public ItemPopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, TextDrawable title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
  }

  public abstract void setPopMoreVo(@Nullable PopMoreVo popMoreVo);
}
