/*
 * Holds five view references for a second guide page layout with no bound variables: an image, two
 * texts, a button and a line view. Each is set once in the constructor.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;

public abstract class VmFragmentVm31Guide2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CommonButtonView openButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View line;

  /**
   * The Impl passes these views in the order it casts them from bindings slots 5, 4, 1, 3 and 2.
   */
  public VmFragmentVm31Guide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView contentImage, TextView contentText, CommonButtonView openButton,
      TextView titleText, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.openButton = openButton;
    this.titleText = titleText;
    this.line = line;
  }
}
