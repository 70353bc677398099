/*
 * Holds the list dialog's views and its disable flag, and offers static helpers that inflate
 * R.layout.dialog_list or bind an existing view of it. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 * Subclasses supply setIsDisableStatus.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxRecyclerView;

/**
 * View references for the list dialog layout: title, close icon, the list, the all-select row, the
 * expand area and the two buttons. isDisableStatus, while true, disables the positive button.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ConstraintLayout layoutAllSelect;

  @NonNull
  public final MaxRecyclerView rcv;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView tvAllSelect;

  @Bindable
  public ObservableBoolean mIsDisableStatus;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks, passed straight
   * to ViewDataBinding.
   */
  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle,
      CommonButtonView btnPositive,
      ConstraintLayout clExpand,
      ImageView ivClose,
      ImageView ivAllSelect,
      ConstraintLayout layoutAllSelect,
      MaxRecyclerView rcv,
      TextView btnNegative,
      TextView tvAllSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivClose = ivClose;
    this.ivAllSelect = ivAllSelect;
    this.layoutAllSelect = layoutAllSelect;
    this.rcv = rcv;
    this.btnNegative = btnNegative;
    this.tvAllSelect = tvAllSelect;
  }

  @Nullable
  public ObservableBoolean getIsDisableStatus() {
    // Null until setIsDisableStatus stores a value.
    return mIsDisableStatus;
  }

  /**
   * Implementations observe the value, so its later set() calls rebind the button.
   */
  public abstract void setIsDisableStatus(@Nullable ObservableBoolean isDisableStatus);

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from the view, which must be the root of dialog_list.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
