/*
 * Keeps a RecyclerView and its SmartRefreshStateLayout in step with a FansListViewModel through
 * three observed LiveData fields. These are fansList, loadState and pageInfo, as local fields 0, 1
 * and 2 with dirty bits 0x1, 0x2 and 0x4. Bit 0x8 marks a new view model and 0x10 a full
 * invalidation. Each LiveData block in executeBindings runs when its own bit, 0x8 or 0x10 is
 * pending. The load state runs both ways: loadStateListener writes the layout's state into the
 * view model, and the change returns through bit 0x2.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;
import com.zx.box.mine.BR;

public class MineFragmentFansBindingImpl extends MineFragmentFansBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. mapBindings finds both views by their binding tags:
     * the refresh layout, which is the root, in slot 0 and the RecyclerView in slot 1, hence the
     * count of 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

        /**
         * Installed only on passes with bit 0x10. It copies the layout's LoadState into
         * viewModel.loadState, and the write is skipped if no view model is bound or its loadState
         * is null.
         */
        public androidx.databinding.InverseBindingListener loadStateListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of loadState.getValue()
                //         is viewModel.getLoadState().setValue((com.zx.box.common.model.LoadState) callbackArg_0)
                com.zx.box.common.model.LoadState callbackArg_0 = RefreshLayoutBindingAdapter.getLoadState(refreshLayout);
                // viewModel.getLoadState()
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getLoadState() != null
                boolean viewModelJavaLangObjectNullviewModelGetLoadStateJavaLangObjectNull = false;
                // viewModel
                com.zx.box.mine.vm.FansListViewModel viewModel = MineFragmentFansBindingImpl.this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLoadState = viewModel.getLoadState();

                    viewModelJavaLangObjectNullviewModelGetLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                    if (viewModelJavaLangObjectNullviewModelGetLoadStateJavaLangObjectNull) {


                        // Through the observer registered as local field 1, this raises bit 0x2,
                        // so the next pass pushes the state back into the layout.
                        viewModelLoadState.setValue(callbackArg_0);
                    }
                }
            }
        };

    public MineFragmentFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MineFragmentFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the refresh layout itself, so there is no separate root field. The 3 counts
        // the observed LiveData fields.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings includes 0x10, so this bit rebinds everything and
                // installs the listener.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.FansListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.FansListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three LiveData are re-read and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the ids used in executeBindings: 0 fansList, 1 loadState, 2
        // pageInfo. A mismatch would raise the wrong bit and refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFansList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FansOrFollowVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFansList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FansOrFollowVo>> ViewModelFansList, int fieldId) {
        // Only BR._all, the id LiveData changes arrive with, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPageInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageInfo, int fieldId) {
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
            // Reading and clearing under the lock keeps bits raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FansOrFollowVo>> viewModelFansList = null;
        com.zx.box.mine.vm.FansListViewModel viewModel = this.mViewModel;
        java.util.List<com.zx.box.mine.model.FansOrFollowVo> viewModelFansListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        com.zx.box.common.model.PageTool viewModelPageInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> viewModelPageInfo = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the list is reloaded on full invalidation, a new view
            // model, or a fansList change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansList
                        viewModelFansList = viewModel.getFansList();
                    }
                    // A null argument drops the observer left on an earlier model's fansList; a
                    // non-null one takes its place as local field 0.
                    updateLiveDataRegistration(0, viewModelFansList);


                    if (viewModelFansList != null) {
                        // read viewModel.fansList.getValue()
                        viewModelFansListGetValue = viewModelFansList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    updateLiveDataRegistration(1, viewModelLoadState);


                    if (viewModelLoadState != null) {
                        // read viewModel.loadState.getValue()
                        viewModelLoadStateGetValue = viewModelLoadState.getValue();
                    }
            }
            // Example: only pageInfo changed, so dirtyFlags is 0x4. 0x4 & 0x19 and 0x4 & 0x1a are
            // 0, but 0x4 & 0x1c is 0x4, so only the page tool is read and applied.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageInfo
                        viewModelPageInfo = viewModel.getPageInfo();
                    }
                    updateLiveDataRegistration(2, viewModelPageInfo);


                    if (viewModelPageInfo != null) {
                        // read viewModel.pageInfo.getValue()
                        viewModelPageInfoGetValue = viewModelPageInfo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing model, a null LiveData or an unset value all reach setItems as null.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelFansListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGetValue);
        }
        // Reached only on full invalidation, never by setViewModel alone.
        if ((dirtyFlags & 0x10L) != 0) {

            RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, loadStateListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fansList
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.pageInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
