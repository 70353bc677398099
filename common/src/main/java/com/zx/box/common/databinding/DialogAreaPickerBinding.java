/*
 * Declares the views of a dialog layout as final fields, each filled once by a subclass
 * constructor. They are province and city PickerViews, a centre ShapeView, cancel and confirm
 * AppCompatTextViews, and a plain View.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.picker.PickerView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class DialogAreaPickerBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pickerViewCity;

  @NonNull
  public final PickerView pickerViewProvince;

  @NonNull
  public final ShapeView svCenter;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View viewLine;

  /**
   * The parameters run in alphabetical field order, not layout order, so a caller must match them
   * by name; the implementation passes bindings[5] first, for pickerViewCity.
   */
  public DialogAreaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pickerViewCity, PickerView pickerViewProvince, ShapeView svCenter,
      AppCompatTextView tvCancel, AppCompatTextView tvConfirm, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerViewCity = pickerViewCity;
    this.pickerViewProvince = pickerViewProvince;
    this.svCenter = svCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }
}
