/*
 * Binds the tips dialog layout, which defines no variables, so the binding's whole state is a
 * single pending flag. mapBindings finds the views through the id table, and they are passed up in
 * the parent's order. The constructor then clears the root tag, registers the binding on the root
 * and calls invalidateAll. The executeBindings that this schedules only clears the flag.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class DialogTipsBindingImpl extends DialogTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_title through btn_positive take slots 1 to 5 after the root, so mapBindings is given
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ns_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.cl_expand, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public DialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    public DialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks slots 5, 4, 2, 3, 1 to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zx.box.common.widget.MaxNestedScrollView) bindings[2]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings runs.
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
        // Stores nothing; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
