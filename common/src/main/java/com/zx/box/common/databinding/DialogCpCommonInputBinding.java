package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.dialog.InputBuildDialog;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * The fields hold the views the dialog uses directly. Implementations fill them from the bindings
 * array in constructor order.
 */
public abstract class DialogCpCommonInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout slText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setData or setVariable with BR.data. It may be null.
   */
  @Bindable
  public InputBuildDialog.Builder mData;

  /**
   * Parameter order is fixed. DialogCpCommonInputBindingImpl passes array slots in exactly this order, so
   * reordering here breaks those casts.
   */
  public DialogCpCommonInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNegative, CommonButtonView btnPositive, ConstraintLayout clExpand,
      AppCompatEditText et, ImageView ivClose, ShapeLinearLayout slText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.et = et;
    this.ivClose = ivClose;
    this.slText = slText;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public InputBuildDialog.Builder getData() {
    return mData;
  }

  /**
   * Implementations store the builder and rebind every property it feeds.
   */
  public abstract void setData(@Nullable InputBuildDialog.Builder data);
}
