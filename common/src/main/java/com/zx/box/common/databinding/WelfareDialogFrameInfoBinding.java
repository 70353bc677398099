/*
 * Declares the binding for a dialog frame layout with two image views, an AppCompatImageView and a
 * plain ImageView, both supplied by the subclass constructor.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the gift image (ivGift) and the claim button image (ivGet).
 */
public abstract class WelfareDialogFrameInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGet;

  @NonNull
  public final ImageView ivGift;

  /**
   * The parameter order is ivGet then ivGift, and subclasses must pass the views in that order.
   */
  public WelfareDialogFrameInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGet, ImageView ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGet = ivGet;
    this.ivGift = ivGift;
  }
}
