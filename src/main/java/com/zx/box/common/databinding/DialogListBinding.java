package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxRecyclerView;

/**
 * View references for the list dialog layout. It declares no bindable variable, so it has no
 * setter.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final CommonButtonView actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Subclasses pass views in this order. Swapping two of one type, such as the ConstraintLayouts,
   * ImageViews or TextViews, still compiles but binds the wrong view.
   */
  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, CommonButtonView actionButton, ConstraintLayout headerLayout,
      ImageView leftIcon, ImageView rightIcon, ConstraintLayout listLayout,
      MaxRecyclerView recyclerView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
