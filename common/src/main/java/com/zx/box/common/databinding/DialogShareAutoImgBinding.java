/*
 * Declares the abstract binding for the auto share-image dialog. It keeps final references to two
 * ConstraintLayout containers, two RoundedImageView and two ImageView children, all handed in by
 * the subclass constructor. It also holds two bindable strings, whose setters the subclass
 * implements so it can mark them dirty and rebind.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.roundedimageview.RoundedImageView;

public abstract class DialogShareAutoImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clImgCopy;

  @NonNull
  public final RoundedImageView tvImg;

  @NonNull
  public final RoundedImageView tvImgCopy;

  /**
   * Read by the subclass's executeBindings to decide whether both plain image views are visible.
   */
  @Bindable
  public String mText;

  @Bindable
  public String mImageUrl;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public DialogShareAutoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, ConstraintLayout clImgCopy, RoundedImageView tvImg,
      RoundedImageView tvImgCopy, ImageView imageViewFirst, ImageView imageViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.clImgCopy = clImgCopy;
    this.tvImg = tvImg;
    this.tvImgCopy = tvImgCopy;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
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
