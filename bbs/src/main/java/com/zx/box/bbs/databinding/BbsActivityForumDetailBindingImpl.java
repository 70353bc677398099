/*
 * Binds the forum detail screen's views to a ForumDetailViewModel, which is set through setData or
 * setVariable. Each LiveData the layout reads has a slot number and a bit in mDirtyFlags. A change
 * to that LiveData sets its bit through onFieldChange. Setting the view model sets bit 0x80, and a
 * full invalidation sets bit 0x100. executeBindings takes and clears the bits, re-reads only the
 * values whose mask matches, and pushes them into the views. Two inverse listeners carry changes
 * in the other direction: the refresh layout's load state goes back into data.loadState, and the
 * sort label text goes back into data.postSort's name.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsActivityForumDetailBindingImpl extends BbsActivityForumDetailBinding {

    /**
     * No included layouts, so mapBindings finds no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, stored at the array slots after the bound
     * views (0 to 6).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 and 8 are handed to the base class as the nav container and back button; they
        // are never updated here.
        sViewsWithIds.put(R.id.cl_nav, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener srlPostLoadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the refresh layout reports a new load state, and copies it into
        // data.loadState. With no view model or no loadState LiveData, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of data.loadState
            com.zx.box.common.model.LoadState dataLoadStateNewValue = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;

            // mData is read once into a local so a concurrent setData cannot swap it between the
            // null check and the use.
            if (data != null) {
                // data.loadState
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = data.getLoadState();

                if (dataLoadState != null) {
                    dataLoadState.setValue(dataLoadStateNewValue);
                }
            }
        }
    };
    /**
     * Inverse listener for the sort label: the text typed or set on tvSortType is read back as a
     * string.
     */
    private androidx.databinding.InverseBindingListener tvSortTypetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.postSort.name
            java.lang.String dataPostSortName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSortType);
            // data.postSort.getValue()
            com.zx.box.common.bean.PostSortVo dataPostSort = null;
            // data
            com.zx.box.bbs.vm.ForumDetailViewModel data = mData;
            // data.postSort
            androidx.lifecycle.LiveData<com.zx.box.common.bean.PostSortVo> dataPostSort2 = null;

            if (data != null) {
                // data.postSort
                dataPostSort2 = data.getPostSort();

                if (dataPostSort2 != null) {
                    // read data.postSort
                    dataPostSort = dataPostSort2.getValue();

                    if (dataPostSort != null) {
                        // Only the name field of the current PostSortVo is changed in place, and
                        // no new value is posted to the LiveData. If postSort or its value is
                        // null, the edit is ignored.
                        dataPostSort.setName(dataPostSortName);
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view tree and fills an array of 9 slots: 0 to
     * 6 for tagged views and 7 to 8 for the ids registered above.
     */
    public BbsActivityForumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of local field slots (0 to 6) used with
     * updateLiveDataRegistration and onFieldChange. Each later cast assumes the layout put that
     * view type at that slot.
     */
    private BbsActivityForumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each bound view's tag removes the markers mapBindings used to find the view, so
        // the tag is free for other uses.
        this.ivCommunityRelease.setTag(null);
        this.ivSortType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvPost.setTag(null);
        this.srlPost.setTag(null);
        this.tvSortType.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values and the listeners
        // are attached once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "bind everything" bit. Every mask tested in executeBindings
                // includes it, so all blocks run. The value replaces the flags rather than OR-ing
                // into them, which is enough because 0x100 already covers every bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed a pending
     * change.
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
     * Only BR.data is accepted. Any other id returns false so the caller knows this layout has no
     * such variable. A wrong object type for BR.data throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ForumDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x80 is part of every expression mask (0x181, 0x182 and so on), so a new view
            // model makes each LiveData be fetched again and re-registered against the new
            // instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. For
     * example, slot 4 is loadState and leads to bit 0x10. Returning true tells the base class to
     * schedule a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsHideRelease((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>>) object, fieldId);
            case 3 :
                return onChangeDataForum((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo>) object, fieldId);
            case 4 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 5 :
                return onChangeDataIsShowPostSortMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataPostSort((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all, so any other field id is ignored. Each handler
     * below follows the same pattern with its own bit: slot n sets bit 1 << n.
     */
    private boolean onChangeDataIsHideRelease(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHideRelease, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataForum(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo> DataForum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowPostSortMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowPostSortMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPostSort(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo> DataPostSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default (null, false or 0). A block that is skipped leaves its
        // value unused, because the matching view update below is guarded by the same mask.
        com.zx.box.bbs.vm.ForumDetailViewModel data = mData;
        int releaseInAnim = 0;
        int releaseOutAnim = 0;
        java.util.List<com.zx.box.bbs.model.PostInfoVo> dataListGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.ForumInfoVo> dataForum = null;
        boolean dataIsShowPostSortMoreGetValue = false;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.bean.PostSortVo> dataPostSort = null;
        java.lang.String dataPostSortName = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        boolean notDataIsHideReleaseGetValue = false;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        com.zx.box.bbs.model.ForumInfoVo dataForumGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.PostInfoVo>> dataList = null;
        com.zx.box.common.bean.PostSortVo dataPostSortGetValue = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        java.lang.String dataForumName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowPostSortMore = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsHideRelease = null;
        int sortTypeIcon = 0;

        // The release animation resources are only needed on a full bind, because the layout
        // transition is applied only under 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
            releaseInAnim = R.anim.anim_view_bbs_release_in;
            releaseOutAnim = R.anim.anim_view_bbs_release_out;
        }

        // 0x1ff covers bits 0 to 8, so this outer block runs whenever any value or the view model
        // changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is isHideRelease (0x1), the view model (0x80) or a full bind (0x100).
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (data != null) {
                        // read data.isHideRelease
                        dataIsHideRelease = data.isHideRelease();
                    }
                    // Registering even a null LiveData drops the observer from any earlier
                    // LiveData in slot 0. The value below is then unboxed with null treated as
                    // false, so a missing or null isHideRelease shows the release button (!false
                    // is true).
                    updateLiveDataRegistration(0, dataIsHideRelease);


                    // read !data.isHideRelease.getValue()
                    notDataIsHideReleaseGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsHideRelease != null ? dataIsHideRelease.getValue() : null);
            }
            // 0x182: the page tool is read only when it changed, the view model changed, or on a
            // full bind.
            if (((dirtyFlags & 0x182L) != 0)) {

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
            // A null view model or null list LiveData passes a null list to the RecyclerView
            // adapter below.
            if (((dirtyFlags & 0x184L) != 0)) {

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
            // The title needs two null checks: the forum LiveData, then its current value, before
            // the name is read. If either is missing, the title is set to null.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (data != null) {
                        // read data.forum
                        dataForum = data.getForum();
                    }
                    updateLiveDataRegistration(3, dataForum);


                    if (dataForum != null) {
                        // read data.forum.getValue()
                        dataForumGetValue = dataForum.getValue();
                    }


                    if (dataForumGetValue != null) {
                        // read data.forum.getValue().name
                        dataForumName = dataForumGetValue.getName();
                    }
            }
            // Load state pushed into the refresh layout. The inverse listener above writes
            // user-driven changes back into the same LiveData.
            if (((dirtyFlags & 0x190L) != 0)) {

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
            // Chooses the arrow icon. For example, isShowPostSortMore true gives ic_community_up.
            // False or null (unboxed to false) gives ic_community_down.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (data != null) {
                        // read data.isShowPostSortMore
                        dataIsShowPostSortMore = data.isShowPostSortMore();
                    }
                    updateLiveDataRegistration(5, dataIsShowPostSortMore);


                    // read data.isShowPostSortMore.getValue()
                    dataIsShowPostSortMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowPostSortMore != null ? dataIsShowPostSortMore.getValue() : null);


                    // read data.isShowPostSortMore.getValue() ? @mipmap/ic_community_up : @mipmap/ic_community_down
                    sortTypeIcon = dataIsShowPostSortMoreGetValue ? R.mipmap.ic_community_up : R.mipmap.ic_community_down;
            }
            // The sort label shows postSort's name. This is the same field the tvSortType inverse
            // listener writes back into.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (data != null) {
                        // read data.postSort
                        dataPostSort = data.getPostSort();
                    }
                    updateLiveDataRegistration(6, dataPostSort);


                    if (dataPostSort != null) {
                        // read data.postSort.getValue()
                        dataPostSortGetValue = dataPostSort.getValue();
                    }


                    // A null PostSortVo leaves dataPostSortName null, which clears the label text.
                    if (dataPostSortGetValue != null) {
                        // read data.postSort.getValue().name
                        dataPostSortName = dataPostSortGetValue.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCommunityRelease, notDataIsHideReleaseGetValue);
        }
        // The icon resource id is boxed and passed as the image source; the remaining null
        // arguments leave the adapter's other options unset.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivSortType, java.lang.Integer.valueOf(sortTypeIcon), null, null, null, null, null, null, null, null, null, null);
        }
        // The layout transition and both inverse listeners are attached only on a full bind.
        // Setting them on every pass would replace the text watcher each time.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

                com.zx.box.common.util.binding.CommonBindingAdapter.setLayoutTransition(this.mboundView0, releaseInAnim, releaseOutAnim);
                // Attaches the listener that copies load-state changes from the refresh layout
                // back into data.loadState.
                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostLoadStateAttrChanged);
                // Only the after-change callback pair is supplied, through the inverse listener;
                // the before and on-change callbacks are null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSortType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSortTypetextAttrChanged);
        }
        // Each remaining view update uses the same mask as the block that computed its value, so a
        // view is touched only when its own source or the view model changed.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

                com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvPost, dataListGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateGetValue);
        }
        // Page tool goes to the same refresh layout as the load state, under its own bit 0x2.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

                com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, dataPageToolGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortType, dataPostSortName);
        }
        // Forum name becomes the screen title. A null forum or a null name both give a null title
        // text.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataForumName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isHideRelease
        flag 1 (0x2L): data.pageTool
        flag 2 (0x4L): data.list
        flag 3 (0x8L): data.forum
        flag 4 (0x10L): data.loadState
        flag 5 (0x20L): data.isShowPostSortMore
        flag 6 (0x40L): data.postSort
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
