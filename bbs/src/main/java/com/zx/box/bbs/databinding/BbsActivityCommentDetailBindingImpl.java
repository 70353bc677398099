/*
 * Binds a comment-detail screen's views to a CommentDetailViewModel. Five LiveData values (load
 * state, page tool, reply list, forum and comment info) are each observed under a local field id,
 * and a change to one sets its own bit in mDirtyFlags. Setting the view model or invalidating the
 * binding sets broader bits, and requestRebind leads to executeBindings. That method takes and
 * clears the flags, rereads only the LiveData whose bits are set, and pushes the values into the
 * views through binding adapters. The refresh layout's load state is two-way: a change listener on
 * the layout copies the layout's state back into the view model's loadState LiveData.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;

public class BbsActivityCommentDetailBindingImpl extends BbsActivityCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 17 to 23 have ids but no bound expression. mapBindings puts them at these indexes
        // so the constructor can pass them to the superclass. The 24 slots are the root at 0,
        // bound views 1 to 16 and these seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.ctl, 19);
        sViewsWithIds.put(R.id.abl, 20);
        sViewsWithIds.put(R.id.cl_comment, 21);
        sViewsWithIds.put(R.id.cl_info, 22);
        sViewsWithIds.put(R.id.iv_more, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener srlPostAttrChanged = new InverseBindingListener() {
        // Copies the refresh layout's current load state into data.loadState, so the view model
        // learns of refresh or load-more changes made on the layout itself. When mData or its
        // loadState is null, the change is dropped. Setting the LiveData marks field 0 dirty, so
        // the next pass pushes the same state back through setLoadState.
        @Override
        public void onChange() {
            // Inverse of data.loadState
            LoadState loadState = SmartRefreshBindingAdapter.getLoadState(srlPost);
            // data
            RefreshLoadMoreViewModel data = mData;
            if (data != null) {
                // data.loadState
                MutableLiveData<LoadState> dataLoadState = data.getLoadState();
                if (dataLoadState != null) {
                    dataLoadState.setValue(loadState);
                }
            }
        }
    };

    /**
     * Bits: 0x1 loadState, 0x2 pageTool, 0x4 list, 0x8 forum, 0x10 info, 0x20 the data variable,
     * 0x40 full invalidation. Higher bits are set only on the local copy inside executeBindings.
     * The starting value -1 has every bit set until the constructor's invalidateAll replaces it
     * with 0x40.
     */
    private long mDirtyFlags = -1L;
    public BbsActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 24-slot array, using the layout tags and
        // the id table above, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BbsActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields this binding can observe. It matches local field
        // ids 0 to 4, which onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 5
            , (com.zx.box.common.widget.AppBarStateLayout) bindings[20]
            , (com.zx.box.bbs.widget.CommentDetailView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.zx.box.common.widget.TextDrawable) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing each tag removes the marker that mapBindings used to find the bound view.
        this.cdvContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBbsAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        // The root is not a superclass field, so it is cast and held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvReply.setTag(null);
        this.srlPost.setTag(null);
        this.tvBbsName.setTag(null);
        this.tvFloor.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing replaces any pending bits. This is enough
                // because every mask tested in executeBindings includes 0x40, so every block
                // reruns. It is also the only bit that attaches the refresh layout's inverse
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x40. The lock keeps this read
            // consistent with executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id returns false. An object of the wrong type
        // fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.CommentDetailViewModel Data) {
        // The field is written outside the lock, and executeBindings copies it into a local once,
        // so a single pass sees a single view model. Bit 0x20 is in every LiveData mask but not in
        // the lone 0x40 test. A new view model therefore rereads all five LiveData and
        // re-registers their observers, but does not re-attach the inverse listener.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 loadState, 1 pageTool,
        // 2 list, 3 forum, 4 info. Unknown ids return false, and the base class schedules a rebind
        // only on true.
        switch (localFieldId) {
            case 0 :
                return markLoadStateDirty((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return markPageToolDirty((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return markListDirty((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ReplyInfoVo>>) object, fieldId);
            case 3 :
                return markForumDirty((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo>) object, fieldId);
            case 4 :
                return markInfoDirty((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean markLoadStateDirty(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> MutableLiveDataLoadState, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other field id is ignored
        // and returns false. The four mark methods below follow the same rule, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markPageToolDirty(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> MutableLiveDataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markListDirty(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.ReplyInfoVo>> MutableLiveDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markForumDirty(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo> MutableLiveDataForum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markInfoDirty(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo> MutableLiveDataInfo, int fieldId) {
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
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zx.box.bbs.vm.CommentDetailViewModel data = mData;
        // These defaults stand for an absent model or value. A null view model gives every bound
        // view null, zero or false; for example, tvLike receives a count of 0.
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        java.util.List<com.zx.box.bbs.model.ReplyInfoVo> dataListGetValue = null;
        java.lang.String dataForumGetIcon = null;
        java.lang.String dataForumGetName = null;
        com.zx.box.bbs.model.CommentInfoVo dataInfoGetValue = null;
        java.lang.String javaLangStringFormatTvFloorResourcesGetStringDataInfoGetFloor = null;
        int dataInfoGetLikedEqualsR1Cl_ef5f5dCl_6d6d72 = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvLikeGetContextDataInfoGetLikedEqualsR1IcLikeRedIcLikeBlack = null;
        int dataInfoGetLikesNumCount = 0;
        boolean dataInfoGetHost = false;
        boolean dataInfoGetModerator = false;
        boolean dataInfoGetOfficial = false;
        long dataInfoGetTime = 0;
        java.lang.String dataInfoGetUserDetailGetGuildName = null;
        java.lang.String dataInfoGetUserDetailGetIcon = null;
        java.lang.String dataInfoGetUserDetailGetNikeName = null;
        java.lang.String dataInfoGetUserDetailGetFrameIcon = null;
        java.lang.String dataInfoGetUserDetailGetLevelIcon = null;
        boolean dataInfoGetUserDetailGetFrameIconNotNull = false;
        int dataInfoGetUserDetailGetFrameIconLength = 0;
        boolean dataInfoGetUserDetailGetFrameIconLengthGt0 = false;
        boolean ivFrameShown = false;

        // Skips all reading when no source bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is loadState's own bit plus the data-variable and invalidate bits. For
            // example, a loadState change alone gives flags 0x1. That passes here and at the
            // setLoadState call near the end, and fails the masks 0x62, 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read data.loadState
                    androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
                    if (data != null) {
                        // read data.getLoadState()
                        dataLoadState = data.getLoadState();
                    }

                    // Re-registering under id 0 moves the observer to whichever LiveData the
                    // current model returns. When that is null, the old observer is dropped, so a
                    // replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, dataLoadState);


                    if (dataLoadState != null) {
                        // read data.loadState.getValue()
                        dataLoadStateGetValue = dataLoadState.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read data.pageTool
                    androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
                    if (data != null) {
                        // read data.getPageTool()
                        dataPageTool = data.getPageTool();
                    }

                    // Same pattern as loadState, under local id 1 and mask 0x62.
                    updateLiveDataRegistration(1, dataPageTool);


                    if (dataPageTool != null) {
                        // read data.pageTool.getValue()
                        dataPageToolGetValue = dataPageTool.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read data.list
                    androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.ReplyInfoVo>> dataList = null;
                    if (data != null) {
                        // read data.getList()
                        dataList = data.getList();
                    }

                    // Same pattern under local id 2; a null LiveData or value leaves the list
                    // null.
                    updateLiveDataRegistration(2, dataList);


                    if (dataList != null) {
                        // read data.list.getValue()
                        dataListGetValue = dataList.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read data.forum
                    androidx.lifecycle.LiveData<com.zx.box.bbs.model.ForumInfoVo> dataForum = null;
                    com.zx.box.bbs.model.ForumInfoVo dataForumGetValue = null;
                    if (data != null) {
                        // read data.getForum()
                        dataForum = data.getForum();
                    }

                    updateLiveDataRegistration(3, dataForum);


                    if (dataForum != null) {
                        // read data.forum.getValue()
                        dataForumGetValue = dataForum.getValue();
                    }


                    // When the forum has no value, icon and name stay null. tvBbsName is then
                    // cleared, and the image adapter gets a null url along with its default
                    // drawable.
                    if (dataForumGetValue != null) {
                        // read data.forum.getValue().getIcon()
                        dataForumGetIcon = dataForumGetValue.getIcon();
                        // read data.forum.getValue().getName()
                        dataForumGetName = dataForumGetValue.getName();
                    }
            }
            // Comment info feeds most of the header, so mask 0x70 drives every view in the large
            // info block further down.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read data.info
                    androidx.lifecycle.LiveData<com.zx.box.bbs.model.CommentInfoVo> dataInfo = null;
                    int dataInfoGetFloor = 0;
                    int dataInfoGetLiked = 0;
                    com.zx.box.bbs.model.UserInfoVo dataInfoGetUserDetail = null;
                    if (data != null) {
                        // read data.getInfo()
                        dataInfo = data.getInfo();
                    }

                    updateLiveDataRegistration(4, dataInfo);


                    if (dataInfo != null) {
                        // read data.info.getValue()
                        dataInfoGetValue = dataInfo.getValue();
                    }


                    // With no value, all these stay 0, false or null. The floor string is still
                    // built, formatting floor 0 into bbs_comment_floor, and the like state counts
                    // as not liked.
                    if (dataInfoGetValue != null) {
                        // read data.info.getValue().getFloor()
                        dataInfoGetFloor = dataInfoGetValue.getFloor();
                        // read data.info.getValue().isLiked()
                        dataInfoGetLiked = dataInfoGetValue.isLiked();
                        // read data.info.getValue().isHost()
                        dataInfoGetHost = dataInfoGetValue.isHost();
                        // read data.info.getValue().isModerator()
                        dataInfoGetModerator = dataInfoGetValue.isModerator();
                        // read data.info.getValue().getLikesNumCount()
                        dataInfoGetLikesNumCount = dataInfoGetValue.getLikesNumCount();
                        // read data.info.getValue().getUserDetail()
                        dataInfoGetUserDetail = dataInfoGetValue.getUserDetail();
                        // read data.info.getValue().isOfficial()
                        dataInfoGetOfficial = dataInfoGetValue.isOfficial();
                        // read data.info.getValue().getTime()
                        dataInfoGetTime = dataInfoGetValue.getTime();
                    }


                    // read String.format(R.string.bbs_comment_floor, data.info.getValue().getFloor())
                    javaLangStringFormatTvFloorResourcesGetStringDataInfoGetFloor = java.lang.String.format(tvFloor.getResources().getString(R.string.bbs_comment_floor), dataInfoGetFloor);
                    // read data.info.getValue().isLiked() == 1
                    boolean dataInfoGetLikedEqualsR1 = dataInfoGetLiked == 1;


                    // isLiked returns an int, and only the value 1 counts as liked. A value of 0
                    // or 2 picks ic_like_black and cl_6D6D72. The bits set here record which
                    // branch was taken on the local copy only; they never reach mDirtyFlags.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(dataInfoGetLikedEqualsR1) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // A null user detail leaves the guild, the nickname and the three icon urls
                    // null, and the frame check below then hides ivFrame.
                    if (dataInfoGetUserDetail != null) {
                        // read data.info.getValue().getUserDetail().getGuildName()
                        dataInfoGetUserDetailGetGuildName = dataInfoGetUserDetail.getGuildName();
                        // read data.info.getValue().getUserDetail().getIcon()
                        dataInfoGetUserDetailGetIcon = dataInfoGetUserDetail.getIcon();
                        // read data.info.getValue().getUserDetail().getNikeName()
                        dataInfoGetUserDetailGetNikeName = dataInfoGetUserDetail.getNikeName();
                        // read data.info.getValue().getUserDetail().getFrameIcon()
                        dataInfoGetUserDetailGetFrameIcon = dataInfoGetUserDetail.getFrameIcon();
                        // read data.info.getValue().getUserDetail().getLevelIcon()
                        dataInfoGetUserDetailGetLevelIcon = dataInfoGetUserDetail.getLevelIcon();
                    }


                    // read AppCompatResources.getDrawable(tvLike.getContext(), liked ? R.drawable.ic_like_red : R.drawable.ic_like_black)
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvLikeGetContextDataInfoGetLikedEqualsR1IcLikeRedIcLikeBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), dataInfoGetLikedEqualsR1 ? R.drawable.ic_like_red : R.drawable.ic_like_black);


                    // read liked ? R.color.cl_EF5F5D : R.color.cl_6D6D72
                    dataInfoGetLikedEqualsR1Cl_ef5f5dCl_6d6d72 = ((dataInfoGetLikedEqualsR1) ? (R.color.cl_EF5F5D) : (R.color.cl_6D6D72));


                    // read data.info.getValue().getUserDetail().getFrameIcon() != null
                    dataInfoGetUserDetailGetFrameIconNotNull = (dataInfoGetUserDetailGetFrameIcon) != (null);
                    // Bit 0x1000 marks a non-null frame url, so its length is read only then;
                    // 0x800 marks null.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(dataInfoGetUserDetailGetFrameIconNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
        }

        // Worked cases: a null url sets 0x800, the length stays 0 and the frame is hidden. A
        // zero-length url sets 0x1000, but its length is 0, so the frame is hidden. A
        // one-character url gives length 1, and the frame is shown.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (dataInfoGetUserDetailGetFrameIcon != null) {
                    // read data.info.getValue().getUserDetail().getFrameIcon().length()
                    dataInfoGetUserDetailGetFrameIconLength = dataInfoGetUserDetailGetFrameIcon.length();
                }
                // read data.info.getValue().getUserDetail().getFrameIcon().length() > 0
                dataInfoGetUserDetailGetFrameIconLengthGt0 = (dataInfoGetUserDetailGetFrameIconLength) > (0);
        }

        if ((dirtyFlags & 0x70L) != 0) {
                // frame is shown only for a non-empty frame icon
                ivFrameShown = ((dataInfoGetUserDetailGetFrameIconNotNull) ? (dataInfoGetUserDetailGetFrameIconLengthGt0) : (false));
        }

        // Every info-driven view is rewritten on each such pass, so a null info resets the header
        // instead of keeping the previous comment's values.
        if ((dirtyFlags & 0x70L) != 0) {

            // cdvContent receives the whole CommentInfoVo, which may be null.
            com.zx.box.bbs.util.PostBindingAdapter.setCommentDetailInfo(this.cdvContent, dataInfoGetValue);


            // Arguments are passed by position to the shared image adapter. Here only the url, the
            // default avatar drawable and one true flag are set.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataInfoGetUserDetailGetIcon, R.drawable.ic_defaultavatar_neutral, null, null, null, null, null, true, null, null, null);


            // ivFrame's visibility and image are bound separately, so the url is still passed when
            // the frame is hidden.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, ivFrameShown);


            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataInfoGetUserDetailGetFrameIcon, null, null, null, null, null, null, null, null, null, null);


            // Host, moderator and official badges each follow their own boolean, so several can
            // show at once.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataInfoGetHost);


            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataInfoGetUserDetailGetLevelIcon, R.drawable.common_ic_default, null, null, null, null, null, null, null, null, null);


            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataInfoGetModerator);


            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataInfoGetOfficial);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, javaLangStringFormatTvFloorResourcesGetStringDataInfoGetFloor);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataInfoGetUserDetailGetGuildName);


            // The chosen colour id is resolved against tvLike when bound. The colour and the left
            // drawable follow the same liked test, so they always agree.
            this.tvLike.setTextColor(getColorFromResource(tvLike, dataInfoGetLikedEqualsR1Cl_ef5f5dCl_6d6d72));


            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, androidxAppcompatContentResAppCompatResourcesGetDrawableTvLikeGetContextDataInfoGetLikedEqualsR1IcLikeRedIcLikeBlack);


            // The like count is passed as an int, and it is 0 when there is no info.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataInfoGetLikesNumCount);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataInfoGetUserDetailGetNikeName);


            // The post time is a long, and it is 0 when there is no info.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataInfoGetTime);
        }
        // Forum views rebind on mask 0x68: a forum change, a new view model or full invalidation.
        if ((dirtyFlags & 0x68L) != 0) {

            // The forum icon uses common_ic_default_app as its default. getDimension reads dp_3 in
            // pixels from the view's resources and passes it in one of the adapter's argument
            // slots.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBbsAvatar, dataForumGetIcon, R.drawable.common_ic_default_app, null, null, null, null, null, null, this.ivBbsAvatar.getResources().getDimension(R.dimen.dp_3), null, null);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBbsName, dataForumGetName);
        }
        // The reply list goes to the RecyclerView helper; it is null when the list LiveData or its
        // value is missing.
        if ((dirtyFlags & 0x64L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvReply, dataListGetValue);
        }
        // Pushes the model's load state into the refresh layout; the inverse listener carries
        // changes the other way.
        if ((dirtyFlags & 0x61L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateGetValue);
        }
        // Only full invalidation attaches the inverse listener, which happens once at
        // construction. setData does not re-attach it. The listener reads mData only when a change
        // occurs, so it still reaches a newly set model.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, srlPostAttrChanged);
        }
        // The page tool is bound to the same refresh layout under mask 0x62, after the load state
        // in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, dataPageToolGetValue);
        }
    }

}
