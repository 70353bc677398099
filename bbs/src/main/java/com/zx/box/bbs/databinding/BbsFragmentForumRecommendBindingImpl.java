/*
 * Binds a ForumRecommendViewModel to a layout holding an image view, a top list and a refresh
 * layout, with the load state bound in both directions. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views through the shared binding adapters. LiveData
 * are observed in four slots, 0 to 3, and each slot number must be the same in the
 * updateLiveDataRegistration calls and in the onFieldChange switch. In the other direction, the
 * refresh layout reports state changes through loadStateAttrChanged, which writes them back into
 * the model's loadState.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsFragmentForumRecommendBindingImpl extends BbsFragmentForumRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the refresh layout reports a load-state change, once executeBindings has
        // registered this listener on a full pass. It copies the layout's state into
        // data.loadState. A null model or a null loadState LiveData turns it into a no-op, so a
        // change that arrives before setData is dropped.
        @Override
        public void onChange() {
            // Inverse of data.loadState
            com.zx.box.common.model.LoadState dataLoadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlRecommend);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // data.loadState != null
                boolean dataLoadStateJavaLangObjectNull = false;
                // data.loadState
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState_ = data.getLoadState();


                dataLoadStateJavaLangObjectNull = (dataLoadState_) != (null);
                if (dataLoadStateJavaLangObjectNull) {





                    // Writing through setValue triggers the observer registered in slot 1, so the
                    // same state also flows back through executeBindings on the next pass.
                    dataLoadState_.setValue(((com.zx.box.common.model.LoadState) (dataLoadState)));
                }
            }
        }
    };

    /**
     * mapBindings finds the four bound views under root, at indexes 0 to 3, and hands them to the
     * private constructor.
     */
    public BbsFragmentForumRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.zx.box.common.widget.RecyclerViewTop) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            );
        // Clears each bound view's tag after mapBindings has located it.
        this.ivCommunityRelease.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvTop.setTag(null);
        this.srlRecommend.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds everything, including the
        // one-time listener and layout transition.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is in every mask executeBindings tests, so
                // this single bit forces every block to run. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData slot or invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A variable of another type fails
        // the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.vm.ForumRecommendViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so the next pass rereads all four LiveData from the
            // new model and moves each slot's observer onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a LiveData slot back to its dirty bit: slot n sets bit 1<<n, so slot 3 (list) sets
        // 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsHideRelease((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 3 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsHideRelease(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHideRelease, int fieldId) {
        // Only whole-value changes (BR._all) count. Returning true reports that a rebind is
        // needed; the other three handlers follow the same pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits and is bound in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.LoadState dataLoadState = null;
        boolean dataIsHideReleaseJavaLangBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxDataIsHideRelease = false;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState_ = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> dataList1 = null;
        java.util.List<com.zx.box.bbs.model.PostInfoVo> dataList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHideRelease1 = null;
        java.lang.Boolean dataIsHideRelease = null;
        com.zx.box.common.model.PageTool dataPageTool = null;
        com.zx.box.bbs.vm.ForumRecommendViewModel data = mData;

        // 0x3f covers all six bits, so nothing runs when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is flag 0 (isHideRelease changed), flag 4 (model replaced) or flag 5 (full
            // invalidation). The other read blocks use 0x32, 0x34 and 0x38 in the same way for
            // their own flag.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.isHideRelease
                        dataIsHideRelease1 = data.isHideRelease();
                    }
                    // Called even when the LiveData is null, so slot 0 follows whichever LiveData
                    // the current model exposes.
                    updateLiveDataRegistration(0, dataIsHideRelease1);


                if (dataIsHideRelease1 != null) {
                    // read data.isHideRelease.getValue()
                    dataIsHideRelease = dataIsHideRelease1.getValue();
                }
                // read !data.isHideRelease
                dataIsHideReleaseJavaLangBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxDataIsHideRelease = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsHideRelease);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (data != null) {
                        // read data.loadState
                        dataLoadState_ = data.getLoadState();
                    }
                    updateLiveDataRegistration(1, dataLoadState_);


                if (dataLoadState_ != null) {
                    // read data.loadState.getValue()
                    dataLoadState = dataLoadState_.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (data != null) {
                        // read data.pageTool
                        dataPageTool1 = data.getPageTool();
                    }
                    updateLiveDataRegistration(2, dataPageTool1);


                if (dataPageTool1 != null) {
                    // read data.pageTool.getValue()
                    dataPageTool = dataPageTool1.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (data != null) {
                        // read data.list
                        dataList1 = data.getList();
                    }
                    updateLiveDataRegistration(3, dataList1);


                if (dataList1 != null) {
                    // read data.list.getValue()
                    dataList = dataList1.getValue();
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCommunityRelease, androidx.databinding.ViewDataBinding.safeUnbox(dataIsHideReleaseJavaLangBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxDataIsHideRelease));
            }
            // Runs only with bit 0x20, which invalidateAll sets. The root's layout transition and
            // the refresh layout's change listener are therefore set on a full pass, not on every
            // data change.
            if((dirtyFlags & 0x20L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.setLayoutTransition(this.rootLayout, com.zx.box.bbs.R.anim.anim_view_bbs_release_in, com.zx.box.bbs.R.anim.anim_view_bbs_release_out);
                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlRecommend, loadStateAttrChanged);
            }
            if((dirtyFlags & 0x38L) != 0) {
                com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataList);
            }
            if((dirtyFlags & 0x32L) != 0) {
                // This is the model-to-view half of the two-way load state; the reverse path is
                // loadStateAttrChanged.
                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlRecommend, dataLoadState);
            }
            if((dirtyFlags & 0x34L) != 0) {
                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlRecommend, dataPageTool);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isHideRelease
        flag 1 (0x2L): data.loadState
        flag 2 (0x4L): data.pageTool
        flag 3 (0x8L): data.list
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
