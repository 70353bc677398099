/*
 * Implements the remote-control layout binding when the layout has no variables or expressions.
 * The constructor only locates the nine id'd views plus the root, passes them to the base class,
 * and schedules a bind. That bind just clears the dirty flag, so views are never updated from
 * data.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;

public class VmLayoutVmRemoteControlBindingImpl extends VmLayoutVmRemoteControlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 hold the id'd views and slot 0 holds the root ConstraintLayout, which gives
        // the 10-element array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_merge_bottom, 1);
        sViewsWithIds.put(R.id.layout_upload_app, 2);
        sViewsWithIds.put(R.id.layout_upload_list, 3);
        sViewsWithIds.put(R.id.layout_service, 4);
        sViewsWithIds.put(R.id.layout_phone_list, 5);
        sViewsWithIds.put(R.id.layout_change_machine, 6);
        sViewsWithIds.put(R.id.iv_change_machine, 7);
        sViewsWithIds.put(R.id.tv_change_machine, 8);
        sViewsWithIds.put(R.id.layout_exit, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public VmLayoutVmRemoteControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VmLayoutVmRemoteControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no LiveData or observable is ever registered and onFieldChange
        // is never needed.
        super(bindingComponent, root, 0
            , (ShapeImageView) bindings[7]
            , (ShapeLinearLayout) bindings[6]
            , (ShapeLinearLayout) bindings[9]
            , (ShapeLinearLayout) bindings[1]
            , (ShapeLinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones and invalidateAll narrows it to 0x1, so hasPendingBindings
        // stays true until the first executeBindings.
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
        // Stores nothing and reports success for every id, whatever value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resetting the flags is needed here. After the first pass hasPendingBindings returns
        // false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
