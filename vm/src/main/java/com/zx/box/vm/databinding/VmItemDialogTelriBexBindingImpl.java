/*
 * Binds one selectable row of a list dialog to a BaseListDialogVo: the name goes into a text view,
 * and the selected flag picks the root layout's background and shows or hides a selected marker.
 * setData ORs bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock and, when either bit is set, rewrites all three views together. No field is observed,
 * so the values are read only during a rebind.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemDialogTelriBexBindingImpl extends VmItemDialogTelriBexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvSelected;
    // variables
    private long mDirtyFlags = -1L;

    public VmItemDialogTelriBexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VmItemDialogTelriBexBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Zero observable slots: selected is a plain getter, so changing it on the same object
        // shows only after setData or invalidateAll is called again.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The root layout comes from the superclass, which received bindings[0]; the name and
        // marker views are indices 1 and 2.
        this.clChangePhoneRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSelected = (android.widget.TextView) bindings[2];
        this.tvSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so every view is rewritten on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.BaseListDialogVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.BaseListDialogVo data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 falls in the 0x3 mask, so a new data object refreshes the background, name
            // and marker.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered as an observable in this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change made during this pass from being
            // lost; it sets new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.BaseListDialogVo data = mData;
        android.graphics.drawable.Drawable clChangePhoneRootAndroidDrawableBgTelriBexSelectedClChangePhoneRootAndroidDrawableBgTelriBexNotSelected = null;
        java.lang.String dataName = null;
        boolean dataSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data, selected stays false and name null, so the row shows the
            // not-selected background, no name text and a hidden marker.
            if (data != null) {
                // read data.selected
                dataSelected = data.isSelected();
                // read data.name
                dataName = data.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: selected true uses bg_cloud_phone_selected; false uses
            // bg_cloud_phone_not_selected, both resolved with the root layout's context.
            if (dataSelected) {
                clChangePhoneRootAndroidDrawableBgTelriBexSelectedClChangePhoneRootAndroidDrawableBgTelriBexNotSelected = AppCompatResources.getDrawable(clChangePhoneRoot.getContext(), R.drawable.bg_cloud_phone_selected);
            } else {
                clChangePhoneRootAndroidDrawableBgTelriBexSelectedClChangePhoneRootAndroidDrawableBgTelriBexNotSelected = AppCompatResources.getDrawable(clChangePhoneRoot.getContext(), R.drawable.bg_cloud_phone_not_selected);
            }
        }

        // All three views share the one mask, so they are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clChangePhoneRoot, clChangePhoneRootAndroidDrawableBgTelriBexSelectedClChangePhoneRootAndroidDrawableBgTelriBexNotSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSelected, dataSelected);
        }
    }
}
