/*
 * Binds the time picker dialog layout, which has no variables or expressions, so the binding only
 * tracks a pending-rebind flag. The first constructor locates the eight views via mapBindings and
 * the id table. The second hands them to the parent in the parent's order, clears the root's tag,
 * registers the binding on the root and calls invalidateAll. The executeBindings that this
 * schedules just resets the flags.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and these ids take slots 1 to 7, giving the size 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.pickerView_year, 4);
        sViewsWithIds.put(R.id.pickerView_month, 5);
        sViewsWithIds.put(R.id.pickerView_day, 6);
        sViewsWithIds.put(R.id.sv_center, 7);
    }
    // views
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Day is slot 6, month 5 and year 4, reversed from the table so each lands in the matching
        // parent field.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.picker.PickerView) bindings[6]
            , (com.zx.box.common.widget.picker.PickerView) bindings[5]
            , (com.zx.box.common.widget.picker.PickerView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit used; while it is set, hasPendingBindings returns true.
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
        // No variable is declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count of 0 means no observable fields are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so resetting the flags ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
