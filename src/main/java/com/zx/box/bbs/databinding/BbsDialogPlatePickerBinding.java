package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.picker.PickerView;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Single-picker variant. Like the two-picker dialog, it binds no view model.
 */
public abstract class BbsDialogPlatePickerBinding extends ViewDataBinding {
@NonNull
 public final PickerView picker;
@NonNull
 public final ShapeView bgShape;
@NonNull
 public final AppCompatTextView cancelText;
@NonNull
 public final AppCompatTextView confirmText;
@NonNull
 public final View divider;

 /**
  * cancelText and confirmText share a type and are assigned by position alone.
  */
 public BbsDialogPlatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView picker, ShapeView bgShape, AppCompatTextView cancelText,
      AppCompatTextView confirmText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.bgShape = bgShape;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.divider = divider;
  }
}
