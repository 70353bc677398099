/*
 * Binds a UserReplyViewModel, whose list holds UserCommentReplyVo items, to a layout with a
 * refresh layout, srlPost, and a recycler view, rcvTop. A new model or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings reads the model's list, loadState and
 * pageTool, keeps each LiveData observed in slots 0 to 2, and sends current values to the binding
 * adapters. Each later LiveData change goes through onFieldChange, which sets that field's bit so
 * the next pass redoes only that view property. loadStateAttrChanged copies srlPost's load state
 * back into data.loadState.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsFragmentUserReplyBindingImpl extends BbsFragmentUserReplyBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached only on a full pass (bit 0x10). It stores srlPost's current load state into
        // data.loadState, and skips the write when data or its loadState is null.
        @Override
        public void onChange() {
            // Inverse of data.loadState.value
            //         is data.loadState.setValue(loadState)
            com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> loadState1 = null;
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel mData = BbsFragmentUserReplyBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {


                loadState1 = mData.getLoadState();

                dataLoadStateJavaLangObjectNull = (loadState1) != (null);
                if (dataLoadStateJavaLangObjectNull) {
                    loadState1.setValue(loadState);
                }
            }
        }
    };

    public BbsFragmentUserReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 2 views of root, with srlPost at index 0 and rcvTop at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BbsFragmentUserReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one per slot 0 to 2 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.RecyclerViewTop) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        this.rcvTop.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        // This call overwrites the all-ones initial mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask of executeBindings, so this reloads all fields and is
                // the sole trigger for attaching loadStateAttrChanged.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id but BR.data; a value of another type fails the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.UserReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.UserReplyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 matches masks 0x19, 0x1a and 0x1c, so all three fields are re-read for the new
            // model, while the listener stays as attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls; an unknown slot yields false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.UserCommentReplyVo>>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.UserCommentReplyVo>> DataList, int fieldId) {
        // Only BR._all sets a bit; bit 0x1 causes the next pass to refresh rcvTop alone, and
        // returning true asks for that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        // Bit 0x2 narrows the next pass to loadState and setLoadState.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        // Bit 0x4 narrows the next pass to pageTool and setPageTool.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so bits set by changes during the view updates survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.bbs.model.UserCommentReplyVo> dataListGetValue = null;
        com.zx.box.bbs.vm.UserReplyViewModel mData = this.mData;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.UserCommentReplyVo>> dataList = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;

        // Example: the model was just replaced, flags 0x8; 0x19, 0x1a and 0x1c all match, and the
        // 0x10 test below does not.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read data.list
                    dataList = null;
                if (mData != null) {

                    dataList = mData.getList();
                }
                // A null dataList still goes through registration, which frees an observer left on
                // a previous model's list.
                updateLiveDataRegistration(0, dataList);


                if (dataList != null) {
                    // read data.list.getValue()
                    dataListGetValue = dataList.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read data.loadState
                    dataLoadState = null;
                if (mData != null) {

                    dataLoadState = mData.getLoadState();
                }
                updateLiveDataRegistration(1, dataLoadState);


                if (dataLoadState != null) {
                    // read data.loadState.getValue()
                    dataLoadStateGetValue = dataLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read data.pageTool
                    dataPageTool = null;
                if (mData != null) {

                    dataPageTool = mData.getPageTool();
                }
                updateLiveDataRegistration(2, dataPageTool);


                if (dataPageTool != null) {
                    // read data.pageTool.getValue()
                    dataPageToolGetValue = dataPageTool.getValue();
                }
            }
        }
        // With no model, the adapters are handed null values.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateGetValue);
        }
        // On a full pass this runs after setLoadState, so the listener is attached last.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, loadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, dataPageToolGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data.loadState
        flag 2 (0x4L): data.pageTool
        flag 3 (0x8L): data
    flag mapping end*/
}
