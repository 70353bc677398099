/*
 * Fills one recommended-post list item: author avatar, frame and level icon, name, follow button,
 * forum name and type tag, post time, post content, and the view, comment and like counts.
 * setPostInfo, or setVariable with BR.data, stores the post, sets bit 0x1 and requests a rebind.
 * invalidateAll replaces the flags with 0x2. executeBindings then takes and clears the flags under
 * the lock on this object, derives every display value from the post in one read and writes all
 * bound views together. The constructor finishes by calling invalidateAll, so one pass always
 * runs, even with no post set.
 */
package com.zx.box.bbs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Binds one recommended post row from a PostInfoVo. No model field is observed, so every change
 * goes through setPostInfo as a whole rebind.
 */
public class BbsItemPostRecommendBindingImpl extends BbsItemPostRecommendBinding {

    /**
     * There are no include tags in this layout, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six views that are found only by ID go into slots 14 to 19. The views whose tags are
        // cleared in the constructor fill slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 14);
        sViewsWithIds.put(R.id.tv_from, 15);
        sViewsWithIds.put(R.id.cl_operating, 16);
        sViewsWithIds.put(R.id.tv_post_views, 17);
        sViewsWithIds.put(R.id.tv_post_comment, 18);
        sViewsWithIds.put(R.id.tv_post_like, 19);
    }

    // views
    @NonNull
    private final android.widget.TextView tvViewCount;
    /**
     * These count and like views, with tvViewCount above, exist only in this class and come from
     * slots 10 to 13.
     */
    @NonNull
    private final android.widget.TextView tvCommentCount;
    @NonNull
    private final android.widget.ImageView ivLike;
    @NonNull
    private final android.widget.TextView tvLikeCount;

