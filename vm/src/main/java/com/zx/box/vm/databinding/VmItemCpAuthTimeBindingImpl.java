/*
 * Fills the auth-time row from an AuthTimeSelectItem. setData stores the item, raises bit 0x1 and
 * requests a rebind; executeBindings copies and clears the flags, then shows svBg only when the
 * item reports selected and puts its description in tv. The item itself is not observed, so a
 * change inside the same item reaches the views only after setData or invalidateAll is called
 * again.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;

public class VmItemCpAuthTimeBindingImpl extends VmItemCpAuthTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: the layout has no included layouts and no views reached only by id.
        sViewsWithIds = null;
    }
    // 0x1: data, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmItemCpAuthTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VmItemCpAuthTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout sits at slot 0; svBg and tv take slots 1 and 2 of the 3 that
        // mapBindings fills.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svBg.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 checks in executeBindings, forcing a full bind.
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
        // Only BR.data is accepted; any other id returns false, and a value of another type fails
        // at the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.AuthTimeSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.AuthTimeSelectItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, so a setData arriving mid-bind raises a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDesc = null;
        boolean dataIsSelected = false;
        com.zx.box.vm.cloud.vm.AuthTimeSelectItem data = mData;

        // With a null item both values keep their defaults: svBg is hidden and tv gets null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                    // read data.getDesc()
                    dataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.isShow(this.svBg, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataDesc);
        }
    }
}
