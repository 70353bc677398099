/*
 * Binds the goods list from a CloudBuyViewModel's getHdGoods LiveData into one RecyclerView,
 * storing the model in the base class's mViewModel. setViewModel and LiveData callbacks only mark
 * bits in mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the
 * lock and re-observes the current LiveData in slot 0. It passes that LiveData's value to
 * RecyclerViewBindingAdapter.data. The constructor's invalidateAll makes the first pass a full
 * bind.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;

public class VmFragmentBuyListHdBindingImpl extends VmFragmentBuyListHdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: goods list changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public VmFragmentBuyListHdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Only one tagged view is mapped: the RecyclerView at index 0, with no includes or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public VmFragmentBuyListHdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The binding tag served mapBindings only, so it is cleared once the view is found.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id is left alone and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 forces the next pass to fetch getHdGoods again from the new model, or to clear
            // the list when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo>> ViewModelData, int fieldId) {
        // A LiveData update arrives as BR._all, marks bit 0 and returns true so a rebind is
        // requested; other field ids return false.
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
        // Taking and zeroing the flags together under the lock keeps a change made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudBuyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo>> viewModelData = null;
        java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo> androidXGoodsInfoVoList = null;

        // All three bits lead to the same work; a set view model (0x2) or a full rebind (0x4)
        // re-reads the list just like a data change (0x1).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelData = viewModel.getHdGoods();
                }
                // Re-targets slot 0 at the current LiveData, or releases it when there is no view
                // model, so a replaced model no longer causes rebinds.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    androidXGoodsInfoVoList = viewModelData.getValue();
                }
        }
        // The list may be null here, when there is no model or no value, and is passed on as is.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingAdapter.data(this.recyclerView, androidXGoodsInfoVoList);
        }
    }
}
