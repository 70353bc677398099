/*
 * Binds a layout with no variables or expressions: the root LinearLayoutCompat and the title bar
 * are found through mapBindings, the constructor requests one rebind, and that rebind only resets
 * the dirty flag.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

public class MineActivityDebugInfoBindingImpl extends MineActivityDebugInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar's id maps to slot 1 of a two-slot array whose slot 0 is the root.
        sViewsWithIds.put(R.id.tb_nav, 1);
    }

    /**
     * Every bit starts set, so a pending rebind is reported before the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public MineActivityDebugInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MineActivityDebugInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TitleBar) bindings[1]
            );
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
            setRootTag(root);
        // Queues the first rebind through requestRebind; until it runs, hasPendingBindings returns
        // true.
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
            mDirtyFlags = 0;
        }
    }
}
