/*
 * Binds a PostInfoVo to a feed card that shows the author, the follow button, the post content and
 * counts of views, comments and likes. The constructor fills 20 view slots: slots 0 to 12 hold the
 * views that receive values, and slots 13 to 19 hold views that are only looked up by id.
 * setPostInfo, or setVariable with BR.data, stores the post and sets bit 0x1 under the instance
 * lock. executeBindings then reads the post and its nested UserInfoVo once. From them it derives
 * the follow text, the like color and drawable, the frame visibility and whether the follow button
 * shows, and writes every view in one batch.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemPostAttentionBindingImpl extends BbsItemPostAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These entries map view ids to slots 13 to 19. These views carry no bound values, so
        // mapBindings finds them by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.tv_forumTag, 15);
        sViewsWithIds.put(R.id.cl_operating, 16);
        sViewsWithIds.put(R.id.tv_post_views, 17);
        sViewsWithIds.put(R.id.tv_post_comment, 18);
        sViewsWithIds.put(R.id.tv_post_like, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * These views are held only in this class, not in the base class, and executeBindings writes
     * to them directly. The constructor assigns them from slots 10, 11, 12 and 9.
     */
    @NonNull
    private final android.widget.TextView tvCommentCount;
    @NonNull
    private final android.widget.ImageView ivLike;
    @NonNull
    private final android.widget.TextView tvLikeCount;
    @NonNull
    private final android.widget.TextView tvViewCount;

    public BbsItemPostAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: 0 to 12 for the bound views and 13 to 19 for the id-mapped views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BbsItemPostAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order, so the slot numbers
        // passed here are not in sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.bbs.widget.PostContentView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.TextDrawable) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        // The root layout comes from slot 0 and is kept in a private field separate from the base
        // class's clInfo argument in slot 13.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[10];
        this.tvCommentCount.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[11];
        this.ivLike.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[12];
        this.tvLikeCount.setTag(null);
        this.tvViewCount = (android.widget.TextView) bindings[9];
        this.tvViewCount.setTag(null);
        this.pcvContent.setTag(null);
        this.tvAttention.setTag(null);
        this.tvForumName.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The 0x2 bit forces a first pass, so a card with no post still gets default values in all
        // its views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright replaces a pending 0x1, which it already covers.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // Any other id returns false, and a non-PostInfoVo value throws ClassCastException in
            // the cast.
            setPostInfo((com.zx.box.bbs.model.PostInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostInfo(@Nullable com.zx.box.bbs.model.PostInfoVo Data) {
        // The field is written before the flag. A pass started by that flag reads mPostInfo
        // afterwards, so it sees this post or a newer one.
        this.mPostInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setPostInfo during this pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserInfoLevelIcon = null;
        java.lang.String dataUserInfoFrameIcon = null;
        com.zx.box.bbs.model.PostInfoVo Data = mPostInfo;
        com.zx.box.bbs.model.UserInfoVo dataUserInfo = null;
        java.lang.String dataUserInfoIcon = null;
        java.lang.String attentionText = null;
        java.lang.String dataForumName = null;
        java.lang.String dataUserInfoNikeName = null;
        boolean dataFollowInt1 = false;
        boolean dataFollowNotInt1 = false;
        int dataFollow = 0;
        boolean dataLikedInt1 = false;
        long dataMyUserId = 0;
        int dataViewNumCount = 0;
        long dataUserInfoUserId = 0;
        int dataLiked = 0;
        long dataTime = 0;
        int likeCountTextColor = 0;
        android.graphics.drawable.Drawable likeDrawable = null;
        int dataCommentCount = 0;
        int dataLikesNumCount = 0;
        boolean dataUserInfoUserIdDataMyUserId = false;
        boolean dataUserInfoFrameIconNotNull = false;
        boolean dataUserInfoFrameIconLengthInt0 = false;
        boolean frameVisible = false;

        // Every derived value below is computed inside this block, and only when 0x1 or 0x2 is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null post, every number stays 0 and userInfo stays null. follow 0 gives
                // the unfollowed text, liked 0 gives the black icon, and both user ids are 0, so 0
                // != 0 is false and the follow button is hidden.
                if (Data != null) {
                    // read data.time
                    dataTime = Data.getTime();
                    // read data.viewNumCount
                    dataViewNumCount = Data.getViewNumCount();
                    // read data.follow
                    dataFollow = Data.isFollow();
                    // read data.liked
                    dataLiked = Data.isLiked();
                    // read data.commentCount
                    dataCommentCount = Data.getCommentCount();
                    // read data.userInfo
                    dataUserInfo = Data.getUserInfo();
                    // read data.forumName
                    dataForumName = Data.getForumName();
                    // read data.likesNumCount
                    dataLikesNumCount = Data.getLikesNumCount();
                    // read data.myUserId
                    dataMyUserId = Data.getMyUserId();
                }


                // read data.follow == 1
                dataFollowInt1 = (dataFollow) == (1);
                // read data.follow != 1
                dataFollowNotInt1 = (dataFollow) != (1);
                // read data.liked == 1
                dataLikedInt1 = (dataLiked) == (1);
                // Follow and like count only when they equal exactly 1. For example, follow 2
                // gives the bbs_follow text and a negative button. These branch bits go only into
                // the local copy and never back into mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataFollowInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataLikedInt1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // A null userInfo leaves all its strings null and userId 0. The follow-button
                // check then compares 0 with myUserId.
                if (dataUserInfo != null) {
                    // read data.userInfo.frameIcon
                    dataUserInfoFrameIcon = dataUserInfo.getFrameIcon();
                    // read data.userInfo.icon
                    dataUserInfoIcon = dataUserInfo.getIcon();
                    // read data.userInfo.nikeName
                    dataUserInfoNikeName = dataUserInfo.getNikeName();
                    // read data.userInfo.levelIcon
                    dataUserInfoLevelIcon = dataUserInfo.getLevelIcon();
                    // read data.userInfo.userId
                    dataUserInfoUserId = dataUserInfo.getUserId();
                }
                // read data.follow == 1 ? @string/bbs_followed : @string/bbs_follow
                attentionText = ((dataFollowInt1) ? (tvAttention.getResources().getString(R.string.bbs_followed)) : (tvAttention.getResources().getString(R.string.bbs_follow)));
                // read data.liked == 1 ? @color/cl_EF5F5D : @color/cl_6D6D72
                likeCountTextColor = ViewDataBinding.getColorFromResource(tvLikeCount, (dataLikedInt1) ? (R.color.cl_EF5F5D) : (R.color.cl_6D6D72));
                // read data.liked == 1 ? @drawable/ic_like_red : @drawable/ic_like_black
                likeDrawable = AppCompatResources.getDrawable(ivLike.getContext(), (dataLikedInt1) ? (R.drawable.ic_like_red) : (R.drawable.ic_like_black));
                // read data.userInfo.userId != data.myUserId
                dataUserInfoUserIdDataMyUserId = (dataUserInfoUserId) != (dataMyUserId);
                // read data.userInfo.frameIcon != null
                dataUserInfoFrameIconNotNull = (dataUserInfoFrameIcon) != (null);
                // A non-null frame icon sets 0x200, and only that bit lets the length check below
                // run.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataUserInfoFrameIconNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // the frame icon length is only read when the frame icon is set
        if ((dirtyFlags & 0x200L) != 0) {
                // read data.userInfo.frameIcon.length() > 0
                dataUserInfoFrameIconLengthInt0 = (dataUserInfoFrameIcon != null ? dataUserInfoFrameIcon.length() : 0) > 0;
        }
        // The frame shows only for a non-null, non-empty URL. null gives false via the first
        // branch, "" passes the null test but has length 0 and gives false, and any one-character
        // URL gives true.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.userInfo.frameIcon != null ? data.userInfo.frameIcon.length() > 0 : false
                frameVisible = (dataUserInfoFrameIconNotNull) ? (dataUserInfoFrameIconLengthInt0) : (false);
        }

// Every view is rewritten whenever 0x1 or 0x2 was set, whether or not its value changed.
if ((dirtyFlags & 0x3L) != 0) {

    // The avatar URL is passed with a default avatar drawable id, and the level icon below with
    // common_ic_default. The frame image gets no such default.
    com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, Integer.valueOf(R.drawable.ic_defaultavatar_neutral), null, null, null, null, null, true, null, null, null);
    // Frame visibility is set before its image is loaded. With a null frame URL the view is
    // hidden, and the loader gets null.
    com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, frameVisible);
    com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
    com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserInfoLevelIcon, Integer.valueOf(R.drawable.common_ic_default), null, null, null, null, null, null, null, null, null);
    // The view, comment and like counts all go through setTextDigit as ints, which are 0 when
    // there is no post.
    com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvCommentCount, null, dataCommentCount);
    // The like icon and the like count's text color both follow liked == 1: red drawable and
    // cl_EF5F5D, otherwise black drawable and cl_6D6D72.
    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeDrawable);
    this.tvLikeCount.setTextColor(likeCountTextColor);
    com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLikeCount, null, dataLikesNumCount);
    com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvViewCount, null, dataViewNumCount);
    // The whole post is passed, including a null one, so the content view applies its own
    // handling.
    com.zx.box.bbs.util.PostBindingAdapter.setPostContentInfo(this.pcvContent, Data);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, attentionText);
    // The button is marked negative exactly when the follow text is bbs_follow, that is when
    // follow != 1.
    com.zx.box.common.util.binding.ButtonBindingAdapter.isNegativeButton(this.tvAttention, dataFollowNotInt1);
    // The follow button shows only when the author's userId differs from myUserId. For example,
    // ids 42 and 42 hide it, while 42 and 7 show it.
    com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAttention, dataUserInfoUserIdDataMyUserId);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
    // The raw long time is formatted by the post-time adapter. It is 0 when there is no post.
    com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
