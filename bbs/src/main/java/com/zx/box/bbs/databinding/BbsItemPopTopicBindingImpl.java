/*
 * Binds a TopicVo to a one-view popup row that shows only the topic name. setTopic, or setVariable
 * with BR.data, stores the item and sets bit 0x1 under the instance lock, then schedules a rebind.
 * executeBindings takes a snapshot of the flags, clears them and writes the name into tvContent.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;

public class BbsItemPopTopicBindingImpl extends BbsItemPopTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BbsItemPopTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, which holds the only bound view: the TextView passed to the base
        // class from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BbsItemPopTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        // This sets 0x2 so the first pass always runs. Without a topic, tvContent receives null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1, which is safe because 0x2 already forces a full
                // rebind.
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
        // Any id other than BR.data returns false, and a value of the wrong type fails the TopicVo
        // cast.
        if (BR.data == variableId) {
            setTopic((com.zx.box.bbs.model.TopicVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.zx.box.bbs.model.TopicVo Data) {
        // The item is stored outside the lock and read by executeBindings only after the flags are
        // cleared, so the newest topic wins.
        this.mTopic = Data;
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
        synchronized(this) {
            // Read and clear happen under the same lock, so a setTopic arriving mid-pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTopicName = null;
        com.zx.box.bbs.model.TopicVo Data = mTopic;

        // Either bit of 0x3 triggers the read. A null topic leaves dataTopicName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.topicName
                    dataTopicName = Data.getTopicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written on every pass that clears a 0x3 bit, even if the name has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataTopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
