/*
 * Fills a VM preset tile from a VmPresetItemVo: background and icon drawables on the icon view, a
 * privilege flag on the badge, and a name string resource. setPresetItem sets bit 0x1 and requests
 * a rebind, invalidateAll sets 0x2, and executeBindings clears the flags under the lock and writes
 * all four values together when either bit is set. Nothing inside the item is observed, so edits
 * to a bound item show only after it is set again or the binding is invalidated.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.local.model.VmPresetItemVo;

import com.zx.box.vm.BR;

public class VmItemPresetBindingImpl extends VmItemPresetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Held only by this subclass, unlike the other views, and filled from slot 2 of the inflated
     * view array.
     */
    @NonNull
    public final ShapeTextView privilegeBadge;

    public long mDirtyFlags = -1L;

    public VmItemPresetBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Four slots: root at 0, icon at 1, badge at 2 and name text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public VmItemPresetBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[1],
            (ConstraintLayout) bindings[0],
            (AppCompatTextView) bindings[3]
        );
        this.presetIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.privilegeBadge = (ShapeTextView) bindings[2];
        this.privilegeBadge.setTag(null);
        this.presetNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
        int variableId,
        @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Only BR.presetItem is accepted, not the BR.item id the other row bindings use.
        if (BR.presetItem == variableId) {
            setPresetItem((VmPresetItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresetItem(@Nullable VmPresetItemVo presetItem) {
        this.mPresetItem = presetItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presetItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Defaults stand for a null item: name 0, no drawables and privilege false.
        int presetItemGetPresetName = 0;
        Drawable presetItemGetPresetIcon = null;
        VmPresetItemVo presetItem;
        Drawable presetItemGetPresetBackground = null;
        boolean presetItemIsPrivilege = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        presetItem = mPresetItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presetItem != null) {
                presetItemGetPresetName = presetItem.getPresetName();
                presetItemGetPresetIcon = presetItem.getPresetIcon();
                presetItemIsPrivilege =
                        presetItem.isPrivilege();
                presetItemGetPresetBackground = presetItem.getPresetBackground();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background and icon are separate drawables on the same ImageView, and both are
            // rewritten on every bind, so a null item also replaces the previous item's
            // background.
            ViewBindingAdapter.setBackground(this.presetIcon,
                    presetItemGetPresetBackground);
            ImageViewBindingAdapter.setImageDrawable(this.presetIcon,
                    presetItemGetPresetIcon);
            // The badge's display is left to CommonBindingAdapter.isShow, given the item's
            // privilege flag.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.privilegeBadge,
                    presetItemIsPrivilege);
            // getPresetName returns an int, so this is TextView.setText(int) and the value is used
            // as a string resource id.
            this.presetNameText.setText(presetItemGetPresetName);
        }
    }
}
