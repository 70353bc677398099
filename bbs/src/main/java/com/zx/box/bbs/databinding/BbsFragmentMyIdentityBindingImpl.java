/*
 * Feeds the list held in the view model's identity LiveData into a RecyclerView. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * LiveData, keeps slot 0 registered to it and passes its value to the list adapter. Every bit (0x1
 * list change, 0x2 new view model, 0x4 full invalidation) lies inside mask 0x7, so any pending
 * change repeats the whole pass.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;

public class BbsFragmentMyIdentityBindingImpl extends BbsFragmentMyIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, taken from index 0 of the mapped views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsFragmentMyIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BbsFragmentMyIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, used for the identity list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so a full invalidation rebinds the list.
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
        // Only the viewModel id is handled, and other ids return false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.bbs.vm.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.bbs.vm.UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the identity LiveData registered in executeBindings. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyIdentityLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.MyIdentityVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyIdentityLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.MyIdentityVo>> ViewModelMyIdentityLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and reports the binding as dirty.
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
        synchronized(this) {
            // Flags are taken and cleared under one lock, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.bean.MyIdentityVo>> viewModelMyIdentityLiveData = null;
        java.util.List<com.zx.box.common.bean.MyIdentityVo> viewModelMyIdentityLiveDataGetValue = null;
        com.zx.box.bbs.vm.UserCenterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myIdentityLiveData
                    viewModelMyIdentityLiveData = viewModel.get_myIdentityLiveData();
                }
            // Registers even when the LiveData is null, so slot 0 follows the current view model.
            updateLiveDataRegistration(0, viewModelMyIdentityLiveData);


            if (viewModelMyIdentityLiveData != null) {
                // read viewModel.myIdentityLiveData.getValue()
                viewModelMyIdentityLiveDataGetValue = viewModelMyIdentityLiveData.getValue();
            }
        }
        // Example: a list post leaves 0x1, and 0x1 & 0x7 = 0x1, so the adapter gets the new value.
        // A null view model or LiveData passes null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelMyIdentityLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myIdentityLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
