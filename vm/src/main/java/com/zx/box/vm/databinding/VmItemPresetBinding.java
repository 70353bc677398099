/*
 * Declares the typed views of a VM preset tile and the VmPresetItemVo it shows; the concrete
 * subclass adds a privilege badge, takes all views from the inflated layout, and implements
 * setPresetItem to store the item here and rebind.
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

import com.zx.box.vm.local.model.VmPresetItemVo;

public abstract class VmItemPresetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView presetIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView presetNameText;

    /**
     * Set through setPresetItem under BR.presetItem; null binds no icon, no background, name 0 and
     * a false privilege flag.
     */
    @Bindable
    public VmPresetItemVo mPresetItem;

    public VmItemPresetBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView presetIcon,
        ConstraintLayout rootLayout,
        AppCompatTextView presetNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.presetIcon = presetIcon;
        this.rootLayout = rootLayout;
        this.presetNameText = presetNameText;
    }

    public abstract void setPresetItem(@Nullable VmPresetItemVo presetItem);

  @Nullable
  public VmPresetItemVo getPresetItem() {
    return mPresetItem;
  }
}
