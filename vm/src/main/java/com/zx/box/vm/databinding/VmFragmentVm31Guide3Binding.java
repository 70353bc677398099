/*
 * Holds an image view and two text views for a third guide layout, each assigned once in the
 * constructor; no variable is bound.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VmFragmentVm31Guide3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * The arguments must follow the image, title and content order of the fields.
   */
  public VmFragmentVm31Guide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
