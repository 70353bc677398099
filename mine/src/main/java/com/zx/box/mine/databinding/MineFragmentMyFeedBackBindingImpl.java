/*
 * Links a MyFeedBackViewModel to a RecyclerView and a SmartRefreshStateLayout. The feedBackList,
 * loadState and pageInfo LiveData values are observed in slots 0 to 2; each change, a new view
 * model or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * the bits and refreshes only the views they cover, while stateChangeListener writes the layout's
 * load state into the view model.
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
import com.zx.box.mine.model.FeedBackVo;
import com.zx.box.mine.vm.MyFeedBackViewModel;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;

import java.util.List;

public class MineFragmentMyFeedBackBindingImpl extends MineFragmentMyFeedBackBinding {

    /**
     * No included layouts and no id-only views, so both stay null.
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
            // Null view model or null loadState LiveData means the state taken from the layout is
            // not stored.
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
                    // With this LiveData observed, the write comes back as a slot 1 change and is
                    // set on the layout again.
                    viewModelLoadStateObservable.setValue(stateChangeListenerLoadState);
                }
            }
        }
    };

    public MineFragmentMyFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: refresh layout at index 0, recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MineFragmentMyFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed slot count; tags used while mapping are cleared on both views below.
        super(bindingComponent, root, 3, (RecyclerView) bindings[1], (SmartRefreshStateLayout) bindings[0]);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x10, which every branch in executeBindings tests, so
                // the next pass refills everything and attaches the listener.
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
        // Only BR.viewModel is accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MyFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyFeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reaches the three LiveData branches but not the listener branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot number from updateLiveDataRegistration to its handler; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedBackList((MutableLiveData<List<FeedBackVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((MutableLiveData<LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageInfo((MutableLiveData<PageTool>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFeedBackList(MutableLiveData<List<FeedBackVo>> ViewModelFeedBackList, int fieldId) {
        // LiveData changes arrive as BR._all. Other ids cause no rebind.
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
    /**
     * Bit 0x4 selects only the page info branch, so a page change leaves the list and load state
     * as they are.
     */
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
        long dirtyFlags = 0;
        // Clearing inside the lock means a change during binding leaves its bit set for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FeedBackVo> viewModelFeedBackListGet = null;
        PageTool viewModelPageInfoGet = null;
        LoadState viewModelLoadStateGet = null;
        MyFeedBackViewModel viewModel = mViewModel;
        MutableLiveData<LoadState> viewModelLoadState = null;
        MutableLiveData<List<FeedBackVo>> viewModelFeedBackList = null;
        MutableLiveData<PageTool> viewModelPageInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the feedback list bit plus the view model and invalidate bits; a pure
            // page info change (0x4) gives 0x4 & 0x19 = 0 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedBackList
                    viewModelFeedBackList = viewModel.getFeedBackList();
                }
                // Called even with null so slot 0 stops observing a LiveData from an earlier view
                // model.
                updateLiveDataRegistration(0, viewModelFeedBackList);
                if (viewModelFeedBackList != null) {
                    // read viewModel.feedBackList.getValue()
                    viewModelFeedBackListGet = viewModelFeedBackList.getValue();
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
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelFeedBackListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only with bit 0x10, so the listener is not attached again on each view model
            // change.
            RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, stateChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedBackList
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.pageInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
