/*
 * Binds a TopicDetailViewModel to the topic detail screen: the title, the post list, the release
 * button's visibility, and srlPost's load state and paging. Setters and LiveData callbacks set
 * bits in mDirtyFlags, and executeBindings reads the dirty fields and applies them. srlPost's load
 * state is two-way: the model's value is pushed into the layout, and loadStateWatcher writes the
 * layout's own state back into data.loadState. The 0x40 pass, triggered by invalidateAll in the
 * constructor, installs that watcher and the root layout transition.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;

public class BbsActivityTopicDetailBindingImpl extends BbsActivityTopicDetailBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_nav, iv_back and tv_more take slots 5 to 7. Slots 0 to 4 hold the views bound to
        // expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener loadStateWatcher = new InverseBindingListener() {
        // Called by srlPost once setLoadStateAttrChanged has registered it. It reads the layout's
        // state with getLoadState and stores it in the model, and skips the write when no model is
        // set or its loadState LiveData is null.
        @Override
        public void onChange() {
            // Inverse of data.loadState
            // is data.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
            LoadState loadState = SmartRefreshBindingAdapter.getLoadState(srlPost);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.bbs.vm.TopicDetailViewModel data = mData;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataLoadState = data.getLoadState();

                // data.loadState != null
                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {




                    // This write fires the observer in slot 4, which sets 0x10. The next pass then
                    // hands the same state back to srlPost through setLoadState.
                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) loadState));
                }
            }
        }
    };

    /**
     * mapBindings fills 8 slots, indexes 0 to 7.
     */
    public BbsActivityTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 below.
     */
    private BbsActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.RecyclerViewTop) bindings[3]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the bound views once they are mapped.
        this.ivCommunityRelease.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvTop.setTag(null);
        this.srlPost.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding for later lookup.
        setRootTag(root);
        // Must come last, after all fields are assigned, because the first pass uses srlPost and
        // the root layout.
        invalidateAll();
    }

    /**
     * Bit 0x40 alone drives a full pass: it is in every field mask and also gates the one-time
     * animation and watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all five field masks, so a new model re-reads and re-registers every
     * LiveData, but does not repeat the 0x40 setup.
     */
    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.TopicDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slots map to bits: 0 isHideRelease 0x1, 1 pageTool 0x2, 2 list 0x4, 3 topic 0x8, 4 loadState
     * 0x10. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHideReleaseChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPageToolChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>>) object, fieldId);
            case 3 :
                return onTopicChanged((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.TopicVo>) object, fieldId);
            case 4 :
                return onLoadStateChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all; any other field id returns false without marking anything.
     */
    private boolean onHideReleaseChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHideRelease, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x2 for the page tool.
     */
    private boolean onPageToolChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the post list.
     */
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for the topic.
     */
    private boolean onTopicChanged(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.TopicVo> DataTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for the load state.
     */
    private boolean onLoadStateChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, reads the dirty fields, then applies each
     * group of views under the same mask as its read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.TopicDetailViewModel data = mData;
        java.lang.String dataTopicGetValueTopicName = null;
        boolean dataIsHideReleaseSafeUnboxDataIsHideRelease = false;
        java.lang.Boolean dataIsHideReleaseGetValue = null;
        java.util.List<com.zx.box.bbs.model.PostInfoVo> dataListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsHideRelease = null;
        int anim_view_bbs_release_in = 0;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.TopicVo> dataTopic = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        com.zx.box.bbs.model.TopicVo dataTopicGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> dataList = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        int anim_view_bbs_release_out = 0;

        // The animation ids are fixed resources, so they are read only in the 0x40 pass, and only
        // the 0x40 apply block uses them.
        if ((dirtyFlags & 0x40L) != 0) {
                // read R.anim.anim_view_bbs_release_in
                anim_view_bbs_release_in = R.anim.anim_view_bbs_release_in;
                // read R.anim.anim_view_bbs_release_out
                anim_view_bbs_release_out = R.anim.anim_view_bbs_release_out;
        }
        if ((dirtyFlags & 0x7fL) != 0) {


            // The release button gets the negated flag. A null LiveData or value unboxes to false
            // and so shows as true; isHideRelease true gives false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.isHideRelease
                        dataIsHideRelease = data.isHideRelease();
                    }
                    updateLiveDataRegistration(0, dataIsHideRelease);


                    if (dataIsHideRelease != null) {
                        // read data.isHideRelease.getValue()
                        dataIsHideReleaseGetValue = dataIsHideRelease.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isHideRelease.getValue())
                    dataIsHideReleaseSafeUnboxDataIsHideRelease = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHideReleaseGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isHideRelease.getValue())
                dataIsHideReleaseSafeUnboxDataIsHideRelease = !dataIsHideReleaseSafeUnboxDataIsHideRelease;
            }
            // The page tool value is passed on as it is, and may be null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.pageTool
                        dataPageTool = data.getPageTool();
                    }
                    updateLiveDataRegistration(1, dataPageTool);


                    if (dataPageTool != null) {
                        // read data.pageTool.getValue()
                        dataPageToolGetValue = dataPageTool.getValue();
                    }
            }
            // The post list is passed on as it is, and may be null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.list
                        dataList = data.getList();
                    }
                    updateLiveDataRegistration(2, dataList);


                    if (dataList != null) {
                        // read data.list.getValue()
                        dataListGetValue = dataList.getValue();
                    }
            }
            // The title stays null when the topic LiveData or its value is null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.topic
                        dataTopic = data.getTopic();
                    }
                    updateLiveDataRegistration(3, dataTopic);


                    if (dataTopic != null) {
                        // read data.topic.getValue()
                        dataTopicGetValue = dataTopic.getValue();
                    }


                    if (dataTopicGetValue != null) {
                        // read data.topic.getValue().getTopicName()
                        dataTopicGetValueTopicName = dataTopicGetValue.getTopicName();
                    }
            }
            // The model's load state is read here for srlPost, and may be null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.loadState
                        dataLoadState = data.getLoadState();
                    }
                    updateLiveDataRegistration(4, dataLoadState);


                    if (dataLoadState != null) {
                        // read data.loadState.getValue()
                        dataLoadStateGetValue = dataLoadState.getValue();
                    }
            }
        }
        // Applies the negated hide flag to ivCommunityRelease.
        if ((dirtyFlags & 0x61L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCommunityRelease, dataIsHideReleaseSafeUnboxDataIsHideRelease);
        }
        // One-time setup: the root gets the in/out release animations, and srlPost gets the
        // watcher that feeds its state back to the model.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.setLayoutTransition(this.mboundView0, anim_view_bbs_release_in, anim_view_bbs_release_out);
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, loadStateWatcher);
        }
        // Hands the post list to the RecyclerViewTop through the recycler adapter helper.
        if ((dirtyFlags & 0x64L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataListGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Pushes the model's load state into srlPost whenever the load state, the model or the
            // initial bit is dirty.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateGetValue);
        }
        // Hands the page tool, possibly null, to srlPost.
        if ((dirtyFlags & 0x62L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, dataPageToolGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Sets tvTitle from the topic name, which is null when no topic is loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTopicGetValueTopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isHideRelease
        flag 1 (0x2L): data.pageTool
        flag 2 (0x4L): data.list
        flag 3 (0x8L): data.topic
        flag 4 (0x10L): data.loadState
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
