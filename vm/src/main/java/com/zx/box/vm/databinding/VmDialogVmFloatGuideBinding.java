/*
 * Gives callers five views of the float guide dialog as final fields set once by the constructor:
 * the first and second icons, the action button, the guide text and its background shape. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * the views. No bindable variable is declared, and a subclass must supply the abstract binding
 * methods of ViewDataBinding.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class VmDialogVmFloatGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final CommonButtonView actionButton;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ShapeView guideBackground;

  public VmDialogVmFloatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, CommonButtonView actionButton,
      TextView guideText, ShapeView guideBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.actionButton = actionButton;
    this.guideText = guideText;
    this.guideBackground = guideBackground;
  }
}
