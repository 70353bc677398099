/*
 * Keeps a RecyclerView and a SmartRefreshStateLayout in step with a MyLikeViewModel. Three
 * LiveData values of the view model (like list, load state, page info) are registered as local
 * fields 0, 1 and 2. A change to any of them, a new view model or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views, while stateChangeListener copies the layout's load
 * state back into the view model.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.model.MyLikeVo;
import com.zx.box.mine.vm.MyLikeViewModel;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;

import java.util.List;

public class MineFragmentMessageLikeBindingImpl extends MineFragmentMessageLikeBinding {

    /**
     * Both stay null: the layout has no included layouts and no views reached by id alone, so
     * mapBindings collects only the bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // writes the refresh layout's load state back into the view model
    public InverseBindingListener stateChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The layout's state is read first; when the view model or its loadState LiveData is
            // null, that value is dropped.
            LoadState stateChangeListenerLoadState = RefreshLayoutBindingAdapter.getLoadState(refreshLayout);
            RefreshLoadMoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadState
            MutableLiveData<LoadState> viewModelLoadStateObservable = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLoadStateObservable = viewModel.getLoadState();
                if (viewModelLoadStateObservable != null) {
                    // If this LiveData is being observed, the new value comes back through
                    // onChangeViewModelLoadState as bit 0x2 and setLoadState pushes it to the
                    // layout again.
                    viewModelLoadStateObservable.setValue(stateChangeListenerLoadState);
                }
            }
        }
    };

    public MineFragmentMessageLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two entries, the refresh layout at index 0 and the recycler view at index
        // 1, which is how the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MineFragmentMessageLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (RecyclerView) bindings[1], (SmartRefreshStateLayout) bindings[0]);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones start value with bit 4 (0x10).
                // Every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10) contains that bit, so the
                // next pass rereads all three LiveData values and also attaches
                // stateChangeListener.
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
            setViewModel((MyLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in 0x19, 0x1a and 0x1c, so a new view model makes all three LiveData values
            // be read and registered again, but not in 0x10, so the listener is not reattached.
            // With null, the three views receive null values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeList((MutableLiveData<List<MyLikeVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((MutableLiveData<LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageInfo((MutableLiveData<PageTool>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base binding schedule a rebind; bit 0x1 selects only the list
     * branch of executeBindings.
     */
    public final boolean onChangeViewModelLikeList(MutableLiveData<List<MyLikeVo>> ViewModelLikeList, int fieldId) {
        // LiveData reports changes as BR._all. Other ids are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadState(MutableLiveData<LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPageInfo(MutableLiveData<PageTool> ViewModelPageInfo, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are updated sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MyLikeVo> viewModelLikeListGet = null;
        PageTool viewModelPageInfoGet = null;
        LoadState viewModelLoadStateGet = null;
        MyLikeViewModel viewModel = mViewModel;
        MutableLiveData<LoadState> viewModelLoadState = null;
        MutableLiveData<List<MyLikeVo>> viewModelLikeList = null;
        MutableLiveData<PageTool> viewModelPageInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bits 0, 3 and 4. With only a load state change pending, dirtyFlags is 0x2:
            // 0x2 & 0x19 is 0, so the list is skipped, while 0x2 & 0x1a is 0x2, so only the load
            // state branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeList
                    viewModelLikeList = viewModel.getLikeList();
                }
                // Registering even a null LiveData stops observing one left in slot 0 by an
                // earlier view model; later changes in this slot reach onChangeViewModelLikeList.
                updateLiveDataRegistration(0, viewModelLikeList);
                if (viewModelLikeList != null) {
                    // read viewModel.likeList.getValue()
                    viewModelLikeListGet = viewModelLikeList.getValue();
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
                    viewModelLoadStateGet = viewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageInfo
                    viewModelPageInfo = viewModel.getPageInfo();
                }
                updateLiveDataRegistration(2, viewModelPageInfo);
                if (viewModelPageInfo != null) {
                    // read viewModel.pageInfo.getValue()
                    viewModelPageInfoGet = viewModelPageInfo.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelLikeListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only bit 0x10 attaches the listener, so it happens after construction or
            // invalidateAll, not on each view model change.
            RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, stateChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeList
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.pageInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
