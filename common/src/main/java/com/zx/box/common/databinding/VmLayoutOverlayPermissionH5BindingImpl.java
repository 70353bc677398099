/*
 * Implements the overlay-permission binding with no variables and no observed fields; its only
 * binding work is setting a fixed drawable on ivInstruction. The constructor maps four views,
 * keeps the root ConstraintLayout privately and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. executeBindings then clears the flag and applies the drawable. Only
 * invalidateAll and the starting value set a dirty bit, so the drawable is applied once per
 * invalidation.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class VmLayoutOverlayPermissionH5BindingImpl extends VmLayoutOverlayPermissionH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass; invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public VmLayoutOverlayPermissionH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VmLayoutOverlayPermissionH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has no cases to route to.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // initialize
        this.ivInstruction.setTag(null);
        // bindings[0] is the root, held here because the parent class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPermissionDrawable = 0;

        // Both checks test the same bit, so the drawable id is read and applied together, and only
        // after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                    // read R.drawable.vm_permission
                    vmPermissionDrawable = R.drawable.vm_permission;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivInstruction, vmPermissionDrawable);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 match the constructor's casts to ShapeLinearLayout and TextView, and
        // neither view gets a setTag call.
        sViewsWithIds.put(R.id.ll_vm_permission, 2);
        sViewsWithIds.put(R.id.tv_vm_permission, 3);
    }
}
