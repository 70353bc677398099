/*
 * Declares the abstract binding for the share-image dialog. It keeps final references to its
 * button, image container, close icon, shape view and two image views, plus two bindable strings,
 * text and imageUrl. The subclass supplies the views in constructor order and implements both
 * setters, so that a change schedules a rebind.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class DialogShareImgBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeView svBt;

  /**
   * Decides whether overlayView is shown after the subclass rebinds.
   */
  @Bindable
  public String mText;

  /**
   * Loaded into imageView by the subclass when it rebinds.
   */
  @Bindable
  public String mImageUrl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView overlayView;

  public DialogShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPositive, ConstraintLayout clImg, ImageView ivClose, ShapeView svBt,
      ImageView imageView, ImageView overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.clImg = clImg;
    this.ivClose = ivClose;
    this.svBt = svBt;
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
