/*
 * Abstract holder for a cloud device item in a list dialog. It keeps the outer and device layouts,
 * the add and select icons, a name text and a content layout. It also holds two bound inputs: an
 * adapter ItemState and a BaseListDialogVo. The subclass implements both setters and turns each
 * input into view changes.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter2;

public abstract class VmItemDialogCloudDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Returned by getItemState. Only a subclass sets it.
   */
  @Bindable
  protected CloudDeviceAdapter2.ItemState mItemState;

  /**
   * Returned by getDialogVo. Only a subclass sets it.
   */
  @Bindable
  protected BaseListDialogVo mDialogVo;

  /**
   * Stores the six views located by the subclass. The count is the number of observable slots kept
   * by ViewDataBinding.
   */
  public VmItemDialogCloudDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout deviceLayout,
      ImageView addIcon, ImageView selectIcon, TextView nameText,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.deviceLayout = deviceLayout;
    this.addIcon = addIcon;
    this.selectIcon = selectIcon;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
  }

  public abstract void setDialogVo(@Nullable BaseListDialogVo dialogVo);

  @Nullable
  public BaseListDialogVo getDialogVo() {
    return mDialogVo;
  }

  public abstract void setItemState(@Nullable CloudDeviceAdapter2.ItemState itemState);

  @Nullable
  public CloudDeviceAdapter2.ItemState getItemState() {
    return mItemState;
  }
}
