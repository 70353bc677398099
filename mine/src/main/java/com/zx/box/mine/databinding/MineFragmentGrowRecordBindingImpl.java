/*
 * Binds a MyGradeViewModel's level records to the RecyclerView, and its load state and page info
 * to the refresh layout. Changes to those three LiveData objects set bits 0x1, 0x2 and 0x4, a new
 * view model sets 0x8, and invalidateAll sets 0x10. executeBindings reads and applies only the
 * values whose masks match. inverseListener carries load-state changes from the layout back into
 * the view model, and it is attached only on the first pass after invalidateAll.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zx.box.mine.model.UserLevelRecordVo;
import com.zx.box.mine.vm.MyGradeViewModel;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;

import java.util.List;

public class MineFragmentGrowRecordBindingImpl extends MineFragmentGrowRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-mapped views, so both views come from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inverseListener = new InverseBindingListener() {
        // Reads the layout's current state through the adapter and sets it on
        // viewModel.getLoadState(); a null view model or null LiveData makes this a no-op.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLoadState().getValue()
            LoadState viewModelLoadState = RefreshLayoutBindingAdapter.getLoadState(refreshLayout);
            // The MyGradeViewModel field is widened to RefreshLoadMoreViewModel, which is where
            // this getLoadState call resolves.
            RefreshLoadMoreViewModel viewModel = MineFragmentGrowRecordBindingImpl.this.mViewModel;
            MutableLiveData<LoadState> viewModelLoadState1 = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadState1 = viewModel.getLoadState();

                viewModelJavaLangObjectNull = (viewModelLoadState1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Must run on the main thread; the slot-1 observer then flags 0x2, so the
                    // state returns to the layout on a later pass.
                    viewModelLoadState1.setValue(viewModelLoadState);
                }
            }
        }
    };
    // Dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Two tagged views: bindings[0] is the refresh layout and bindings[1] the RecyclerView.
     */
    public MineFragmentGrowRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MineFragmentGrowRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching slots 0 (records), 1 (load state) and 2 (page info).
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (SmartRefreshStateLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough, since 0x10 is part of 0x19, 0x1a and 0x1c.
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
        // Only BR.viewModel is accepted here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MyGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyGradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in all three per-value masks, so the new view model's getters are all
            // called and their LiveData re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match those given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordList((MutableLiveData<List<UserLevelRecordVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((MutableLiveData<LoadState>) object, fieldId);
            case 2 :
                return onChangeViewModelPageInfo((MutableLiveData<PageTool>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecordList(MutableLiveData<List<UserLevelRecordVo>> ViewModelRecordList, int fieldId) {
        // Only BR._all counts; returning true asks the base class for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by concurrent changes for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<UserLevelRecordVo>> viewModelRecordList = null;
        PageTool viewModelPageInfoGetValue = null;
        LoadState viewModelLoadStateGetValue = null;
        LiveData<LoadState> viewModelLoadState = null;
        List<UserLevelRecordVo> viewModelRecordListGetValue = null;
        MyGradeViewModel viewModel = mViewModel;
        LiveData<PageTool> viewModelPageInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines the records bit 0x1 with 0x8 and 0x10. Example: after setViewModel,
            // dirty = 0x8, and 0x8 & 0x19 = 0x8, so getLevelRecords is called again.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLevelRecords()
                    viewModelRecordList = viewModel.getLevelRecords();
                }
                // Also runs with null, dropping the observer left from a previous view model.
                updateLiveDataRegistration(0, viewModelRecordList);


                if (viewModelRecordList != null) {
                    viewModelRecordListGetValue = viewModelRecordList.getValue();
                }
            }

            // 0x1a combines load-state bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadState()
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(1, viewModelLoadState);


                if (viewModelLoadState != null) {
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
            }

            // 0x1c combines page-info bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPageInfo()
                    viewModelPageInfo = viewModel.getPageInfo();
                }
                updateLiveDataRegistration(2, viewModelPageInfo);


                if (viewModelPageInfo != null) {
                    viewModelPageInfoGetValue = viewModelPageInfo.getValue();
                }
            }
        }
        // The write mask equals the read mask, so the list passed is this pass's value, null when
        // no view model or no value exists.
        if ((dirtyFlags & 0x19L) != 0) {

            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelRecordListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGetValue);
        }
        // The listener goes on only when 0x10 is set, which invalidateAll alone does.
        if ((dirtyFlags & 0x10L) != 0) {

            RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, inverseListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getLevelRecords()
        flag 1 (0x2L): viewModel.getLoadState()
        flag 2 (0x4L): viewModel.getPageInfo()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
