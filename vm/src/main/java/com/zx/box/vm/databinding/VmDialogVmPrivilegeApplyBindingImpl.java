/*
 * Binds a dialog layout with a ConstraintLayout root and ten id-mapped children, including a hint
 * panel, four image and text pairs' worth of views, and two buttons. It declares no variables or
 * expressions. After the constructor maps and casts the views, the only state is one dirty bit,
 * raised by invalidateAll and dropped by executeBindings.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public class VmDialogVmPrivilegeApplyBindingImpl extends VmDialogVmPrivilegeApplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ten ids take indices 1 to 10. With the root at index 0, the array passed through
        // mapBindings has eleven entries.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.cl_hint, 4);
        sViewsWithIds.put(R.id.iv_run_cnt, 5);
        sViewsWithIds.put(R.id.tv_run_cnt_hint, 6);
        sViewsWithIds.put(R.id.iv_add_cnt, 7);
        sViewsWithIds.put(R.id.tv_add_cnt_hint, 8);
        sViewsWithIds.put(R.id.btn_negative, 9);
        sViewsWithIds.put(R.id.btn_positive, 10);
    }

    public VmDialogVmPrivilegeApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, setVariable claims every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first rebind clears the flag set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    public VmDialogVmPrivilegeApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Superclass arguments come in its parameter order: the buttons from indices 9 and 10,
        // cl_hint from 4, the three image views from 7, 1 and 5, and the four text views from 8,
        // 3, 6 and 2. A mismatch between an index and its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[9]
            , (com.zx.box.common.widget.CommonButtonView) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
