/*
 * Abstract holder for a cloud device row. It keeps the root layout, a status shape, title and name
 * texts, and an HTML-tag text for remaining time, together with the bound CloudDeviceVo. The
 * concrete subclass implements setCloudDevice and maps device fields onto these views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class VmItemCloudListStopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView statusShape;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final HtmlTagTextView remainingText;

  /**
   * Returned by getCloudDevice. Only a subclass sets it.
   */
  @Bindable
  protected CloudDeviceVo mCloudDevice;

  /**
   * Keeps the views found by the subclass. The count is the number of observable slots for
   * ViewDataBinding.
   */
  public VmItemCloudListStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeView statusShape, AppCompatTextView titleText,
      AppCompatTextView nameText, HtmlTagTextView remainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusShape = statusShape;
    this.titleText = titleText;
    this.nameText = nameText;
    this.remainingText = remainingText;
  }

  public abstract void setCloudDevice(@Nullable CloudDeviceVo cloudDevice);

  @Nullable
  public CloudDeviceVo getCloudDevice() {
    return mCloudDevice;
  }
}
