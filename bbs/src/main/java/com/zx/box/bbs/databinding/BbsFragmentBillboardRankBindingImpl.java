/*
 * Binds a BillboardRankViewModel held in mData to a layout whose root is the RecyclerView rcv,
 * handing the current value of its rankList LiveData to RecyclerViewBindingAdapter.data. setData
 * and list changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-registers the observer on rankList and pushes the list.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsFragmentBillboardRankBindingImpl extends BbsFragmentBillboardRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the only view, rcv, is the root at slot 0 and needs no id table.
        sViewsWithIds = null;
    }

    public BbsFragmentBillboardRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array: mapBindings finds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BbsFragmentBillboardRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData field, local id 0, which onFieldChange sends to
        // onChangeDataRankList.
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
                // Flag 2 (0x4) lies in the 0x7 mask, so the next pass re-reads everything.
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
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.BillboardRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.BillboardRankViewModel Data) {
        // Flag 1 (0x2) makes the next pass read the list from the new model; null data sends a
        // null list to the adapter.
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
                return onChangeDataRankList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SignRankInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRankList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SignRankInfoVo>> DataRankList, int fieldId) {
        // Only a BR._all change sets flag 0 and requests a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.BillboardRankViewModel data = mData;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.SignRankInfoVo>> dataRankList = null;
        java.util.List<com.zx.box.bbs.model.SignRankInfoVo> dataRankListGetValue = null;
        boolean dataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read data == null
                dataJavaLangObjectNull = (data) == (null);

                if (!dataJavaLangObjectNull) {
                    // read data.rankList
                    dataRankList = data.getRankList();
                }
                updateLiveDataRegistration(0, dataRankList);


                if (dataRankList != null) {
                    // read data.rankList.getValue()
                    dataRankListGetValue = dataRankList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataRankListGetValue);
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
