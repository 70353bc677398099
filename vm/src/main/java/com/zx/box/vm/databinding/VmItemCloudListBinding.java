/*
 * Abstract holder for a cloud device list row. It keeps the row's root layout, icon, edit shape,
 * name text and time text, plus the CloudDeviceVo they show. A subclass supplies setCloudDevice
 * and decides which views the device fills.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class VmItemCloudListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeView editShape;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Returned by getCloudDevice. Nothing in this class writes it.
   */
  @Bindable
  protected CloudDeviceVo mCloudDevice;

  /**
   * Stores the views located by the subclass. The count sets how many observable slots
   * ViewDataBinding keeps.
   */
  public VmItemCloudListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, ShapeView editShape,
      AppCompatTextView nameText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.editShape = editShape;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setCloudDevice(@Nullable CloudDeviceVo cloudDevice);

  @Nullable
  public CloudDeviceVo getCloudDevice() {
    return mCloudDevice;
  }
}