    /**
     * Root view of the row, from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    // bit 0x1: data changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * Builds the 20-slot view array in one walk over the inflated root, then delegates to the
     * private constructor.
     */
    public BbsItemPostRecommendBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    android.view.View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, // numBindings
        20, sIncludes, sViewsWithIds));
    }

    /**
     * The slots are passed to the superclass in its constructor's parameter order, so a wrong
     * index could bind the wrong view or throw ClassCastException. No local observable fields are
     * tracked, which is why the count is 0.
     */
    private BbsItemPostRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, // localFieldCount
        0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
        (android.widget.LinearLayout) bindings[16],
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[4],
        (com.zx.box.bbs.widget.PostContentView) bindings[8],
        (com.zx.box.common.widget.CommonButtonView) bindings[7],
        (android.widget.TextView) bindings[6],
        (com.zx.box.common.widget.TextDrawable) bindings[9],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[3],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.LinearLayout) bindings[19],
        (android.widget.LinearLayout) bindings[17],
        (android.widget.TextView) bindings[5]);
        // Clears the tag each tagged view carried once its slot has been read.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvViewCount = (android.widget.TextView) bindings[10];
        this.tvViewCount.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[11];
        this.tvCommentCount.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[12];
        this.ivLike.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[13];
        this.tvLikeCount.setTag(null);
        this.pcvContent.setTag(null);
        this.tvAttention.setTag(null);
        this.tvForumName.setTag(null);
        this.tvForumTag.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Links the binding to the root before invalidateAll schedules the first pass, which needs
        // every view field in place.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 outright, since that bit alone triggers a full pass. The rebind is
     * requested outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. There are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.data is the only accepted ID, and it goes to setPostInfo. Other IDs return false and
     * change nothing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setPostInfo((com.zx.box.bbs.model.PostInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostInfo(@Nullable
    com.zx.box.bbs.model.PostInfoVo Data) {
        // mPostInfo is written outside the lock, and only the flag update is synchronized.
        this.mPostInfo = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // BR.data observers are notified before the rebind request, even if the same post is set
        // again.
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
        // The flags are snapshotted and cleared under the lock, so a racing setPostInfo keeps its bit
        // for its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field mPostInfo
        com.zx.box.bbs.model.PostInfoVo dataData = mPostInfo;
        long dataTime = 0L;
        int imageUrlDefaultIconAvatar = 0;
        int imageUrlDefaultIconLevel = 0;
        int dataViewNumCount = 0;
        boolean isNotFollow = false;
        java.lang.String attentionText = null;
        int dataCommentCount = 0;
        java.lang.String dataUserInfoIcon = null;
        java.lang.String dataForumName = null;
        int likeTextColor = 0;
        int dataLikesNumCount = 0;
        android.graphics.drawable.Drawable likeIcon = null;
        boolean isOtherUserInfo = false;
        java.lang.String dataUserInfoFrameIcon = null;
        java.lang.String dataType = null;
        boolean hasFrameIcon = false;
        java.lang.String dataUserInfoNikeName = null;
        java.lang.String dataUserInfoLevelIcon = null;
        // When mPostInfo is null, every value stays at its default of 0, false or null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Bits 0x1 and 0x2 both force every value to be recomputed from mPostInfo. The
            // placeholder avatar and level drawables are set on each such pass.
            imageUrlDefaultIconAvatar = com.zx.box.bbs.R.drawable.ic_defaultavatar_neutral;
            imageUrlDefaultIconLevel = com.zx.box.bbs.R.drawable.common_ic_default;
            int dataIsFollow = 0;
            boolean isFollow = false;
            int dataIsLiked = 0;
            boolean isLiked = false;
            com.zx.box.bbs.model.UserInfoVo dataUserInfo = null;
            long dataUserInfoUserId = 0L;
            long dataMyUserId = 0L;
            // A null post leaves dataIsFollow and dataIsLiked at 0, so the row shows the
            // not-followed and not-liked states.
            if (dataData != null) {
                // read data.time
                dataTime = dataData.getTime();
                // read data.viewNumCount
                dataViewNumCount = dataData.getViewNumCount();
                // read data.isFollow
                dataIsFollow = dataData.isFollow();
                // read data.isLiked
                dataIsLiked = dataData.isLiked();
                // read data.commentCount
                dataCommentCount = dataData.getCommentCount();
                // read data.userInfo
                dataUserInfo = dataData.getUserInfo();
                // read data.forumName
                dataForumName = dataData.getForumName();
                // read data.likesNumCount
                dataLikesNumCount = dataData.getLikesNumCount();
                // read data.myUserId
                dataMyUserId = dataData.getMyUserId();
                // read data.type
                dataType = dataData.getType();
            }
            // read data.isFollow == 1
            isFollow = (dataIsFollow) == (1);
            // read !(isFollow)
            isNotFollow = !isFollow;
            // read data.isLiked == 1
            isLiked = (dataIsLiked) == (1);
            // Notes the follow branch in the local copy as 0x8 when followed and 0x4 otherwise.
            // For example, a dataIsFollow of 3 is not followed, because only 1 is.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFollow) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Notes the like branch as 0x20 and 0x80 when liked, or 0x10 and 0x40 when not. The
            // like color and like icon below use isLiked directly.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Without user info, the icon, frame, name and level strings stay null and the author
            // ID stays 0.
            if (dataUserInfo != null) {
                // read data.userInfo.icon
                dataUserInfoIcon = dataUserInfo.getIcon();
                // read data.userInfo.userId
                dataUserInfoUserId = dataUserInfo.getUserId();
                // read data.userInfo.frameIcon
                dataUserInfoFrameIcon = dataUserInfo.getFrameIcon();
                // read data.userInfo.nikeName
                dataUserInfoNikeName = dataUserInfo.getNikeName();
                // read data.userInfo.levelIcon
                dataUserInfoLevelIcon = dataUserInfo.getLevelIcon();
            }
            // read isFollow ? @string/bbs_followed : @string/bbs_follow
            attentionText = isFollow ? tvAttention.getResources().getString(R.string.bbs_followed) : tvAttention.getResources().getString(R.string.bbs_follow);
            // read isLiked ? @color/cl_EF5F5D : @color/cl_6D6D72
            likeTextColor = getColorFromResource(tvLikeCount, isLiked ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
            // read AppCompatResources.getDrawable(ivLike.getContext(), isLiked ? com.zx.box.bbs.R.drawable.ic_like_red : com.zx.box.bbs.R.drawable.ic_like_black)
            likeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), isLiked ? com.zx.box.bbs.R.drawable.ic_like_red : com.zx.box.bbs.R.drawable.ic_like_black);
            // the follow button is shown only for posts by other users
            isOtherUserInfo = (dataUserInfoUserId) != (dataMyUserId);
            // read (dataUserInfoFrameIcon) != (null)
            hasFrameIcon = (dataUserInfoFrameIcon) != (null);
            // Bit 0x200 marks a non-null frame URL so the length check below runs. Bit 0x100 marks
            // a null URL.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasFrameIcon) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // the frame is shown only when the frame icon is non-empty
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: null takes the 0x100 path and gives false. An empty string gets bit 0x200
            // but has length 0, so it gives false. A URL of any positive length gives true.
            hasFrameIcon = (((dataUserInfoFrameIcon != null) ? dataUserInfoFrameIcon.length() : 0) > 0);
        } else {
            hasFrameIcon = false;
        }
        // Starts at false so that a pass without bits 0x1 or 0x2 keeps no old value. No view is
        // written in that case.
        boolean showFrame = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasFrameIcon) {
                showFrame = true;
            } else {
                showFrame = false;
            }
        }
        // All views are written in one block, so any post change redraws the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the avatar URL with the neutral default drawable, and a null URL still goes to
            // the adapter with that default.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, java.lang.Integer.valueOf(imageUrlDefaultIconAvatar), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            // Frame visibility is set first, and the frame URL is passed even when the frame is
            // hidden.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserInfoLevelIcon, java.lang.Integer.valueOf(imageUrlDefaultIconLevel), null, null, null, null, null, null, null, null, null);
            // The three counts use setTextDigit with a null first option and the raw int value.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvViewCount, null, dataViewNumCount);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvCommentCount, null, dataCommentCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeIcon);
            // The like text color is applied before the like count text, and both follow isLiked.
            this.tvLikeCount.setTextColor(likeTextColor);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLikeCount, null, dataLikesNumCount);
            // The post object, even null, goes to the content view as is.
            com.zx.box.bbs.util.PostBindingAdapter.setPostContentInfo(this.pcvContent, dataData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, attentionText);
            // Negative styling marks the not-followed state. For example, a dataIsFollow of 0
            // shows bbs_follow with isNotFollow true.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isNegativeButton(this.tvAttention, isNotFollow);
            // Example: an author ID of 8 and my ID of 8 hide the follow button. A null post makes
            // both IDs 0 and also hides it.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAttention, isOtherUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumTag, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
            // The raw long time is passed, and it is 0 when the post is null.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
}
