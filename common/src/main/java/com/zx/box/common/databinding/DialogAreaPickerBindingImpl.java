/*
 * Builds a DialogAreaPickerBinding from an inflated layout with a ShapeConstraintLayout root. The
 * static table assigns six ids to slots 1 to 6, and mapBindings fills a seven-slot array. The
 * array constructor then reorders those slots into the parent's alphabetically ordered parameters.
 * Nothing is bound to variables, so each rebind only clears the dirty flag.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class DialogAreaPickerBindingImpl extends DialogAreaPickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the fields: view_line takes 1 and sv_center takes 6.
        // With the root at 0, the array needs 6 + 1 = 7 slots.
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.pickerView_province, 4);
        sViewsWithIds.put(R.id.pickerView_city, 5);
        sViewsWithIds.put(R.id.sv_center, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

    public DialogAreaPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogAreaPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so pickerViewCity receives bindings[5] and viewLine
        // receives bindings[1]. Swapping two indexes would hand a view to the wrong field or fail
        // the cast.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.picker.PickerView) bindings[5]
            , (com.zx.box.common.widget.picker.PickerView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 with a rebind pending, so hasPendingBindings is true until
        // that pass runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
