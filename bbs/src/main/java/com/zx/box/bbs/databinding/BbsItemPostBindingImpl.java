/*
 * Fills one post list item from a post model: author avatar, frame and level icon, name, follow
 * button, forum name and type tag, post time, post content, and the view, comment and like counts.
 * Data enters through setPostInfo, or through setVariable with BR.data, which stores the post,
 * sets bit 0x1 and asks for a rebind. invalidateAll instead replaces the flags with 0x2.
 * executeBindings later takes and clears the flags under the lock on this object, reads every
 * value from the post once and writes every bound view in one pass. The constructor maps all views
 * and then calls invalidateAll, so the first pass runs even if no post is ever set.
 */
package com.zx.box.bbs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Binds one post row from a PostInfoVo. No field of the model is observed, so any change to the
 * post is applied as a whole rebind through setPostInfo.
 */
public class BbsItemPostBindingImpl extends BbsItemPostBinding {

    /**
     * No layouts are included through include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an ID but no binding expression are found by ID and stored in slots 14
        // to 19 of the bindings array. The views whose tags the constructor clears fill slots 0 to
        // 13.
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
     * These count and like views, with tvViewCount above, are held only by this class and come
     * from slots 10 to 13. The superclass fields hold the other bound views.
     */
    @NonNull
    private final android.widget.TextView tvCommentCount;
    @NonNull
    private final android.widget.ImageView ivLike;
    @NonNull
    private final android.widget.TextView tvLikeCount;

    /**
     * Root of the item layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    // bit 0x1: data changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * Walks the inflated root once to build a 20-slot array of views, then hands that array to the
     * private constructor.
     */
    public BbsItemPostBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    android.view.View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, // numBindings
        20, sIncludes, sViewsWithIds));
    }

    /**
     * Passes slots 14 to 19 and the tagged views to the superclass in the order its constructor
     * expects, so a mixed-up slot could bind the wrong view or throw ClassCastException. The local
     * field count is 0 because no observable is tracked.
     */
    private BbsItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // Each tagged view's tag is cleared once its slot has been read, which leaves the tag free
        // for other code.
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
        // Links this binding to the root so it can be found from the view. invalidateAll comes
        // last because the first pass needs every view field to be set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them, since 0x2 alone already forces a full pass.
     * requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set. With no child bindings, nothing else can be pending.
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
     * Only BR.data is accepted, and it is routed to setPostInfo. Any other ID returns false and
     * leaves the state unchanged. A value that is neither a PostInfoVo nor null throws
     * ClassCastException.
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
        // mPostInfo is written outside the lock. Only the flag update is synchronized, and the rebind
        // request follows both.
        this.mPostInfo = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.data are notified before the rebind is requested, even when the same
        // post is set again.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable is registered, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setPostInfo that races with this
        // pass sets its bit on the field and gets its own rebind, so its bit is not wiped.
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
        // Bits 0x1 and 0x2 both mean "recompute everything from mPostInfo". When mPostInfo is null, every
        // value keeps its default of 0, false or null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawables for the avatar and level icon are set on every full pass,
            // even when the post is null.
            imageUrlDefaultIconAvatar = com.zx.box.bbs.R.drawable.ic_defaultavatar_neutral;
            imageUrlDefaultIconLevel = com.zx.box.bbs.R.drawable.common_ic_default;
            int dataIsFollow = 0;
            boolean isFollow = false;
            int dataIsLiked = 0;
            boolean isLiked = false;
            com.zx.box.bbs.model.UserInfoVo dataUserInfo = null;
            long dataUserInfoUserId = 0L;
            long dataMyUserId = 0L;
            // With a null post, dataIsFollow and dataIsLiked stay 0, so the row shows the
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
            // Records the follow branch in the local copy, as bit 0x8 when followed and 0x4
            // otherwise. For example, a dataIsFollow of 2 counts as not followed, since only 1
            // does.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFollow) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Records the like branch the same way: 0x20 and 0x80 when liked, 0x10 and 0x40
            // otherwise. The color and icon below both follow isLiked.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // With no user info, the avatar, frame, name and level strings stay null and the
            // author ID stays 0.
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
            // Bit 0x200 marks a non-null frame URL and sends it to the length check below. Bit
            // 0x100 marks a null URL.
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
            // Example: null gives bit 0x100 and false. An empty string passes the null test but
            // has length 0, so it also gives false. Any URL of one character or more gives true.
            hasFrameIcon = (((dataUserInfoFrameIcon != null) ? dataUserInfoFrameIcon.length() : 0) > 0);
        } else {
            hasFrameIcon = false;
        }
        // Reset to false so that a pass without bits 0x1 or 0x2 carries no stale value. In that
        // case no view is written anyway.
        boolean showFrame = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasFrameIcon) {
                showFrame = true;
            } else {
                showFrame = false;
            }
        }
        // Every bound view is written together, so a change to any post field updates the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the avatar URL with the neutral default drawable. A null URL is still passed on
            // to the adapter along with that default.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, java.lang.Integer.valueOf(imageUrlDefaultIconAvatar), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            // Visibility is set before the frame URL, and the URL is passed even when the frame is
            // hidden.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserInfoLevelIcon, java.lang.Integer.valueOf(imageUrlDefaultIconLevel), null, null, null, null, null, null, null, null, null);
            // The view, comment and like counts go through setTextDigit with a null first option
            // and the raw int.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvViewCount, null, dataViewNumCount);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvCommentCount, null, dataCommentCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeIcon);
            // The like text color is set before the like count text. Both depend on isLiked, as
            // the icon above does.
            this.tvLikeCount.setTextColor(likeTextColor);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLikeCount, null, dataLikesNumCount);
            // The whole post, null included, is handed to the content view.
            com.zx.box.bbs.util.PostBindingAdapter.setPostContentInfo(this.pcvContent, dataData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, attentionText);
            // The button is styled as negative when the post is not followed. For example, a
            // dataIsFollow of 0 gives the bbs_follow text and isNotFollow true.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isNegativeButton(this.tvAttention, isNotFollow);
            // Example: an author ID of 5 and my ID of 5 hide the button. With a null post both IDs
            // are 0, so the button is hidden too.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAttention, isOtherUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumTag, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
            // The post time is passed as a raw long, which is 0 for a null post.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
}
