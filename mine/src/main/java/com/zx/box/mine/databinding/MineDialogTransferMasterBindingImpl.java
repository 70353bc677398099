/*
 * Keeps a member RecyclerView and a SmartRefreshStateLayout in step with a
 * GuildTransferMasterViewModel through three observed LiveData fields. These are loadState,
 * pageInfo and memberList, as local fields 0 to 2 with dirty bits 0x1, 0x2 and 0x4. Bit 0x8 marks
 * a newly set view model and 0x10 a full invalidation. executeBindings re-reads, re-registers and
 * applies only the values whose mask overlaps the pending bits. The load state runs both ways:
 * loadStateListener copies the layout's state into the view model, and the resulting LiveData
 * change comes back through bit 0x1.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;
import com.zx.box.mine.BR;

public class MineDialogTransferMasterBindingImpl extends MineDialogTransferMasterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 3 to 6. Slots 0 to 2 are left for the root, the refresh layout
     * and the member list, which gives the count of 7 passed below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_nav_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.view_title_divide, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        /**
         * Attached to the refresh layout only on a pass where bit 0x10 is set. When the layout
         * reports a change, it reads the layout's LoadState and writes it into
         * viewModel.loadState. Nothing is written if no view model is bound or its loadState is
         * null.
         */
        public androidx.databinding.InverseBindingListener loadStateListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of loadState.getValue()
                //         is viewModel.getLoadState().setValue((com.zx.box.common.model.LoadState) callbackArg_0)
                com.zx.box.common.model.LoadState callbackArg_0 = RefreshLayoutBindingAdapter.getLoadState(refreshLayout);
                // viewModel.getLoadState()
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
                // viewModel
                com.zx.box.mine.vm.GuildTransferMasterViewModel viewModel = MineDialogTransferMasterBindingImpl.this.mViewModel;

                if ((viewModel) != (null)) {

                    viewModelLoadState = viewModel.getLoadState();
                    if ((viewModelLoadState) != (null)) {

                        // If the binding's observer on this LiveData is active, it raises bit 0x1,
                        // and the next pass pushes the state back into the layout. setValue must
                        // run on the main thread.
                        viewModelLoadState.setValue(callbackArg_0);
                    }
                }
            }
        };

    public MineDialogTransferMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineDialogTransferMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per observed LiveData. Each cast takes the slot fixed either in
        // sViewsWithIds or by mapBindings for the tagged views.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberList.setTag(null);
        this.refreshLayout.setTag(null);
        // Clearing tags only on the views that carry bindings, then tagging the root, lets the
        // binding be looked up from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings, so this one bit refreshes
                // everything. It is also the only bit that installs loadStateListener.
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
        // Any id but BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.GuildTransferMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.GuildTransferMasterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model makes all three
            // LiveData be re-read and re-registered. It does not reinstall the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the ids given to updateLiveDataRegistration: 0 loadState, 1 pageInfo, 2
        // memberList. A true result lets the base class schedule a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelPageInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeViewModelMemberList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and returns false, so
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPageInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMemberList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>> ViewModelMemberList, int fieldId) {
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
            // Taking a snapshot and clearing under the lock keeps any bits raised while this pass
            // runs for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
        com.zx.box.mine.vm.GuildTransferMasterViewModel viewModel = this.mViewModel;
        com.zx.box.common.model.PageTool viewModelPageInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>> viewModelMemberList = null;
        java.util.List<com.zx.box.mine.model.GuildMemberVo> viewModelMemberListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> viewModelPageInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the load state is refreshed on full invalidation, on a
            // new view model, or on its own LiveData change only.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    // Runs even when viewModelLoadState is null, which drops any observer left on
                    // an earlier model's LiveData. A non-null value takes its place as local field
                    // 0.
                    updateLiveDataRegistration(0, viewModelLoadState);


                    if (viewModelLoadState != null) {
                        // read viewModel.loadState.getValue()
                        viewModelLoadStateGetValue = viewModelLoadState.getValue();
                    }
            }
            // 0x1a swaps in bit 0x2, pageInfo's own change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageInfo
                        viewModelPageInfo = viewModel.getPageInfo();
                    }
                    updateLiveDataRegistration(1, viewModelPageInfo);


                    if (viewModelPageInfo != null) {
                        // read viewModel.pageInfo.getValue()
                        viewModelPageInfoGetValue = viewModelPageInfo.getValue();
                    }
            }
            // Example: only memberList posted, so dirtyFlags is 0x4. 0x4 & 0x1c is 0x4, while 0x4
            // & 0x19 and 0x4 & 0x1a are 0, so only the list is read and applied.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberList
                        viewModelMemberList = viewModel.getMemberList();
                    }
                    updateLiveDataRegistration(2, viewModelMemberList);


                    if (viewModelMemberList != null) {
                        // read viewModel.memberList.getValue()
                        viewModelMemberListGetValue = viewModelMemberList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing view model, a null LiveData or an unset value all reach setItems as a null
            // list.
            RecyclerViewBindingAdapter.setItems(this.memberList, viewModelMemberListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGetValue);
        }
        // Only a full invalidation reaches this block; setViewModel alone (0x8) does not.
        if ((dirtyFlags & 0x10L) != 0) {

            RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, loadStateListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel.pageInfo
        flag 2 (0x4L): viewModel.memberList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
