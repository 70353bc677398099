package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.picker.PickerView;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Two-picker dialog with no view model field and no setter. All data reaches it through code that
 * holds this binding.
 */
public abstract class BbsDialogPlateGamePickerBinding extends ViewDataBinding {
@NonNull
 public final PickerView gamePicker;
@NonNull
 public final PickerView platePicker;
@NonNull
 public final ShapeView bgShape;
@NonNull
 public final AppCompatTextView cancelText;
@NonNull
 public final AppCompatTextView confirmText;
@NonNull
 public final View divider;

 /**
  * gamePicker comes before platePicker. Both are PickerViews, so swapping them compiles but
  * exchanges the two.
  */
 public BbsDialogPlateGamePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PickerView gamePicker, PickerView platePicker, ShapeView bgShape,
      AppCompatTextView cancelText, AppCompatTextView confirmText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamePicker = gamePicker;
    this.platePicker = platePicker;
    this.bgShape = bgShape;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.divider = divider;
  }
}
