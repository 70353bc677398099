/*
 * Binds a PostMoreVo to a three-view popup menu row. The constructor finds the root, icon and text
 * views, marks everything dirty and asks for a rebind. setPostMore, or setVariable with BR.data,
 * stores the item and sets bit 0x1. The later executeBindings pass takes a snapshot of the flags
 * and pushes the item's icon into ivIcon and its title into tvContent. mDirtyFlags is shared
 * between the setters and that pass, and every access to it holds the instance lock.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;

public class BbsItemPopPostMoreBindingImpl extends BbsItemPopPostMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BbsItemPopPostMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root into an array of 3 slots. With no includes and no id
        // map, slots 0 to 2 hold the tagged views, which the private constructor hands to the base
        // class in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BbsItemPopPostMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            );
        // Clearing the lookup tags once each view is held in a field frees those tags for other
        // use.
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Setting the 0x2 bit makes sure a first pass runs even if no item is ever set. In that
        // case tvContent gets a null title and ivIcon gets icon 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 means rebind everything and already
                // covers a pending 0x1. Both bits fall inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true for any set bit, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false and changes nothing, and a value
        // that is not a PostMoreVo throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setPostMore((com.zx.box.bbs.model.PostMoreVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostMore(@Nullable com.zx.box.bbs.model.PostMoreVo Data) {
        // The field is written before the lock is taken. executeBindings reads mPostMore only
        // after clearing the flags, so a pass triggered by this bit sees this item or a newer one.
        this.mPostMore = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data are told first, and only then is executeBindings scheduled.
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
            // The flags are read and cleared under one lock, so a setPostMore racing with this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataIcon = 0;
        com.zx.box.bbs.model.PostMoreVo Data = mPostMore;

        // Either bit of 0x3 triggers the reads. A null item leaves dataTitle null and dataIcon 0,
        // and those values are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                    // read data.icon
                    dataIcon = Data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon reaches the image adapter as an int, and all the other adapter arguments
            // are left null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, dataIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
