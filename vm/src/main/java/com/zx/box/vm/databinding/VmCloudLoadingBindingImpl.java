/*
 * Binds the cloud loading layout and puts the common loading drawable on the loading image. The
 * constructor maps three views, clears their binding tags and calls invalidateAll, which sets flag
 * 0x1. The next executeBindings reads and clears the flags under the lock. Seeing 0x1, it passes
 * the drawable to ImageBindingAdapter.setImageRes. With no variable declared, the image is only
 * set again after another invalidateAll.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public class VmCloudLoadingBindingImpl extends VmCloudLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is found by id, at slot 2. The image at slot 1 has a binding
        // expression and is located through its layout tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_loading, 2);
    }

    // views
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeLinearLayout rootLayout;

    // runtime flag
    public long dirtyFlags = -1;

    public VmCloudLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VmCloudLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        this.loadingImage.setTag(null);
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during the
            // view update can then set new bits for the following pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int localizedBinding = com.zx.box.common.R.drawable.common_loading;

        // Only the invalidate bit triggers the image write. Example: after construction the flags
        // are 0x1, and 0x1 & 0x1 is nonzero, so setImageRes runs once.
        if ((dirtyFlags & 0x1L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageRes(this.loadingImage, localizedBinding);
        }
    }
}
