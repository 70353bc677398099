/*
 * Binds a BBSViewModel to a header made of background and icon images, search and notice icons, a
 * notice badge, a tab strip and a ViewPager2. Six LiveData values of the model are observed. A
 * change to any of them, a new model from setBbs, or invalidateAll ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings takes those bits and reads only the LiveData whose bits are
 * set. It derives colors, drawables and visibility flags from them, then pushes the results into
 * the affected views. The pager position is two-way through a listener attached on the first pass.
 * The forum icons depend jointly on the app-bar state and a show-forum flag.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsFragmentBbsBindingImpl extends BbsFragmentBbsBinding  {

    /**
     * Slots 11 and 12 hold the status bar and navigation views, which have ids but no bound
     * expressions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_status_bar, 11);
        sViewsWithIds.put(R.id.cl_nav, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView shapeView;
    @NonNull
    private final android.view.View spacerView;
    /**
     * Writes the ViewPager2's current position back into the model's currentPosition LiveData.
     * Nothing is stored when the model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener currentPositionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBbs.getCurrentPosition()
            int currentPosition = com.zx.box.common.util.binding.ViewPager2BindingAdapter.getCurrentPosition(vpCommunity);
            com.zx.box.bbs.vm.BBSViewModel mBbs = BbsFragmentBbsBindingImpl.this.mBbs;
            boolean mBbsJavaLangObjectNull = false;
            // mBbs.getCurrentPosition()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> mBbsCurrentPosition = null;


            mBbsJavaLangObjectNull = (mBbs) != (null);
            if (mBbsJavaLangObjectNull) {



                mBbsCurrentPosition = mBbs.getCurrentPosition();
                boolean mBbsCurrentPositionJavaLangObjectNull = false;
                mBbsCurrentPositionJavaLangObjectNull = (mBbsCurrentPosition) != (null);
                if (mBbsCurrentPositionJavaLangObjectNull) {


                    mBbsCurrentPosition.setValue(((int) (currentPosition)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 isShowForum, 0x2 isShowBg, 0x4 currentPosition, 0x8 appBarState, 0x10
     * newsReminder, 0x20 forum, 0x40 new model, 0x80 full rebind. Bits 0x100 to 0x8000 are set
     * only on the local copy inside executeBindings, to record which branch a derived value took.
     * The constructor's invalidateAll replaces the starting value of -1.
     */
    private long dirtyFlags = -1L;

    public BbsFragmentBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, bound views at 1 to 10, and the two id-only views at 11
        // and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13/*numBindings*/, sIncludes, sViewsWithIds));
    }
    private BbsFragmentBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, which use local ids 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zx.box.common.widget.StatusView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views, including the root,
        // shapeView and spacerView held only by this class, then schedules the first full bind.
        this.ivBg.setTag(null);
        this.ivNavForumChange.setTag(null);
        this.ivNavForumIcon.setTag(null);
        this.ivNotice.setTag(null);
        this.ivNoticeCnt.setTag(null);
        this.ivSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shapeView = (com.zx.box.common.widget.shape.ShapeView) bindings[2];
        this.shapeView.setTag(null);
        this.spacerView = (android.view.View) bindings[3];
        this.spacerView.setTag(null);
        this.tabLayout.setTag(null);
        this.vpCommunity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80. Every view mask in executeBindings contains
                // 0x80, so one pass refreshes every view and also runs the block kept for the
                // first pass.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bbs == variableId) {
            setBbs((com.zx.box.bbs.vm.BBSViewModel) variable);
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
            // 0x40 is in every view mask, so the next pass re-reads and re-registers each LiveData
            // read under those masks. With a null model, the views get false, 0 or null defaults.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the order used with updateLiveDataRegistration: 0 isShowForum, 1
        // isShowBg, 2 currentPosition, 3 appBarState, 4 newsReminder, 5 forum. Each handler sets
        // its own bit only for BR._all, the id that LiveData changes arrive with.
        switch (localFieldId) {
            case 0 :
                return onIsShowForumFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsShowBgFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCurrentPositionFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onAppBarStateFieldChange((androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State>) object, fieldId);
            case 4 :
                return onNewsReminderFieldChange((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.NewsReminderVo>) object, fieldId);
            case 5 :
                return onForumFieldChange((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowForumFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BbsIsShowForum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowBgFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BbsIsShowBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentPositionFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> BbsCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppBarStateFieldChange(androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> BbsAppBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewsReminderFieldChange(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.NewsReminderVo> BbsNewsReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onForumFieldChange(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo> BbsForum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits ORed into the local copy later in
        // this method affect only this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bbsIsShowBgGetValueImageViewSearchWhiteImageViewSearchBlackImageViewNoticeBlackImageViewNoticeBlackImageViewNoticeWhiteImageViewNoticeWhite = 0;
        int bbsCurrentPositionGetValueUnbox = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue = false;
        java.lang.String bbsForumGetValueIcon = null;
        int bbsIsShowBgGetValuePropertyNoticeWhitePropertyNoticeBlack = 0;
        boolean bbsAppBarStateGetValueStateCOLLAPSED = false;
        com.zx.box.common.listener.AppBarLayoutStateChangeListener.State bbsAppBarStateGetValue = null;
        boolean bbsIsShowForumGetValue = false;
        boolean bbsAppBarStateGetValueStateCOLLAPSEDBbsIsShowForumGetValue = false;
        java.lang.String bbsForumGetValueBackgroundPic = null;
        int bbsNewsReminderGetValueNewsNum = 0;
        com.zx.box.bbs.vm.BBSViewModel mBbs = this.mBbs;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.NewsReminderVo> bbsNewsReminder = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> bbsCurrentPosition = null;
        com.zx.box.bbs.model.NewsReminderVo bbsNewsReminderGetValue = null;
        java.lang.Integer bbsCurrentPositionValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo> bbsForum = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> bbsAppBarState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bbsIsShowBg = null;
        java.lang.Boolean bbsIsShowBgValue = null;
        com.zx.box.bbs.model.ForumInfoVo bbsForumGetValue = null;
        int bbsIsShowBgGetValueImageNoticeWhiteImageNoticeBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bbsIsShowForum = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 means a full rebind, a new model or an isShowBg change. A null model, LiveData
            // or value unboxes to false. That selects ic_search_black and ic_notice_black, hides
            // ivBg, shapeView and spacerView, and colors the tab indicator cl_EE4D4D instead of
            // cl_white.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mBbs != null) {
                        // read mBbs.isShowBg()
                        bbsIsShowBg = mBbs.getShowBg();
                    }
                    updateLiveDataRegistration(1, bbsIsShowBg);


                    if (bbsIsShowBg != null) {
                        // read mBbs.isShowBg().getValue()
                        bbsIsShowBgValue = bbsIsShowBg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mBbs.isShowBg().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bbsIsShowBgValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read mBbs.isShowBg().getValue() ? @color/cl_white : @color/cl_EE4D4D
                    bbsIsShowBgGetValuePropertyNoticeWhitePropertyNoticeBlack = ((androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue) ? (getColorFromResource(tabLayout, com.zx.box.bbs.R.color.cl_white)) : (getColorFromResource(tabLayout, com.zx.box.bbs.R.color.cl_EE4D4D)));
            }
            // 0xc4 means a full rebind, a new model or a position change. A missing value becomes
            // position 0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mBbs != null) {
                        // read mBbs.getCurrentPosition()
                        bbsCurrentPosition = mBbs.getCurrentPosition();
                    }
                    updateLiveDataRegistration(2, bbsCurrentPosition);


                    if (bbsCurrentPosition != null) {
                        // read mBbs.getCurrentPosition().getValue()
                        bbsCurrentPositionValue = bbsCurrentPosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mBbs.getCurrentPosition().getValue())
                    bbsCurrentPositionGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(bbsCurrentPositionValue);
            }
            // 0xc9 contains 0x1, so an isShowForum change also re-reads the app-bar state, because
            // the forum icons depend on both values. Only State.COLLAPSED counts; any other state,
            // or null, makes the combined flag false.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (mBbs != null) {
                        // read mBbs.getAppBarState()
                        bbsAppBarState = mBbs.getAppBarState();
                    }
                    updateLiveDataRegistration(3, bbsAppBarState);


                    if (bbsAppBarState != null) {
                        // read mBbs.getAppBarState().getValue()
                        bbsAppBarStateGetValue = bbsAppBarState.getValue();
                    }


                    // read (mBbs.getAppBarState().getValue()) == (com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED)
                    bbsAppBarStateGetValueStateCOLLAPSED = (bbsAppBarStateGetValue) == (com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED);
                // Records the branch on the local flags: 0x8000 for collapsed, which gates the
                // isShowForum read below, and 0x4000 otherwise.
                if((dirtyFlags & 0xc9L) != 0) {
                    if(bbsAppBarStateGetValueStateCOLLAPSED) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xd0 means a full rebind, a new model or a newsReminder change. With no reminder
            // value the count stays 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mBbs != null) {
                        // read mBbs.getNewsReminder()
                        bbsNewsReminder = mBbs.getNewsReminder();
                    }
                    updateLiveDataRegistration(4, bbsNewsReminder);


                    if (bbsNewsReminder != null) {
                        // read mBbs.getNewsReminder().getValue()
                        bbsNewsReminderGetValue = bbsNewsReminder.getValue();
                    }

                if (bbsNewsReminderGetValue != null) {
                    // read mBbs.getNewsReminder().getValue().getNewsNum()
                    bbsNewsReminderGetValueNewsNum = bbsNewsReminderGetValue.getNewsNum();
                }
            }
            // 0xe0 means a full rebind, a new model or a forum change. Both URLs stay null when
            // the forum LiveData or its value is missing, and those nulls are still passed to
            // setImageUrl.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mBbs != null) {
                        // read mBbs.getForum()
                        bbsForum = mBbs.getForum();
                    }
                    updateLiveDataRegistration(5, bbsForum);


                    if (bbsForum != null) {
                        // read mBbs.getForum().getValue()
                        bbsForumGetValue = bbsForum.getValue();
                    }


                    if (bbsForumGetValue != null) {
                        // read mBbs.getForum().getValue().getBackgroundPic()
                        bbsForumGetValueBackgroundPic = bbsForumGetValue.getBackgroundPic();
                        // read mBbs.getForum().getValue().getIcon()
                        bbsForumGetValueIcon = bbsForumGetValue.getIcon();
                    }
            }
        }

        // the forum flag is only read while the app bar is collapsed
        if ((dirtyFlags & 0x8000L) != 0) {

                // Local field 0 is registered only on this path. A null model, LiveData or value
                // unboxes to false, which leaves the forum views hidden.
                if (mBbs != null) {
                    // read mBbs.isShowForum()
                    bbsIsShowForum = mBbs.getShowForum();
                }
                updateLiveDataRegistration(0, bbsIsShowForum);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mBbs.isShowForum().getValue())
                bbsIsShowForumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bbsIsShowForum != null ? bbsIsShowForum.getValue() : null);
        }

        // The drawable ids are chosen from the same unboxed isShowBg value computed in the 0xc2
        // block above.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read mBbs.isShowBg().getValue() ? @drawable/ic_search_white : @drawable/ic_search_black
                bbsIsShowBgGetValueImageViewSearchWhiteImageViewSearchBlackImageViewNoticeBlackImageViewNoticeBlackImageViewNoticeWhiteImageViewNoticeWhite = ((androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue) ? (com.zx.box.bbs.R.drawable.ic_search_white) : (com.zx.box.bbs.R.drawable.ic_search_black));
                // read mBbs.isShowBg().getValue() ? @drawable/ic_notice_white : @drawable/ic_notice_black
                bbsIsShowBgGetValueImageNoticeWhiteImageNoticeBlack = ((androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue) ? (com.zx.box.bbs.R.drawable.ic_notice_white) : (com.zx.box.bbs.R.drawable.ic_notice_black));
        }
        if ((dirtyFlags & 0xc9L) != 0) {

                // Example: with state COLLAPSED and isShowForum true, the result is true. With any
                // other state or null, the result is false without consulting isShowForum, which
                // keeps its false default because the 0x8000 block did not run.
                bbsAppBarStateGetValueStateCOLLAPSEDBbsIsShowForumGetValue = ((bbsAppBarStateGetValueStateCOLLAPSED) ? (bbsIsShowForumGetValue) : (false));
        }


        // Applies the values derived from isShowBg. ivBg, shapeView and spacerView share one
        // visibility flag, and the two icons and the indicator color switch together.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.ivBg, androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivNotice, bbsIsShowBgGetValueImageNoticeWhiteImageNoticeBlack);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivSearch, bbsIsShowBgGetValueImageViewSearchWhiteImageViewSearchBlackImageViewNoticeBlackImageViewNoticeBlackImageViewNoticeWhiteImageViewNoticeWhite);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.shapeView, androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.spacerView, androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue);
            com.zx.box.common.util.binding.TabLayoutBindingAdapter.setSelectedTabIndicatorColor(this.tabLayout, bbsIsShowBgGetValuePropertyNoticeWhitePropertyNoticeBlack);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Null is passed for each of the adapter's other parameters, so only the URL varies
            // between calls.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBg, bbsForumGetValueBackgroundPic, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivNavForumIcon, bbsForumGetValueIcon, null, null, null, null, null, null, null, null, null, null);
        }
        // The same combined flag shows both forum views and drives updateTabHide, so the tab strip
        // is updated exactly when the forum views are.
        if ((dirtyFlags & 0xc9L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivNavForumChange, bbsAppBarStateGetValueStateCOLLAPSEDBbsIsShowForumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivNavForumIcon, bbsAppBarStateGetValueStateCOLLAPSEDBbsIsShowForumGetValue);
            com.zx.box.common.util.binding.TabLayoutBindingAdapter.updateTabHide(this.tabLayout, bbsAppBarStateGetValueStateCOLLAPSEDBbsIsShowForumGetValue, 0);
        }
        // Runs only on a full rebind: the badge is hidden and the pager write-back listener is
        // attached. Because 0xd0 contains 0x80, setMark below also runs in this pass and acts
        // after the hide.
        if ((dirtyFlags & 0x80L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivNoticeCnt, false);
        com.zx.box.common.util.binding.ViewPager2BindingAdapter.setCurrentPositionListener(this.vpCommunity, currentPositionListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setMark(this.ivNoticeCnt, bbsNewsReminderGetValueNewsNum, null, null);
        }
        // Runs last, after the listener from the full-rebind block has been attached. Positions
        // that the listener writes into currentPosition come back here through bit 0x4.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.zx.box.common.util.binding.ViewPager2BindingAdapter.setCurrentPosition(this.vpCommunity, bbsCurrentPositionGetValueUnbox, null);
        }
    }
}
