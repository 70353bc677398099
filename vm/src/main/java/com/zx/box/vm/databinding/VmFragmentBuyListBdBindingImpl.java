/*
 * Binds the goods list from a CloudBuyViewModel's getBdGoods LiveData into one RecyclerView.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the object lock and re-reads the LiveData. It then
 * re-registers observer slot 0 on that LiveData and hands the current list to
 * RecyclerViewBindingAdapter.data. The constructor ends with invalidateAll, so the first pending
 * pass is a full bind.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;

public class VmFragmentBuyListBdBindingImpl extends VmFragmentBuyListBdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: goods list changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public VmFragmentBuyListBdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the tagged views of the inflated tree into an array of size 1, so
        // only the RecyclerView at index 0 is expected; no includes or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public VmFragmentBuyListBdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The binding tag was only needed by mapBindings to find this view, so it is cleared
        // afterwards.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with just the full-rebind bit and schedules the
        // first bind.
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
        // Only the cloudBuyViewModel variable belongs to this layout; any other id changes nothing
        // and returns false.
        if (BR.cloudBuyViewModel == variableId) {
            setCloudBuyViewModel((com.zx.box.vm.cloud.vm.CloudBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudBuyViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel CloudBuyViewModel) {
        this.mCloudBuyViewModel = CloudBuyViewModel;
        synchronized(this) {
            // Bit 1 makes the next executeBindings fetch getBdGoods from the new model, and a null
            // model is handled the same way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cloudBuyViewModel);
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
        // Only whole-object notifications (BR._all) set bit 0 and return true, which asks for a
        // rebind; any other field id is ignored and returns false.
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
        // Copying and zeroing the flags in one locked step means a change that arrives while
        // binding runs sets a fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudBuyViewModel cloudBuyViewModel = mCloudBuyViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo>> viewModelData = null;
        java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo> androidXGoodsInfoVoList = null;

        // The mask 0x7 covers all three bits, so any change re-reads the list: a LiveData update
        // leaves dirtyFlags 0x1, 0x1 & 0x7 = 1, and the whole list is pushed again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (cloudBuyViewModel != null) {
                    viewModelData = cloudBuyViewModel.getBdGoods();
                }
                // Points observer slot 0 at the current LiveData; with no view model this passes
                // null, which drops any earlier observation so an old model's list stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    androidXGoodsInfoVoList = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Also runs with a null list, so the adapter receives null when there is no view model
            // or no value yet.
            RecyclerViewBindingAdapter.data(this.recyclerView, androidXGoodsInfoVoList);
        }
    }
}
