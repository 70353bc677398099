/*
 * Provides a second DialogConfirmBinding, built from its own layout with a ConstraintLayout root.
 * Its id table, seven-slot mapping and constructor wiring match DialogConfirmBindingImpl slot for
 * slot, so both expose the same six views through one parent type. Rebinding updates no views and
 * only clears the dirty flag.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class DialogConfirmBindingLandImpl extends DialogConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Changing a slot here means changing the matching index in this class's constructor,
        // since both read the same numbers.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ns_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.cl_expand, 4);
        sViewsWithIds.put(R.id.btn_negative, 5);
        sViewsWithIds.put(R.id.btn_positive, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConfirmBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogConfirmBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zx.box.common.widget.MaxNestedScrollView) bindings[2]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is read from slot 0, and its mapping tag is cleared before this binding is
        // attached to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested; the flag's starting value of all bits
        // set never survives construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is all a rebind does, which returns hasPendingBindings
        // to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
