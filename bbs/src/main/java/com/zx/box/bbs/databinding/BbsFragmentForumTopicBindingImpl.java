/*
 * Keeps a forum-topic screen in step with a ForumTopicViewModel: two RecyclerViews get the hot and
 * old topic lists, a SmartRefreshStateLayout gets the load state and page tool, and one boolean
 * shows or hides the old-topic list, its title and a divider. Setting the view model, or a change
 * in any of its five observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Load state also flows back: the refresh layout's inverse listener writes
 * its current state into the view model's loadState LiveData.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.common.model.LoadState;

public class BbsFragmentForumTopicBindingImpl extends BbsFragmentForumTopicBinding  {

    /**
     * Both are null, so mapBindings is handed no included layouts and no views registered by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener srlTopicAttrChanged = new InverseBindingListener() {
        // Runs when the refresh layout reports a load-state change. It reads the state back from
        // srlTopic and stores it in mData.loadState, and drops the value if the view model or that
        // LiveData is still null. Storing it notifies this binding's own slot-0 observer, which
        // sets flag 0x1, so the next pass runs setLoadState and pushes the same value back to
        // srlTopic.
        @Override
        public void onChange() {
            // Inverse of mData.loadState
            LoadState mDataLoadStateValue = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlTopic);
            // mData
            com.zx.box.common.base.RefreshLoadMoreViewModel mData = BbsFragmentForumTopicBindingImpl.this.mData;
            // mData.loadState != null
            boolean mDataLoadStateJavaLangObjectNull = false;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> mDataLoadState = null;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {




                mDataLoadState = mData.getLoadState();

                mDataLoadStateJavaLangObjectNull = (mDataLoadState) != (null);
                if (mDataLoadStateJavaLangObjectNull) {




                    // LiveData requires setValue to be called on the main thread.
                    mDataLoadState.setValue(mDataLoadStateValue);
                }
            }
        }
    };

    public BbsFragmentForumTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected into the bindings array: index 0 is the root ConstraintLayout, 1
        // srlTopic, 2 rcvHot, 3 vTopicDivider, 4 tvTopicOldTitle and 5 rcvOld, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, ids 0 to 4, which must match the cases
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.zx.box.common.widget.RecyclerViewAtViewPager2) bindings[2]
            , (com.zx.box.common.widget.RecyclerViewAtViewPager2) bindings[5]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the tags the views carried in the layout once mapBindings has placed each one in
        // the array.
        this.rcvHot.setTag(null);
        this.rcvOld.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.srlTopic.setTag(null);
        this.tvTopicOldTitle.setTag(null);
        this.vTopicDivider.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so every view gets its initial value and the inverse
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x40 bit. Every mask tested in executeBindings
                // includes 0x40 (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40 itself), so this single bit
                // reruns all reads, registrations and view updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false so the caller can tell nothing was
        // set, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ForumTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new view model, or null, makes
            // executeBindings re-read and re-register all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match those given to updateLiveDataRegistration and equal the flag index,
        // so slot 2 sets 0x4. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadStateChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onPageToolChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onShowOldTopicChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTopicHotListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>>) object, fieldId);
            case 4 :
                return onTopicOldListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadStateChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState
, int fieldId) {
        // LiveData observers report with fieldId BR._all. Returning true tells the base class to
        // schedule a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageToolChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowOldTopicChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOldTopic
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicHotListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>> ViewModelTopicHotList
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicOldListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>> ViewModelTopicOldList
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.ForumTopicViewModel mData = this.mData;
        java.util.List<com.zx.box.bbs.model.TopicVo> mDataTopicHotListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>> mDataTopicOldList = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> mDataPageTool = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDataShowOldTopic = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> mDataLoadState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.TopicVo>> mDataTopicHotList = null;
        java.lang.Boolean mDataShowOldTopicGetValue = null;
        com.zx.box.common.model.LoadState mDataLoadStateGetValue = null;
        java.util.List<com.zx.box.bbs.model.TopicVo> mDataTopicOldListGetValue = null;
        com.zx.box.common.model.PageTool mDataPageToolGetValue = null;
        boolean mDataShowOldTopicGetValueJavaLangObjectNullInt1Int0View = false;

        // 0x7f covers all seven flags, so with no bit set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // read data.loadState
            if ((dirtyFlags & 0x61L) != 0) {
                    // mData != null
                    if (mData != null) {
                        // mData::getLoadState
                        mDataLoadState = mData.getLoadState();
                    }
                    // Runs even when mData is null, so the binding stops observing the previous
                    // view model's LiveData; with a non-null value it observes the new one in slot
                    // 0.
                    updateLiveDataRegistration(0, mDataLoadState);


                    if ((dirtyFlags & 0x61L) != 0) {
                        if (mDataLoadState != null) {
                            // mData.loadState.getValue()
                            mDataLoadStateGetValue = mDataLoadState.getValue();
                        }
                    }
            }
            // read data.pageTool
            if ((dirtyFlags & 0x62L) != 0) {
                    // mData != null
                    if (mData != null) {
                        // mData::getPageTool
                        mDataPageTool = mData.getPageTool();
                    }
                    updateLiveDataRegistration(1, mDataPageTool);


                    if ((dirtyFlags & 0x62L) != 0) {
                        if (mDataPageTool != null) {
                            // mData.pageTool.getValue()
                            mDataPageToolGetValue = mDataPageTool.getValue();
                        }
                    }
            }
            // read data.showOldTopic
            if ((dirtyFlags & 0x64L) != 0) {
                    // mData != null
                    if (mData != null) {
                        // mData::isShowOldTopic
                        mDataShowOldTopic = mData.isShowOldTopic();
                    }
                    updateLiveDataRegistration(2, mDataShowOldTopic);


                    if ((dirtyFlags & 0x64L) != 0) {
                        if (mDataShowOldTopic != null) {
                            // mData.showOldTopic.getValue()
                            mDataShowOldTopicGetValue = mDataShowOldTopic.getValue();
                        }


                        // mData.showOldTopic.getValue(), false when null
                        mDataShowOldTopicGetValueJavaLangObjectNullInt1Int0View = ViewDataBinding.safeUnbox(mDataShowOldTopicGetValue);
                    }
            }
            // read data.topicHotList
            if ((dirtyFlags & 0x68L) != 0) {
                    // mData != null
                    if (mData != null) {
                        // mData::getTopicHotList
                        mDataTopicHotList = mData.getTopicHotList();
                    }
                    updateLiveDataRegistration(3, mDataTopicHotList);


                    if ((dirtyFlags & 0x68L) != 0) {
                        if (mDataTopicHotList != null) {
                            // mData.topicHotList.getValue()
                            mDataTopicHotListGetValue = mDataTopicHotList.getValue();
                        }
                    }
            }
            // read data.topicOldList
            if ((dirtyFlags & 0x70L) != 0) {
                    // mData != null
                    if (mData != null) {
                        // mData::getTopicOldList
                        mDataTopicOldList = mData.getTopicOldList();
                    }
                    updateLiveDataRegistration(4, mDataTopicOldList);


                    if ((dirtyFlags & 0x70L) != 0) {
                        if (mDataTopicOldList != null) {
                            // mData.topicOldList.getValue()
                            mDataTopicOldListGetValue = mDataTopicOldList.getValue();
                        }
                    }
            }
        }

        // View updates come after all reads and use the same masks, so each view is touched only
        // when its source or a broader flag changed. A missing list is passed on as null.
        if ((dirtyFlags & 0x68L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvHot, mDataTopicHotListGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvOld, mDataTopicOldListGetValue);
        }
        // One boolean drives all three views, so the old list, its title and the divider are shown
        // or hidden together.
        if ((dirtyFlags & 0x64L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvOld, mDataShowOldTopicGetValueJavaLangObjectNullInt1Int0View);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTopicOldTitle, mDataShowOldTopicGetValueJavaLangObjectNullInt1Int0View);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vTopicDivider, mDataShowOldTopicGetValueJavaLangObjectNullInt1Int0View);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlTopic, mDataLoadStateGetValue);
        }
        // 0x40 is set only by invalidateAll, so the inverse listener is attached on a full rebind
        // and not again on setData or on value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlTopic, srlTopicAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlTopic, mDataPageToolGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.loadState
        flag 1 (0x2L): data.pageTool
        flag 2 (0x4L): data.showOldTopic
        flag 3 (0x8L): data.topicHotList
        flag 4 (0x10L): data.topicOldList
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
