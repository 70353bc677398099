/*
 * Connects a FansListViewModel to a RecyclerView and a SmartRefreshStateLayout. The bind pass
 * observes three LiveData of the model in slots 0 to 2 (the item list, the load state and the page
 * info) and pushes their values through the binding adapters. A change to any of them marks one
 * dirty bit and schedules a new pass. In the other direction, an inverse listener copies the
 * layout's load state back into the model's load state LiveData, so the load state flows both
 * ways.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.model.FansOrFollowVo;
import com.zx.box.mine.vm.FansListViewModel;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;
import com.zx.box.mine.BR;

import java.util.List;

public class MineFragmentMessageFollowBindingImpl extends MineFragmentMessageFollowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Reads the refresh layout's current load state and writes it into the model's
     * MutableLiveData. It does nothing when no model or no LiveData is set, and it is attached to
     * the layout only on a pass that carries bit 16.
     */
    public InverseBindingListener refreshLayoutrefreshListener;
    public long mDirtyFlags;

    public MineFragmentMessageFollowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views are mapped: 0 is the root ConstraintLayout, 1 is the refresh layout and 2 is
        // the RecyclerView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public MineFragmentMessageFollowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The three local fields match the three LiveData slots observed in executeBindings.
        super(dataBindingComponent, view, 3, (RecyclerView) boundViews[2], (SmartRefreshStateLayout) boundViews[1]);
        this.refreshLayoutrefreshListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                LoadState loadState = RefreshLayoutBindingAdapter.getLoadState(MineFragmentMessageFollowBindingImpl.this.refreshLayout);
                // The FansListViewModel is used here through its RefreshLoadMoreViewModel type,
                // which supplies getLoadState.
                RefreshLoadMoreViewModel refreshLoadMoreViewModel = MineFragmentMessageFollowBindingImpl.this.mViewModel;
                if (refreshLoadMoreViewModel != null) {
                    MutableLiveData<LoadState> loadState2 = refreshLoadMoreViewModel.getLoadState();
                    if (loadState2 != null) {
                        loadState2.setValue(loadState);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask used by executeBindings, so a full invalidation reads all
            // three LiveData again and attaches the refresh listener.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((FansListViewModel) obj);
        return true;
    }

    @Override // com.zx.box.mine.databinding.MineFragmentMessageFollowBinding
    public void setViewModel(@Nullable FansListViewModel fansListViewModel) {
        // The model itself is not registered; only its LiveData are, on the next pass. Setting bit
        // 8 forces that pass to look them up on the new model.
        this.mViewModel = fansListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FansListViewModel fansListViewModel = this.mViewModel;
        PageTool pageTool = null;
        List<FansOrFollowVo> list = null;
        LoadState loadState = null;
        // bit 1: list, 2: load state, 4: page info, 8: view model, 16: invalidate all
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<List<FansOrFollowVo>> fansList = fansListViewModel != null ? fansListViewModel.getFansList() : null;
                // With no model the LiveData is null, so list stays null and null is what reaches
                // the adapter.
                updateLiveDataRegistration(0, fansList);
                if (fansList != null) {
                    list = fansList.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<LoadState> loadState2 = fansListViewModel != null ? fansListViewModel.getLoadState() : null;
                updateLiveDataRegistration(1, loadState2);
                if (loadState2 != null) {
                    loadState = loadState2.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<PageTool> pageInfo = fansListViewModel != null ? fansListViewModel.getPageInfo() : null;
                updateLiveDataRegistration(2, pageInfo);
                if (pageInfo != null) {
                    pageTool = pageInfo.getValue();
                }
            }
        }
        if ((dirtyFlags & 25) != 0) {
            // Example: a list update sets only bit 1. 1 & 25 is 1 while 1 & 26 and 1 & 28 are 0,
            // so only the items are pushed.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, list);
        }
        if ((dirtyFlags & 26) != 0) {
            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, loadState);
        }
        // The listener is attached only on passes carrying bit 16, which invalidateAll sets, so
        // ordinary changes do not attach it again.
        if ((dirtyFlags & 16) != 0) {
            RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, this.refreshLayoutrefreshListener);
        }
        if ((dirtyFlags & 28) != 0) {
            RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, pageTool);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onPageToolChanged((MutableLiveData) obj, fieldId);
            }
            return onLoadStateChanged((MutableLiveData) obj, fieldId);
        }
        return onFansListChanged((MutableLiveData) obj, fieldId);
    }

    public final boolean onFansListChanged(MutableLiveData<List<FansOrFollowVo>> liveData, int fieldId) {
        // Only BR._all marks the slot dirty. Other field ids return false and request no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onLoadStateChanged(MutableLiveData<LoadState> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPageToolChanged(MutableLiveData<PageTool> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
