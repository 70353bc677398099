/*
 * Binds a view model's report list, load state and page tool to a RecyclerView and a
 * SmartRefreshStateLayout, and writes load-state changes made by the layout back into the view
 * model. setData and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes just the parts
 * whose bits are set. The slot numbers used in updateLiveDataRegistration and in onFieldChange
 * must agree.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;

public class BbsFragmentManageReportBindingImpl extends BbsFragmentManageReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Inverse binding: it copies srlPost's current load state into data.loadState, and skips the
     * write when no view model is set or its loadState is null. That setValue comes back through
     * slot 1 in onFieldChange, and the next pass sends the value to srlPost again.
     */
    private InverseBindingListener srlPostLoadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.loadState
            //         is data.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
            LoadState loadStateData = SmartRefreshBindingAdapter.getLoadState(srlPost);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            RefreshLoadMoreViewModel data = mData;

            // mData is held here as a RefreshLoadMoreViewModel, and its getLoadState gives the
            // MutableLiveData written below.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // data.loadState != null
                boolean dataLoadStateJavaLangObjectNull = false;
                // data.loadState
                MutableLiveData<LoadState> dataLoadState = null;
                // data.loadState
                dataLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {




                    dataLoadState.setValue(((LoadState) (loadStateData)));
                }
            }
        }
    };

    /**
     * mapBindings returns the layout's two views: index 0 is the root refresh layout and index 1
     * is the list.
     */
    public BbsFragmentManageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BbsFragmentManageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable LiveData slots: list, loadState and pageTool.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        this.rcv.setTag(null);
        this.srlPost.setTag(null);

        setRootTag(root);
        // Queues the first binding pass, which also attaches the load-state listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone suffices because every mask in executeBindings includes it, so
                // all three LiveData are re-read and the listener is reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including the all-ones value mDirtyFlags starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is handled, and other ids return false. An object of another type fails
        // the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ManageReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ManageReportViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new view model refreshes and
            // re-registers list, loadState and pageTool.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slots given to updateLiveDataRegistration: 0 is list, 1 is loadState
        // and 2 is pageTool. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ReportInfoVo>>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ReportInfoVo>> DataList, int fieldId) {
        // Only BR._all, a whole-value change, sets the bit, and true tells the caller the binding
        // is dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving mid-pass sets new bits
            // for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.ReportInfoVo>> dataList = null;
        java.util.List<com.zx.box.bbs.model.ReportInfoVo> dataListGetValue = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        com.zx.box.bbs.vm.ManageReportViewModel data = mData;

        // 0x19 is list 0x1, data 0x8 or initial 0x10. Example: a pageTool post sets 0x4, and 0x4 &
        // 0x19 = 0, so the list is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }
            // Registers even when dataList is null, so slot 0 follows the current view model's
            // LiveData.
            updateLiveDataRegistration(0, dataList);


            if (dataList != null) {
                // read data.list.getValue()
                dataListGetValue = dataList.getValue();
            }
        }
        // 0x1a is loadState 0x2, data 0x8 or initial 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (data != null) {
                    // read data.loadState
                    dataLoadState = data.getLoadState();
                }
            updateLiveDataRegistration(1, dataLoadState);


            if (dataLoadState != null) {
                // read data.loadState.getValue()
                dataLoadStateGetValue = dataLoadState.getValue();
            }
        }
        // 0x1c is pageTool 0x4, data 0x8 or initial 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (data != null) {
                    // read data.pageTool
                    dataPageTool = data.getPageTool();
                }
            updateLiveDataRegistration(2, dataPageTool);


            if (dataPageTool != null) {
                // read data.pageTool.getValue()
                dataPageToolGetValue = dataPageTool.getValue();
            }
        }
        // Views are set after all reads. A missing view model or list gives the adapter null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateGetValue);
        }
        // The listener is set only on full invalidation (0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostLoadStateAttrChanged);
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
        flag 4 (0x10L): null
    */
}
