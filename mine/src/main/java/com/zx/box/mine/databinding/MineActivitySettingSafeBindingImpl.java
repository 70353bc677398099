/*
 * Binds a layout whose views carry ids but no expressions, so the binding only locates views. Its
 * dirty-flag cycle still runs: the constructor calls invalidateAll, which sets bit 0x1, and
 * executeBindings just clears it. After that, hasPendingBindings reports false.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public class MineActivitySettingSafeBindingImpl extends MineActivitySettingSafeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All seven non-root views are id-only. The bindings size is 8: the root plus these seven.
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.view_password_update, 2);
        sViewsWithIds.put(R.id.view_certification, 3);
        sViewsWithIds.put(R.id.view_bind_phone, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.view_destroy_account, 6);
        sViewsWithIds.put(R.id.online_devices_manager, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MineActivitySettingSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineActivitySettingSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange always returning false. Slots are
        // handed over in the order the parent expects; for example, slot 7 becomes
        // onlineDevicesManager and slot 2 becomes viewPasswordUpdate.
        super(bindingComponent, root, 0
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[7]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[4]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[3]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[2]
            );
        // Only the root's tag is cleared here, since the other seven views are found by id alone.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // There is nothing to bind; clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
