/*
 * Connects a topic search view model's list, load state and page tool LiveData to the recycler
 * view rcv and the refresh layout srl. Each model change or LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads back only the flagged values, keeps the
 * LiveData observers registered under ids 0 to 2, and calls the adapters. srl's own load state is
 * copied back into data.loadState by the inverse listener.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.model.TopicVo;
import com.zx.box.bbs.vm.SearchTopicViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.common.widget.RecyclerViewAtViewPager2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

import java.util.List;

public class BbsFragmentSearchTopicBindingImpl extends BbsFragmentSearchTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts and has no views known only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Writes the refresh layout's load state back into data.loadState
    private InverseBindingListener loadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.loadState.getValue()
            //         is data.loadState.setValue((LoadState) callbackArg_0)
            MutableLiveData<LoadState> dataLoadStateGetLoadState = null;
            // srl.loadState
            LoadState loadStateDataGetLoadState = SmartRefreshBindingAdapter.getLoadState(srl);
            // data
            SearchTopicViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;

            // Nothing is written when the model or its loadState LiveData is absent, so an early
            // state change from srl is simply lost.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataLoadStateGetLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadStateGetLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {

                    dataLoadStateGetLoadState.setValue(((LoadState) loadStateDataGetLoadState));
                }
            }
        }
    };
    // Dirty bits: 0x1 data.list, 0x2 data.loadState, 0x4 data.pageTool, 0x8 data, 0x10 listener setup
    private long mDirtyFlags = -1L;

    public BbsFragmentSearchTopicBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is srl and index 1 is rcv, which is a
        // RecyclerViewAtViewPager2 here.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BbsFragmentSearchTopicBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // 3 local observable field slots, matching the three ids registered in executeBindings.
        super(bindingComponent, root, 3
            , (RecyclerViewAtViewPager2) bindings[1]
            , (SmartRefreshStateLayout) bindings[0]
        );
        this.rcv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 replaces any pending bits, since it already selects every section, including
            // the one that sets the inverse listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings clears the bits, and again
            // after any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is bound here, so any other id returns false. A value of another type fails
        // the cast.
        if (BR.data == variableId) {
            setData((SearchTopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SearchTopicViewModel Data) {
        mData = Data;
        synchronized (this) {
            // Marking 0x8 triggers all three LiveData sections, because 0x8 is in each of 0x19,
            // 0x1a and 0x1c. A null model unregisters them and sends null to the adapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 carries a List of TopicVo rather than posts. Ids 1 and 2 are the load state and
        // page tool, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeData((MutableLiveData<List<TopicVo>>) object, fieldId);
            case 1:
                return onChangeLoadState((MutableLiveData<LoadState>) object, fieldId);
            case 2:
                return onChangePageTool((MutableLiveData<PageTool>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(MutableLiveData<List<TopicVo>> DataList, int fieldId) {
        // Changes that are not BR._all return false and set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadState(MutableLiveData<LoadState> DataLoadState, int fieldId) {
        // Values copied from srl by the inverse listener return here and are bound back to srl on
        // the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageTool(MutableLiveData<PageTool> DataPageTool, int fieldId) {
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
        synchronized (this) {
            // Reading and resetting together under the lock keeps bits set during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTopicViewModel data = mData;
        List<TopicVo> dataListGetValue = null;
        PageTool dataPageToolGetValue = null;
        LoadState dataLoadStateDataLoadState = null;
        LiveData<List<TopicVo>> dataList = null;
        LiveData<LoadState> dataLoadState = null;
        LiveData<PageTool> dataPageTool = null;

        // A lone list change (0x1) enters only the 0x19 section, so the load state and page tool
        // keep their last bound values.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }
                // The observer follows whichever LiveData the model now returns, and is removed if
                // that is null.
                updateLiveDataRegistration(0, dataList);

                if (dataList != null) {
                    // read data.list.getValue()
                    dataListGetValue = dataList.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.loadState
                    dataLoadState = data.getLoadState();
                }
                updateLiveDataRegistration(1, dataLoadState);

                if (dataLoadState != null) {
                    // read data.loadState.getValue()
                    dataLoadStateDataLoadState = dataLoadState.getValue();
                }
            }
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
        }
        // rcv receives null when there is no model or no list value, and is not skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            RecyclerViewBindingAdapter.data(this.rcv, dataListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateDataLoadState);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on the invalidateAll pass (0x10). Later model swaps keep the same listener.
            SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, (InverseBindingListener) loadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGetValue);
        }
    }
}
