/*
 * Exposes four views of the cloud preview tip dialog as final fields assigned once in the
 * constructor: the preview image, confirm button, content text and title text. No bindable
 * variables are declared, so no data flows into these views through the binding itself.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;

public abstract class VmDialogCloudPreviewTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  public VmDialogCloudPreviewTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView previewImage, ShapeTextView confirmButton,
      AppCompatTextView contentText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
