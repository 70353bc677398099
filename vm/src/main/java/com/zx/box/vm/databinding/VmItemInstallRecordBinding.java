/*
 * Declares the typed view fields of an install-record row and the InstallRecordVo it displays. The
 * concrete subclass receives the views from the inflated layout, and its setInstallRecord stores
 * the record here, marks it dirty and requests a rebind, while getInstallRecord just returns the
 * stored value.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.cloud.upload.InstallRecordVo;

public abstract class VmItemInstallRecordBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final Group group;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView deviceNameText;

    @NonNull
    public final AppCompatTextView appNameText;

    @NonNull
    public final AppCompatTextView processText;

    @NonNull
    public final ShapeTextView statusBadge;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Set only through setInstallRecord; each executeBindings reads it once and treats null as a
     * record with no names, state 0 and progress 0.
     */
    @Bindable
    public InstallRecordVo mInstallRecord;

    /**
     * The views arrive already cast; _localFieldCount tells ViewDataBinding how many observable
     * fields may be registered.
     */
    public VmItemInstallRecordBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ShapeableImageView ivIcon,
        Group group,
        ProgressBar progressBar,
        AppCompatTextView deviceNameText,
        AppCompatTextView appNameText,
        AppCompatTextView processText,
        ShapeTextView statusBadge,
        AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.group = group;
        this.progressBar = progressBar;
        this.deviceNameText = deviceNameText;
        this.appNameText = appNameText;
        this.processText = processText;
        this.statusBadge = statusBadge;
        this.statusText = statusText;
    }

    public abstract void setInstallRecord(@Nullable InstallRecordVo installRecord);

  @Nullable
  public InstallRecordVo getInstallRecord() {
    return mInstallRecord;
  }
}
