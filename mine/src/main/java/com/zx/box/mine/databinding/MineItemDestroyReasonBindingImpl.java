/*
 * Binds one LogoutReasonVo to a single RadioButton. Its content becomes the button text and its
 * checked flag becomes the checked state. setLogoutReason and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes the values to the view. Bit 0x1 marks a new item and bit 0x2 marks a
 * full refresh, so the 0x3 mask catches either one.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;

public class MineItemDestroyReasonBindingImpl extends MineItemDestroyReasonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor replaces this with 0x2 through invalidateAll, so
     * the first executeBindings pass passes the 0x3 test and writes the button.
     */
    public long mDirtyFlags = -1L;
    public MineItemDestroyReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id-only views, mapBindings finds one bound view, and bindings[0]
        // is the RadioButton root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MineItemDestroyReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // Clears the tag used to locate the view during mapping; setRootTag then attaches this
        // binding to the root view.
        this.reasonButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setLogoutReason((com.zx.box.mine.model.LogoutReasonVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutReason(@Nullable com.zx.box.mine.model.LogoutReasonVo LogoutReason) {
        this.mLogoutReason = LogoutReason;
        synchronized(this) {
            // Sets 0x1 under the same lock executeBindings uses to read and clear the bits, so the
            // change is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the lock. A setter that runs while the view is being written
        // sets its bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reasonButtonVoContent = null;
        com.zx.box.mine.model.LogoutReasonVo logoutReason = mLogoutReason;
        boolean reasonButtonVoChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the text null and checked false, so a reused row is cleared
                // and unchecked rather than keeping the previous item's values.
                if (logoutReason != null) {
                    // read logoutReason.content
                    reasonButtonVoContent = logoutReason.getContent();
                    // read logoutReason.checked
                    reasonButtonVoChecked = logoutReason.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonButton, reasonButtonVoContent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonButton, reasonButtonVoChecked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): logoutReason
        flag 1 (0x2L): null
    flag mapping end*/
}
