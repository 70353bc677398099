/*
 * Declares the binding for an uninstall choose-app row: five views passed in by the subclass
 * constructor, and the PackageInfoVo whose name, path and selection they show. Subclasses
 * implement setPackageInfo to store the item and schedule a rebind, and getPackageInfo returns the
 * stored item, null until one is set.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.vm.local.model.PackageInfoVo;

public abstract class VmItemChooseAppUnInstallBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView appIcon;

    @NonNull
    public final AppCompatImageView selectIcon;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView nameText;

    @Bindable
    public PackageInfoVo mPackageInfo;

    public VmItemChooseAppUnInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView appIcon, AppCompatImageView selectIcon, TextView pathText, TextView sizeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.selectIcon = selectIcon;
        this.pathText = pathText;
        this.sizeText = sizeText;
        this.nameText = nameText;
    }

    public abstract void setPackageInfo(@Nullable PackageInfoVo packageInfo);

  @Nullable
  public PackageInfoVo getPackageInfo() {
    return mPackageInfo;
  }
}
