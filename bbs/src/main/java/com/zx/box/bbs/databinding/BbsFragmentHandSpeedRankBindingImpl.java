/*
 * Binds a rank-list screen, whose root view is itself the RecyclerView, to the rankList LiveData
 * of a HandSpeedRankViewModel. setData or a list change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings clears the bits, re-registers the list in slot 0 and passes its value to
 * rcv.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;

public class BbsFragmentHandSpeedRankBindingImpl extends BbsFragmentHandSpeedRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BbsFragmentHandSpeedRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: index 0 is both the root and rcv, so there is no separate
        // root field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BbsFragmentHandSpeedRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData slot, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rcv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit lies inside every 0x7 test in executeBindings, so it alone forces a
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.HandSpeedRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.HandSpeedRankViewModel Data) {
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
                return onRankListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SignRankInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onRankListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SignRankInfoVo>> ViewModelRankList
, int fieldId) {
        // Observers of the rank list report with BR._all; the 0x1 bit is set and true is returned
        // so that a rebind is scheduled.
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
        // Copying and zeroing the flags under the lock keeps changes that arrive during the bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.HandSpeedRankViewModel mData = this.mData;
        java.util.List<com.zx.box.bbs.model.SignRankInfoVo> mDataRankListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SignRankInfoVo>> mDataRankList = null;

        // All three flags fall inside 0x7, so a list change, a new view model or a full invalidate
        // all run the same read.
        if ((dirtyFlags & 0x7L) != 0) {


                // mData != null
                if (mData != null) {
                    // mData::getRankList
                    mDataRankList = mData.getRankList();
                }
                // Runs even with a null view model, so observation of an earlier rank list is
                // dropped rather than left attached.
                updateLiveDataRegistration(0, mDataRankList);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (mDataRankList != null) {
                        // mData.rankList.getValue()
                        mDataRankListGetValue = mDataRankList.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, LiveData or value reaches the adapter as a null list.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, mDataRankListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.rankList
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
