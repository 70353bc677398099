/*
 * Binds a post-list screen's RecyclerView to the list LiveData of a GameNewPostViewModel. setData,
 * or a change in the observed list, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers the list in slot 0 and hands its
 * current value to rcvPost.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;

public class BbsFragmentGameNewPostBindingImpl extends BbsFragmentGameNewPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BbsFragmentGameNewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root ConstraintLayout and index 1 is rcvPost.
        // The 1 passed to super is the single LiveData slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BbsFragmentGameNewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rcvPost.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask used by executeBindings, so this one bit causes a
                // full bind.
                mDirtyFlags = 0x4L;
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
        // Only BR.data is accepted; other ids return false and leave mData unchanged.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.GameNewPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.GameNewPostViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> ViewModelList
, int fieldId) {
        // A change in the observed list arrives with BR._all, sets 0x1 and returns true so that a
        // rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the bind trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.bbs.model.PostInfoVo> mDataListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> mDataList = null;
        // setData takes a GameNewPostViewModel, but here it is read through the BasePostViewModel
        // type and only its list is used.
        com.zx.box.bbs.vm.BasePostViewModel mData = this.mData;

        // 0x7 covers all three flags, so a list change, a new view model or a full invalidate each
        // lead to the same re-read and rebind.
        if ((dirtyFlags & 0x7L) != 0) {


                // mData != null
                if (mData != null) {
                    // mData::getList
                    mDataList = mData.getList();
                }
                // When mData is null this passes null and drops observation of the previous list;
                // otherwise slot 0 follows the new LiveData.
                updateLiveDataRegistration(0, mDataList);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (mDataList != null) {
                        // mData.list.getValue()
                        mDataListGetValue = mDataList.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null LiveData or a null value reaches the adapter as null.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvPost, mDataListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
