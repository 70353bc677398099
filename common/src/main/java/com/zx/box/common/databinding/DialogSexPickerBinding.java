package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.picker.PickerView;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Holds the views of the sex picker: the wheel, its centre band, the cancel and confirm texts and
 * the divider. It has no bindable values.
 */
public abstract class DialogSexPickerBinding extends ViewDataBinding {
  @NonNull
  public final PickerView pickerViewSex;

  @NonNull
  public final ShapeView svCenter;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View viewLine;

  public DialogSexPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerView pickerViewSex,
      ShapeView svCenter,
      AppCompatTextView tvCancel,
      AppCompatTextView tvConfirm,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerViewSex = pickerViewSex;
    this.svCenter = svCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSexPickerBinding>inflateInternal(inflater, R.layout.dialog_sex_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSexPickerBinding>inflateInternal(inflater, R.layout.dialog_sex_picker, null, false, component);
  }

  public static DialogSexPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static DialogSexPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSexPickerBinding)bind(component, view, R.layout.dialog_sex_picker);
  }
}
