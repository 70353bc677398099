/*
 * Turns an inflated layout with a LinearLayoutCompat root into an ActivityCropBinding. The static
 * table gives each view id an array slot, and the one-argument constructor has mapBindings walk
 * the view tree into a four-slot array. The array constructor then casts those slots into the
 * parent's fields. With no variables or observed fields, the dirty flag only records whether the
 * first scheduled rebind has run: invalidateAll raises it and executeBindings lowers it.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class ActivityCropBindingImpl extends ActivityCropBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are array indexes for mapBindings, and slot 0 is the root. So tb_nav goes to
        // bindings[1], fl_crop_root to bindings[2] and crop_view to bindings[3], which gives the
        // array size 4 passed below.
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.fl_crop_root, 2);
        sViewsWithIds.put(R.id.crop_view, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.crop.CropView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is only read while mapping, so it is cleared before setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class, which is the only place the flag is
        // lowered again.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
