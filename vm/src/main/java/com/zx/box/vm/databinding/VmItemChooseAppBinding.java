/*
 * Declares the binding for a choose-app row: three views handed in by the subclass constructor,
 * plus the PackageInfoVo whose name and selection they show. Subclasses implement setPackageInfo
 * to store the item and schedule a rebind, and getPackageInfo returns whatever was last stored, or
 * null before any store.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.local.model.PackageInfoVo;

public abstract class VmItemChooseAppBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView roundedIcon;

    @NonNull
    public final ShapeConstraintLayout itemContainer;

    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    public PackageInfoVo mPackageInfo;

    public VmItemChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundedIcon, ShapeConstraintLayout itemContainer, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedIcon = roundedIcon;
        this.itemContainer = itemContainer;
        this.nameText = nameText;
    }

    public abstract void setPackageInfo(@Nullable PackageInfoVo packageInfo);

  @Nullable
  public PackageInfoVo getPackageInfo() {
    return mPackageInfo;
  }
}
