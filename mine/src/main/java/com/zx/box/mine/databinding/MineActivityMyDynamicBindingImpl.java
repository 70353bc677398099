/*
 * Binds the three LiveData values of MyDynamicViewModel (the dynamic list, the load state and the
 * page info) to a recycler view and a refresh layout. Each LiveData sits in its own observer slot
 * (0, 1, 2) with its own dirty bit, so a change to one re-reads and re-applies only that value.
 * setViewModel (bit 0x8) or invalidateAll (bit 0x10) re-reads all three. The load state is
 * two-way: refreshListener, attached once after invalidateAll, writes the refresh layout's state
 * back into viewModel.loadState.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityMyDynamicBindingImpl extends MineActivityMyDynamicBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title bar has a fixed id slot (3). The recycler view (2) and the refresh layout
        // (1) are bound views that the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener refreshListener = new androidx.databinding.InverseBindingListener() {
        // Called by the refresh layout through the listener installed in executeBindings. It reads
        // the layout's current LoadState and stores it in viewModel.loadState, skipping the write
        // when the model or that LiveData is null. The store then reaches onLoadStateChanged, and
        // a later pass calls setLoadState with that value.
        @Override
        public void onChange() {
            // Inverse of RefreshLayoutBindingAdapter.getLoadState(refreshLayout)
            //         is viewModel.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
            com.zx.box.common.model.LoadState callbackArg_0 = RefreshLayoutBindingAdapter.getLoadState(refreshLayout);
            // viewModel
            com.zx.box.mine.vm.MyDynamicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelLoadStateJavaLangObjectNull = false;
            viewModelLoadStateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLoadStateJavaLangObjectNull) {

                // viewModel.loadState != null
                boolean viewModelLoadStateJavaLangObjectNull_1 = false;
                // viewModel.loadState
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
                viewModelLoadState = viewModel.getLoadState();
                viewModelLoadStateJavaLangObjectNull_1 = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull_1) {


                    viewModelLoadState.setValue(callbackArg_0);
                }
            }
        }
    };

    public MineActivityMyDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineActivityMyDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the slots registered in executeBindings: 0 for the list, 1
        // for the load state, 2 for the page info.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so it refreshes all three
                // values. It is also the only bit that installs refreshListener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MyDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MyDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData and
            // moves each observer to them. A null model unregisters them and binds nulls.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MyDynamicVo>>) object, fieldId);
            case 1 :
                return onLoadStateChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onPageToolChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MyDynamicVo>> ViewModelList, int fieldId) {
        // Only whole-value notifications (BR._all) mark the list dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadStateChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPageToolChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageInfo, int fieldId) {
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
            // Copy-and-clear under the lock, so bits that observers set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
        com.zx.box.common.model.PageTool viewModelPageInfoGetValue = null;
        com.zx.box.mine.vm.MyDynamicViewModel viewModel = mViewModel;
        java.util.List<com.zx.box.mine.model.MyDynamicVo> viewModelListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.MyDynamicVo>> viewModelList = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageInfo = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;

        // 0x1f is the union of all five bits, and each inner block uses its own mask so a single
        // LiveData change reads only its own value. Example: a list update sets 0x1, which meets
        // 0x19 but not 0x1a or 0x1c, so the load state and page info are neither read nor
        // re-applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.list
                if (viewModel != null) {
                        viewModelList = viewModel.getDynamicList();
                }
                // Registering null drops the previous observer for slot 0, for example after
                // setViewModel(null).
                updateLiveDataRegistration(0, viewModelList);
                if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListGetValue = viewModelList.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.loadState
                if (viewModel != null) {
                        viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(1, viewModelLoadState);
                if (viewModelLoadState != null) {
                        viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.pageInfo
                if (viewModel != null) {
                        viewModelPageInfo = viewModel.getPageInfo();
                }
                updateLiveDataRegistration(2, viewModelPageInfo);
                if (viewModelPageInfo != null) {
                        viewModelPageInfoGetValue = viewModelPageInfo.getValue();
                }
            }
        }
        // The apply steps repeat the read masks, so each adapter call runs exactly when its value
        // was read. Values that were skipped keep their null defaults and are never applied.
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGetValue);
        }
        // Runs only on the pass after invalidateAll, and after setLoadState in the same pass. The
        // first state pushed into the refresh layout is therefore set before refreshListener is
        // attached.
        if ((dirtyFlags & 0x10L) != 0) {
            RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): loadState
        flag 2 (0x4L): pageInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
