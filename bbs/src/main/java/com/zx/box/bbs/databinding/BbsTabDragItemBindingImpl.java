/*
 * Binds a ForumTabVo to a draggable tab item, showing its icon and name next to a delete button
 * that is found by id. setData stores the tab, marks bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of mDirtyFlags and clears it under the lock. When bit 0x1 or
 * 0x2 is set, it copies the name and icon URL to the views.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsTabDragItemBindingImpl extends BbsTabDragItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete view sits at slot 3 of a 4-slot array and is found by id, so the constructor
        // leaves its tag alone.
        sViewsWithIds.put(R.id.delete, 3);
    }
    // flag 0x1: data changed, flag 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public BbsTabDragItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsTabDragItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nameView at slot 2 lives here and not in the base class, so only this binding can reach
        // it.
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the name and icon are set to null before any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value that is not a ForumTabVo fails the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.common.bean.ForumTabVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.bean.ForumTabVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 full-bind bit.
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
        java.lang.String dataName = null;
        java.lang.String dataIcon = null;
        com.zx.box.common.bean.ForumTabVo data = mData;



        // A null data leaves both locals null, which clears the name text and passes a null icon
        // URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension turns dp_5 into pixels for this device as a float, and it is read again
            // on each bind.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.icon, dataIcon, null, null, null, null, null, null, null, icon.getResources().getDimension(R.dimen.dp_5), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
        }
    }
}
