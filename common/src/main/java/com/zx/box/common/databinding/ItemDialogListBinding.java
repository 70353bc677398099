package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.BaseListDialogVo;

/**
 * Holds the dialog list row's root, icon and title views. Subclasses implement setDialogVo, which
 * stores the value in mDialogVo for binding.
 */
public abstract class ItemDialogListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  public BaseListDialogVo mDialogVo;

  public ItemDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  /**
   * The parameter is nullable, so callers may clear the row's value.
   */
  public abstract void setDialogVo(@Nullable BaseListDialogVo dialogVo);
}
