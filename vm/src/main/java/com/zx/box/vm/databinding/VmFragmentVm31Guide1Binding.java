/*
 * Holds four view references for a guide page layout with no bound variables: an image, a button,
 * a text and a line view. Each is assigned once in the constructor.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;

public abstract class VmFragmentVm31Guide1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView wifiImage;

  @NonNull
  public final CommonButtonView openButton;

  @NonNull
  public final TextView wifiText;

  @NonNull
  public final View line;

  /**
   * The views arrive in the order in which the Impl casts them from its bindings array.
   */
  public VmFragmentVm31Guide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView wifiImage, CommonButtonView openButton, TextView wifiText, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiImage = wifiImage;
    this.openButton = openButton;
    this.wifiText = wifiText;
    this.line = line;
  }
}
