/*
 * Binds a forum-attention screen to two view models: it feeds a post list into a RecyclerViewTop,
 * shows either that list or an included empty-state layout, and drives a SmartRefreshStateLayout's
 * load state and paging. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the dirty LiveData values and applies them to the views. The load state is two-way, because
 * a listener copies the refresh layout's state back into data.loadState. The included empty layout
 * receives the bbs model, and its own pending bindings run at the end of each pass.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.bbs.BR;

public class BbsFragmentForumAttentionBindingImpl extends BbsFragmentForumAttentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots; the include inside slot 2 (emptyContainer) places
        // bbs_layout_attention_empty into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"bbs_layout_attention_empty"},
            new int[] {4},
            new int[] {com.zx.box.bbs.R.layout.bbs_layout_attention_empty});
        // No views are looked up by id; every view comes from the tagged slots 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;

    public BbsFragmentForumAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the tagged views and the include, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, which matches ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zx.box.bbs.databinding.BbsLayoutAttentionEmptyBinding) bindings[4]
            , (com.zx.box.common.widget.RecyclerViewTop) bindings[3]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            );
        // Registers the included binding as a child, so its rebinding and lifecycle follow this
        // binding.
        setContainedBinding(this.layoutAttentionEmpty);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags have served their purpose once mapBindings has read them, so they are
        // cleared.
        this.rootLayout.setTag(null);
        this.emptyContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.rcvTop.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view and also attaches the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so plain assignment is
                // enough to force a full pass; any earlier bits are simply subsumed.
                mDirtyFlags = 0x40L;
        }
        layoutAttentionEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding has nothing
        // dirty.
        if (layoutAttentionEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than bbs or data returns false, which tells the caller that this layout
        // does not declare the variable.
        if (BR.bbs == variableId) {
            setBbs((com.zx.box.bbs.vm.BBSViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBbs(@Nullable com.zx.box.bbs.vm.BBSViewModel Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            // 0x10 only affects the setBbs call on the included layout, through the 0x50 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ForumAttentionViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of the 0x61, 0x62 and 0x64 masks, so a new data model re-reads all
            // three LiveData fields and re-registers observers on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes its own LiveData, so it needs the same owner.
        layoutAttentionEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration (0 to 2) or the
        // included layout (3); unknown ids return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onChangePageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>>) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.zx.box.bbs.databinding.BbsLayoutAttentionEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> LoadState, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> PageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.zx.box.bbs.databinding.BbsLayoutAttentionEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the refresh layout's current state into data.loadState; nothing is written if data or
     * its loadState is null.
     */
    private InverseBindingListener loadStateListener = new InverseBindingListener() {

        @Override
        public void onChange() {
                // Inverse of data.loadState
                com.zx.box.common.model.LoadState loadStateValue = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
                // data.loadState
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
                // data
                com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;

                if (data != null) {
                    dataLoadState = data.getLoadState();

                    if (dataLoadState != null) {
                        dataLoadState.setValue(loadStateValue);
                    }
                }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock, so a change made during this pass sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.bbs.model.PostInfoVo> dataListValue = null;
        com.zx.box.bbs.vm.BBSViewModel bbs = mBbs;
        int dataListValueSize = 0;
        com.zx.box.bbs.vm.ForumAttentionViewModel data = mData;
        com.zx.box.common.model.LoadState dataLoadStateValue = null;
        com.zx.box.common.model.PageTool dataPageToolValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> dataList = null;
        boolean dataListNotEmpty = false;
        boolean dataListEmpty = false;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;

        // 0x67 combines the loadState, pageTool, list, data and invalidate bits; when only bbs
        // changed, every LiveData read is skipped.
        if ((dirtyFlags & 0x67L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (data != null) {
                            // read data.loadState
                            dataLoadState = data.getLoadState();
                        }
                        // This runs even when dataLoadState is null, so the slot drops its
                        // observer on any earlier LiveData after data is replaced or cleared.
                        updateLiveDataRegistration(0, dataLoadState);


                        if (dataLoadState != null) {
                            // read data.loadState.getValue()
                            dataLoadStateValue = dataLoadState.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (data != null) {
                            // read data.pageTool
                            dataPageTool = data.getPageTool();
                        }
                        // Slot 1 follows the same register-then-read pattern for pageTool.
                        updateLiveDataRegistration(1, dataPageTool);


                        if (dataPageTool != null) {
                            // read data.pageTool.getValue()
                            dataPageToolValue = dataPageTool.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (data != null) {
                            // read data.list
                            dataList = data.getList();
                        }
                        // Slot 2 observes the list LiveData, so a new list sets 0x4 through
                        // onChangeList.
                        updateLiveDataRegistration(2, dataList);


                        if (dataList != null) {
                            // read data.list.getValue()
                            dataListValue = dataList.getValue();
                        }


                        // read data.list.getValue().size()
                        dataListValueSize = (dataListValue != null? dataListValue.size() : 0);


                        // read data.list.getValue().size() > 0
                        dataListNotEmpty = (dataListValueSize) > (0);
                        // read !(data.list.getValue().size() > 0)
                        dataListEmpty = !dataListNotEmpty;
                }
        }

            if ((dirtyFlags & 0x50L) != 0) {

                this.layoutAttentionEmpty.setBbs(bbs);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // The two isShow calls get complementary flags, so the empty layout and the list
                // are shown alternately, never together.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutAttentionEmpty.getRoot(), dataListEmpty);
                com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataListValue);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvTop, dataListNotEmpty);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // With no data model or no loadState value, null is passed to the refresh layout.
                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateValue);
            }
            if ((dirtyFlags & 0x40L) != 0) {

                // The listener depends on no variable, so it is attached only on a full
                // invalidation such as the first bind.
                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, loadStateListener);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // Paging info goes to the same refresh layout whenever pageTool or data changes.
                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolValue);
            }
        // Runs the child's pending bindings after this pass, so a new bbs reaches the empty layout
        // in the same pass.
        executeBindingsOn(layoutAttentionEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.loadState
        flag 1 (0x2L): data.pageTool
        flag 2 (0x4L): data.list
        flag 3 (0x8L): layoutAttentionEmpty
        flag 4 (0x10L): bbs
        flag 5 (0x20L): data
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
