/*
 * Shows a guild post's position type in a single text view. setGuildPostItem sets dirty bit 0 and
 * invalidateAll sets bit 1, and each requests a rebind. When either bit was set, executeBindings
 * clears the bits under the lock, reads positionType and hands it to
 * ResourceBindingAdapter.setPositionType. A null item passes 0.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.mine.util.binding.ResourceBindingAdapter;

public class MineItemPopGuildPostBindingImpl extends MineItemPopGuildPostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression and is found by its v_divider id into slot 2.
        sViewsWithIds.put(R.id.v_divider, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemPopGuildPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the position text at 1 from its tag, and the divider at 2
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineItemPopGuildPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged text view has its tag cleared; the divider, found by id, is left as it
        // is.
        this.positionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending bit 0, but bit 1 alone passes the 0x3 tests in
                // executeBindings.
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
        // This binding takes its item under the BR.guildPostItem id and announces changes under the
        // same id, so callers must use that id.
        if (BR.guildPostItem == variableId) {
            setGuildPostItem((com.zx.box.mine.model.GuildPostVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuildPostItem(@Nullable com.zx.box.mine.model.GuildPostVo GuildPostItem) {
        this.mGuildPostItem = GuildPostItem;
        synchronized(this) {
            // Bit 0 records the new item; the view changes only once executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guildPostItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change to positionType inside an existing item is not
        // picked up on its own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // positionType stays 0 when no item is set, and that 0 is what the text view receives.
        int positionType = 0;
        com.zx.box.mine.model.GuildPostVo guildPostItem = mGuildPostItem;

        // Bits 0 and 1 gate the read here, and the identical test below gates the write.
        if ((dirtyFlags & 0x3L) != 0) {


                if (guildPostItem != null) {
                    // read guildPostItem.positionType
                    positionType = guildPostItem.getPositionType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ResourceBindingAdapter.setPositionType(this.positionText, positionType);
        }
    }
    // dirty flags; bit 0 is the item, bit 1 invalidates all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
