package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the gift image and an AppCompatImageView. Despite its name, getImage is a field, not an
 * accessor.
 */
public abstract class WelfareDialogFrameInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView getImage;

  @NonNull
  public final ImageView giftImage;

  public WelfareDialogFrameInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView getImage, ImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getImage = getImage;
    this.giftImage = giftImage;
  }
}
