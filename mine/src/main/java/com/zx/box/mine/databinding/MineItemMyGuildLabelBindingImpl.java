/*
 * Shows a GuildLabelVo's name in a single ShapeTextView. setLabel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under a lock and, when either
 * bit is set, reads the name null-safely and sets it as the text. The constructor calls
 * invalidateAll, so the first pass runs with a null label and null text.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;

public class MineItemMyGuildLabelBindingImpl extends MineItemMyGuildLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MineItemMyGuildLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view is the label text itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MineItemMyGuildLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[0]
            );
        // Removes the mapping tag left on the view once it has been found.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which passes the 0x3 mask
                // below.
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
        // Only BR.data is handled. A value under that id that is not a GuildLabelVo fails the cast
        // with ClassCastException.
        if (BR.data == variableId) {
            setLabel((com.zx.box.mine.model.GuildLabelVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.zx.box.mine.model.GuildLabelVo Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a label set during a bind is
            // bound in the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.GuildLabelVo label = this.mLabel;
        java.lang.String labelName = null;

        // Runs for either the label bit or the invalidate bit. A null label leaves labelName null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read label.getName()
                    labelName = ((label) != (null)) ? label.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name is passed straight through to the text setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
