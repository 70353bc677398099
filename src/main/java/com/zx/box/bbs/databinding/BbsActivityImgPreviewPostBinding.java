package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.previewlibrary.wight.PhotoViewPager;
import com.zx.box.bbs.vm.ImgPreviewPostViewModel;
import com.zx.box.common.widget.TextDrawable;

/**
 * Same view set as BbsActivityImgPreviewCommentBinding, but typed to ImgPreviewPostViewModel, so
 * the two bindings are not interchangeable.
 */
public abstract class BbsActivityImgPreviewPostBinding extends ViewDataBinding {

  @NonNull
  public final TextDrawable drawableLeft;

  @NonNull
  public final TextDrawable drawableCenter;

  @NonNull
  public final TextDrawable drawableRight;

  @NonNull
  public final PhotoViewPager viewPager;

  @Bindable
  public ImgPreviewPostViewModel viewModel;

  /**
   * The three TextDrawable arguments share a type and are positional. Pass left, center, right in
   * that order, or the views land in the wrong fields.
   */
  public BbsActivityImgPreviewPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextDrawable drawableLeft, TextDrawable drawableCenter,
      TextDrawable drawableRight, PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawableLeft = drawableLeft;
    this.drawableCenter = drawableCenter;
    this.drawableRight = drawableRight;
    this.viewPager = viewPager;
  }

  /**
   * Accepts only ImgPreviewPostViewModel. Null is permitted.
   */
  public abstract void setViewModel(@Nullable ImgPreviewPostViewModel viewModel);
}
