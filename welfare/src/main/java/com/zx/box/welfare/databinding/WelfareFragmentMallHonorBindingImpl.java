package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;

/**
 * Binds a MallHonorViewModel to the mall honour list layout: a RecyclerView inside a
 * SmartRefreshStateLayout, with two-way binding of the load state.
 */
public class WelfareFragmentMallHonorBindingImpl extends WelfareFragmentMallHonorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener srlAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.loadState
            com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.welfare.vm.MallHonorViewModel data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataLoadState = data.getLoadState();

                dataJavaLangObjectNull = (dataLoadState) != (null);
                if (dataJavaLangObjectNull) {




                    // setValue must run on the main thread, and it notifies loadState's observers,
                    // this binding included.
                    dataLoadState.setValue(loadState);
                }
            }
        }
    };

    public WelfareFragmentMallHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 view slots: srl at 0, rcv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WelfareFragmentMallHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData: list, loadState and pageTool, local field ids 0 to 2.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
        );
        this.rcv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 4 is inside every mask in executeBindings, so every view updates and the
            // listener gets attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.MallHonorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.MallHonorViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>>) object, fieldId);
            case 1:
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2:
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>> ViewModelDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelDataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelDataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset the flags together under the lock, so changes made during this pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> viewModelDataLoadState = null;
        com.zx.box.common.model.LoadState viewModelDataLoadStateGetValue = null;
        com.zx.box.common.model.PageTool viewModelDataPageToolGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>> viewModelDataList = null;
        java.util.List<com.zx.box.welfare.model.IntegralMallVo> viewModelDataListGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelDataPageTool = null;
        com.zx.box.common.model.LoadState viewModelDataLoadStateGetValueAsCommonModelLoadState = null;
        com.zx.box.welfare.vm.MallHonorViewModel viewModelData = mData;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4: a list change, setData or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelData != null) {
                    // read data.list
                    viewModelDataList = viewModelData.getList();
                }
                // Registering null unhooks the list LiveData of a replaced data object.
                updateLiveDataRegistration(0, viewModelDataList);


                if (viewModelDataList != null) {
                    // read data.list.getValue()
                    viewModelDataListGetValue = viewModelDataList.getValue();
                }
            }
            // 0x1a covers flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelData != null) {
                    // read data.loadState
                    viewModelDataLoadState = viewModelData.getLoadState();
                }
                updateLiveDataRegistration(1, viewModelDataLoadState);


                if (viewModelDataLoadState != null) {
                    // read data.loadState.getValue()
                    viewModelDataLoadStateGetValue = viewModelDataLoadState.getValue();
                }
                viewModelDataLoadStateGetValueAsCommonModelLoadState = viewModelDataLoadStateGetValue;
            }
            // 0x1c covers flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelData != null) {
                    // read data.pageTool
                    viewModelDataPageTool = viewModelData.getPageTool();
                }
                updateLiveDataRegistration(2, viewModelDataPageTool);


                if (viewModelDataPageTool != null) {
                    // read data.pageTool.getValue()
                    viewModelDataPageToolGetValue = viewModelDataPageTool.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null list reaches the adapter when data, its list LiveData or the value is
            // missing.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, viewModelDataListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, viewModelDataLoadStateGetValueAsCommonModelLoadState);
        }
        // Flag 4 is set only by invalidateAll, so the listener is attached on that pass only.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(srl, srlAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, viewModelDataPageToolGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data.loadState
        flag 2 (0x4L): data.pageTool
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
