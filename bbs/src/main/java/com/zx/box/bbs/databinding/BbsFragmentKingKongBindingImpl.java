/*
 * Binds a RecyclerView to the kingKongList LiveData of a KingKongViewModel supplied as the
 * viewModel variable. setViewModel or a change in that list ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits, re-registers the list in slot 0 and
 * passes its current value to rcv.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;

public class BbsFragmentKingKongBindingImpl extends BbsFragmentKingKongBinding  {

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

    public BbsFragmentKingKongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root ConstraintLayout and index 1 is rcv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BbsFragmentKingKongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData slot, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rcv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so this one bit causes a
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
        // Only BR.viewModel is accepted; any other id, BR.data included, returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.bbs.vm.KingKongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.bbs.vm.KingKongViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is within 0x7, so a new view model, or null, makes the next pass re-read and
            // re-register kingKongList.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKingKongListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.KingKongVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onKingKongListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.KingKongVo>> ViewModelKingKongList
, int fieldId) {
        // The observed list reports with BR._all; 0x1 is set and true is returned so that a rebind
        // is scheduled, while other field ids are ignored.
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
        // Copying and zeroing under the lock means a change that arrives during the bind sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.KingKongViewModel mViewModel = this.mViewModel;
        java.util.List<com.zx.box.common.model.KingKongVo> mViewModelKingKongListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.KingKongVo>> mViewModelKingKongList = null;

        // 0x7 spans all three flags, so any change or a full invalidate runs this read.
        if ((dirtyFlags & 0x7L) != 0) {


                // mViewModel != null
                if (mViewModel != null) {
                    // mViewModel::getKingKongList
                    mViewModelKingKongList = mViewModel.getKingKongList();
                }
                // Runs even when the view model is null, so a previous list stops being observed;
                // otherwise slot 0 follows the current LiveData.
                updateLiveDataRegistration(0, mViewModelKingKongList);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (mViewModelKingKongList != null) {
                        // mViewModel.kingKongList.getValue()
                        mViewModelKingKongListGetValue = mViewModelKingKongList.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, LiveData or value is passed to the adapter as null.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, mViewModelKingKongListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kingKongList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
