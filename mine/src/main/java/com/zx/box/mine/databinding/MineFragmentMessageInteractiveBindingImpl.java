/*
 * Connects a MyDynamicViewModel to a RecyclerView and a SmartRefreshStateLayout. Each bind pass
 * reads up to three LiveData of the model (the item list, the load state and the page info),
 * registers them in slots 0 to 2, and hands their values to the binding adapters. When one of them
 * changes, its handler marks one dirty bit so that the next pass updates just that part. An
 * inverse listener carries the layout's load state back into the model, so the load state flows
 * both ways.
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
import com.zx.box.mine.model.MyDynamicVo;
import com.zx.box.mine.vm.MyDynamicViewModel;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;
import com.zx.box.mine.BR;

import java.util.List;

public class MineFragmentMessageInteractiveBindingImpl extends MineFragmentMessageInteractiveBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Copies the refresh layout's load state into the model's load state MutableLiveData, and
     * skips the write when either is null. executeBindings attaches it only when bit 16 is set.
     */
    public InverseBindingListener refreshLayoutrefreshListener;
    public long mDirtyFlags;

    public MineFragmentMessageInteractiveBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array holds three views: 0 is the root ConstraintLayout, 1 is the refresh layout and
        // 2 is the RecyclerView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public MineFragmentMessageInteractiveBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The local field count of 3 matches the LiveData slots 0 to 2 used in executeBindings.
        super(dataBindingComponent, view, 3, (RecyclerView) boundViews[2], (SmartRefreshStateLayout) boundViews[1]);
        this.refreshLayoutrefreshListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                LoadState loadState = RefreshLayoutBindingAdapter.getLoadState(MineFragmentMessageInteractiveBindingImpl.this.refreshLayout);
                // The MyDynamicViewModel is read through its RefreshLoadMoreViewModel type, which
                // provides getLoadState.
                RefreshLoadMoreViewModel refreshLoadMoreViewModel = MineFragmentMessageInteractiveBindingImpl.this.mViewModel;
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
            // Bit 16 belongs to every mask in executeBindings, so this refreshes all three
            // LiveData and the listener.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MyDynamicViewModel) obj);
        return true;
    }

    @Override // com.zx.box.mine.databinding.MineFragmentMessageInteractiveBinding
    public void setViewModel(@Nullable MyDynamicViewModel myDynamicViewModel) {
        // Only the model reference is stored here. Its LiveData are registered on the next pass,
        // and bit 8 makes that pass fetch them from this model.
        this.mViewModel = myDynamicViewModel;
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
        MyDynamicViewModel myDynamicViewModel = this.mViewModel;
        PageTool pageTool = null;
        List<MyDynamicVo> list = null;
        LoadState loadState = null;
        // bit 1: list, 2: load state, 4: page info, 8: view model, 16: invalidate all
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<List<MyDynamicVo>> dynamicList = myDynamicViewModel != null ? myDynamicViewModel.getDynamicList() : null;
                // Without a model this registers null in slot 0, and list stays null.
                updateLiveDataRegistration(0, dynamicList);
                if (dynamicList != null) {
                    list = dynamicList.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<LoadState> loadState2 = myDynamicViewModel != null ? myDynamicViewModel.getLoadState() : null;
                updateLiveDataRegistration(1, loadState2);
                if (loadState2 != null) {
                    loadState = loadState2.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<PageTool> pageInfo = myDynamicViewModel != null ? myDynamicViewModel.getPageInfo() : null;
                updateLiveDataRegistration(2, pageInfo);
                if (pageInfo != null) {
                    pageTool = pageInfo.getValue();
                }
            }
        }
        if ((dirtyFlags & 25) != 0) {
            // A null list, with no model or no value, is still passed to the adapter.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, list);
        }
        if ((dirtyFlags & 26) != 0) {
            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, loadState);
        }
        if ((dirtyFlags & 16) != 0) {
            // Running this only under bit 16 keeps the listener from being attached again on every
            // data change.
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
        return onDynamicListChanged((MutableLiveData) obj, fieldId);
    }

    public final boolean onDynamicListChanged(MutableLiveData<List<MyDynamicVo>> liveData, int fieldId) {
        // Only BR._all marks the list dirty. Any other field id returns false and requests no
        // rebind.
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
