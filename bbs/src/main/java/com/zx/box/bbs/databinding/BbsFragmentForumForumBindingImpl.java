/*
 * Binds the forum-list screen. It keeps a nested forum-detail layout and two RecyclerViews in step
 * with a BBSViewModel and a ForumForumViewModel. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The bbs forum id decides which area is visible: the detail
 * layout when the id is non-zero, or the scroll view with both lists when it is zero. The data
 * model feeds the recommend and game lists, and both models are passed down to the included detail
 * binding, which is bound at the end of each pass.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsFragmentForumForumBindingImpl extends com.zx.box.bbs.databinding.BbsFragmentForumForumBinding {

    /**
     * Describes the one included layout: the root at slot 0 holds bbs_fragment_forum_detail, and
     * its binding goes into slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are looked up by id rather than by binding tag, placed in slots 5, 6 and 7 so the
     * superclass still receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds both lists and is shown only when the forum id is zero.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    static {
        // Eight slots: 0 root, 1 scroll view, 2 and 3 the RecyclerViews, 4 the included binding,
        // and 5 to 7 the id-mapped views.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"bbs_fragment_forum_detail"},
                        new int[]{4},
                        new int[]{R.layout.bbs_fragment_forum_detail});
        sIncludes = includes;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bbs, 5);
        sViewsWithIds.put(R.id.tv_recommend, 6);
        sViewsWithIds.put(R.id.tv_game, 7);
    }

    public BbsFragmentForumForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-element array by slot; the private
        // constructor then casts each slot into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zx.box.bbs.databinding.BbsFragmentForumDetailBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.TextDrawable) bindings[7]
            , (com.zx.box.common.widget.TextDrawable) bindings[6]
            );
        setContainedBinding(this.layoutForumDetail);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.nestedScrollView.setTag(null);
        this.rcvGame.setTag(null);
        this.rcvRecommend.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every observed value is read and every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it.
                // Assigning instead of OR-ing drops the finer bits, which the full bit already
                // covers.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        layoutForumDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutForumDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell the layout has no such
        // variable; a value of the wrong type fails the cast.
        if (BR.bbs == variableId) {
            setBbs((com.zx.box.bbs.vm.BBSViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumForumViewModel) variable);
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
            // 0x10 marks the bbs variable. It selects the forum-id visibility update and the
            // forwarding of bbs to the detail layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ForumForumViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 marks the data variable. It selects both list updates and the forwarding of
            // data to the detail layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData read by the included layout is observed under the same
        // lifecycle.
        this.layoutForumDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id passed to updateLiveDataRegistration in executeBindings (1
        // recommend list, 2 forum id, 3 game list), and 0 is the included layout. The return value
        // says whether anything became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutForumDetail((com.zx.box.bbs.databinding.BbsFragmentForumDetailBinding) object, fieldId);
            case 1 :
                return onChangeDataRecommendBBS((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ForumInfoVo>>) object, fieldId);
            case 2 :
                return onChangeBbsForumId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeDataGameBBS((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ForumInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutForumDetail(com.zx.box.bbs.databinding.BbsFragmentForumDetailBinding LayoutForumDetail, int fieldId) {
        // Only a whole-object change (BR._all) is tracked, here and in the three handlers below;
        // any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRecommendBBS(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ForumInfoVo>> DataRecommendBBS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only under mask 0x62, so only the recommend list is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsForumId(androidx.lifecycle.MutableLiveData<java.lang.Long> BbsForumId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 falls under mask 0x54, which updates only the two visibility calls.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGameBBS(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ForumInfoVo>> DataGameBBS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls only under mask 0x68, so only the game list is rebound.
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
            // The flags are taken and zeroed under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Long> bbsForumId = null;
        java.util.List dataGameBBSGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.ForumInfoVo>> dataGameBBS = null;
        boolean longDataBbsForumId0IntDataBbsForumId1l0 = false;
        long dataBbsForumId0 = 0;
        com.zx.box.bbs.vm.ForumForumViewModel data = mData;
        boolean dataBbsForumIdLong0 = false;
        java.util.List dataRecommendBBSGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.ForumInfoVo>> dataRecommendBBS = null;
        com.zx.box.bbs.vm.BBSViewModel bbs = mBbs;
        java.lang.Long dataBbsForumIdGetValue = null;

        // 0x54 means a full refresh, a new bbs, or a forumId change. A null bbs, LiveData or value
        // all unbox to 0, which shows the scroll view. A forum id of 42 gives != 0 true and == 0
        // false, which shows the detail layout and hides the scroll view.
        if ((dirtyFlags & 0x54L) != 0) {

                if (bbs != null) {
                    // read bbs.forumId
                    bbsForumId = bbs.getForumId();
                }
                // Points observer id 2 at the current forumId LiveData, which is null when bbs is
                // null. A later value change comes back as onFieldChange with id 2.
                updateLiveDataRegistration(2, bbsForumId);


                if (bbsForumId != null) {
                    // read bbs.forumId.getValue()
                    dataBbsForumIdGetValue = bbsForumId.getValue();
                }


                // read safeUnbox(bbs.forumId.getValue())
                dataBbsForumId0 = androidx.databinding.ViewDataBinding.safeUnbox(dataBbsForumIdGetValue);


                // read safeUnbox(bbs.forumId.getValue()) != 0
                longDataBbsForumId0IntDataBbsForumId1l0 = dataBbsForumId0 != 0L;
                // read safeUnbox(bbs.forumId.getValue()) == 0
                dataBbsForumIdLong0 = dataBbsForumId0 == 0L;
        }
        // 0x62 means a full refresh, new data, or a recommendBBS change. A null data leaves the
        // list value null for the adapter.
        if ((dirtyFlags & 0x62L) != 0) {

                if (data != null) {
                    // read data.recommendBBS
                    dataRecommendBBS = data.getRecommendBBS();
                }
                updateLiveDataRegistration(1, dataRecommendBBS);


                if (dataRecommendBBS != null) {
                    // read data.recommendBBS.getValue()
                    dataRecommendBBSGetValue = dataRecommendBBS.getValue();
                }
        }
        // 0x68 follows the same pattern for the game list, keyed on bit 0x8 and observer id 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (data != null) {
                    // read data.gameBBS
                    dataGameBBS = data.getGameBBS();
                }
                updateLiveDataRegistration(3, dataGameBBS);


                if (dataGameBBS != null) {
                    // read data.gameBBS.getValue()
                    dataGameBBSGetValue = dataGameBBS.getValue();
                }
        }
        // Forwarded only when bbs itself was replaced or on a full refresh, not when only the
        // forumId value changed.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutForumDetail.setBbs(bbs);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutForumDetail.setData(data);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Exactly one of the two areas is visible, because the two flags are complements
            // computed from the same unboxed id.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutForumDetail.getRoot(), longDataBbsForumId0IntDataBbsForumId1l0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.nestedScrollView, dataBbsForumIdLong0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvGame, dataGameBBSGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvRecommend, dataRecommendBBSGetValue);
        }
        // Runs last so the included layout binds with the bbs and data just forwarded to it.
        executeBindingsOn(layoutForumDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
