package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SigninAutoInfoVo;

/**
 * Unlike the other dialog bindings here, this one binds a SigninAutoInfoVo model rather than a
 * view model.
 */
public abstract class BbsDialogSigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  public SigninAutoInfoVo mAutoInfo;

  public BbsDialogSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * Accepts null. Layout expressions read the value from mAutoInfo.
   */
  public abstract void setAutoInfo(@Nullable SigninAutoInfoVo autoInfo);
}
