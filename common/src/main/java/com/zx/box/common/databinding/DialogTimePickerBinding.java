/*
 * Declares the abstract binding for the time picker dialog layout. It holds final references to
 * three PickerView fields named for year, month and day, a center ShapeView, cancel and confirm
 * text views, and a plain View. There are no bindable variables, and all views are passed in by
 * the subclass constructor.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.picker.PickerView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pickerViewDay;

  @NonNull
  public final PickerView pickerViewMonth;

  @NonNull
  public final PickerView pickerViewYear;

  @NonNull
  public final ShapeView svCenter;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes the pickers in day, month, year order, which is the reverse of their
   * layout slot order.
   */
  public DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pickerViewDay, PickerView pickerViewMonth, PickerView pickerViewYear,
      ShapeView svCenter, AppCompatTextView tvCancel, AppCompatTextView tvConfirm, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerViewDay = pickerViewDay;
    this.pickerViewMonth = pickerViewMonth;
    this.pickerViewYear = pickerViewYear;
    this.svCenter = svCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }
}
