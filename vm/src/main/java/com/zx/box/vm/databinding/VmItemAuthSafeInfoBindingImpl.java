/*
 * Concrete binding for vm_item_auth_safe_info that copies item.index and item.text into tvNum and
 * tvText. setItem or invalidateAll sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then reads and clears those bits and writes the views. The flag field is guarded
 * by synchronizing on this, so setters on one thread and binding on another do not lose updates.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.cloud.model.CpAuthSafeInfoVo;

public class VmItemAuthSafeInfoBindingImpl extends VmItemAuthSafeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout, held only so its tag can be cleared; no expression binds to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public VmItemAuthSafeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 holds the root, slot 1
        // tvNum and slot 2 tvText, matching the casts below.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VmItemAuthSafeInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeTextView) bindings[1],
                (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags matters: the tags were only used to locate the views, and leaving
        // them would clash with tags app code sets later.
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show default values (tvNum "0") even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observable fields to watch; item changes arrive only
        // through setItem.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them; 0x2 alone falls inside the 0x3 mask, so
            // the next pass rewrites both text views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point: returns true only for BR.item, and false for any other id, so callers
     * can tell that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CpAuthSafeInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CpAuthSafeInfoVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it, so several setItem calls before the
        // next pass cause only one view update.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setItem that lands during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        java.lang.String javaLangStringOfItemIndex = null;
        int itemIndex = 0;
        com.zx.box.vm.cloud.model.CpAuthSafeInfoVo item = mItem;

        // Either bit triggers the reads. With an item of index 3, tvNum gets "3" and tvText gets
        // the item's text; with a null item, index stays 0 so tvNum shows "0" and itemText is
        // passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.index
                    itemIndex = item.getIndex();
                    // read item.text
                    itemText = item.getText();
                }

                // read String.valueOf(item.index)
                javaLangStringOfItemIndex = java.lang.String.valueOf(itemIndex);
        }
        // Same mask as above, so the views are written only when the values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringOfItemIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
        }
    }
}
