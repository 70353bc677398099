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
 * Holds the dialog list row's root, selection icon and name views. Subclasses implement setDialogVo, which
 * stores the value in mDialogVo for binding.
 */
public abstract class ItemDialogListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @Bindable
  public BaseListDialogVo mDialogVo;

  public ItemDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  /**
   * The parameter is nullable, so callers may clear the row's value.
   */
  public abstract void setDialogVo(@Nullable BaseListDialogVo dialogVo);
}
