/*
 * Binds one item in a user's reply list to a UserCommentReplyVo. The setter stores the reply,
 * marks bit 0 dirty and schedules a rebind. executeBindings fills the avatar, avatar frame, level
 * icon, reply content, forum name, nickname, like counter and time from the reply. The frame is
 * shown only when the reply carries a non-empty frame icon URL, and the like view switches its
 * icon and colour on the liked flag. The dirty flags, guarded by the object's lock, are the only
 * state shared between the setter, invalidateAll and executeBindings.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.UserCommentReplyVo;
import com.zx.box.bbs.util.PostBindingAdapter;
import com.zx.box.bbs.widget.UserReplyDetailView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TextDrawable;

public class BbsItemUserReplyBindingImpl extends BbsItemUserReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is reached through a layout tag, so no id table is needed. Slot 0 is the root
        // and slots 1 to 8 are the bound views, giving the count of 9 below.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: data, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BbsItemUserReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BbsItemUserReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4],
                (UserReplyDetailView) bindings[5], (TextDrawable) bindings[6], (TextDrawable) bindings[7],
                (TextView) bindings[3], (TextView) bindings[8]);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rdvContent.setTag(null);
        this.tvForumName.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills every view even without a reply.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id checked is BR.data, even though the setter is named for the comment reply.
        if (BR.data != variableId) {
            variableSet = false;
        } else {
            // Any other variable id returns false and leaves mUserCommentReply unchanged.
            setUserCommentReply((UserCommentReplyVo) variable);
        }
        return variableSet;
    }

    @Override
    public void setUserCommentReply(@Nullable UserCommentReplyVo Data) {
        this.mUserCommentReply = Data;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.data, the same id that setVariable accepts.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are cleared under the lock, so a setUserCommentReply arriving mid-pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCommentReplyVo data = mUserCommentReply;
        // Bit 0 (new reply) or bit 1 (invalidate all) triggers a full rebind of every view.
        long dataChanged = dirtyFlags & 0x3L;
        int avatarPlaceholder;
        int levelIconPlaceholder;
        String dataLevelIcon;
        boolean hasFrame;
        Drawable likeDrawable;
        int likeColor;
        String dataFrameIcon;
        long dataTime;
        String dataCreateNickName;
        int dataLikesNumCount;
        String dataCreateUserIcon;
        String dataForumName;

        if (dataChanged != 0) {
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            levelIconPlaceholder = R.drawable.common_ic_default;
            int dataLiked;
            if (data != null) {
                dataFrameIcon = data.getFrameIcon();
                dataTime = data.getTime();
                // isLiked returns a number here; only 1 is treated as liked.
                dataLiked = data.isLiked();
                dataCreateNickName = data.getCreateNickName();
                dataLikesNumCount = data.getLikesNumCount();
                dataCreateUserIcon = data.getCreateUserIcon();
                dataLevelIcon = data.getLevelIcon();
                dataForumName = data.getForumName();
            } else {
                dataTime = 0L;
                dataLiked = 0;
                dataFrameIcon = null;
                dataCreateNickName = null;
                dataLikesNumCount = 0;
                dataCreateUserIcon = null;
                dataLevelIcon = null;
                dataForumName = null;
            }

            // Being non-null alone sets hasFrame; the length check further down is what rejects an
            // empty URL.
            hasFrame = dataFrameIcon != null;
            boolean isLiked = dataLiked == 1;
            if (dataChanged != 0) {
                if (hasFrame) {
                    // Bit 0x20 set here is read again in frameIconNotEmpty, so this branch must
                    // run before that check.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            likeDrawable = AppCompatResources.getDrawable(tvLike.getContext(),
                    isLiked ? R.drawable.ic_like_red : R.drawable.ic_like_black);
            likeColor = ViewDataBinding.getColorFromResource(tvLike,
                    isLiked ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
        } else {
            dataTime = 0L;
            likeDrawable = null;
            likeColor = 0;
            dataLikesNumCount = 0;
            dataCreateNickName = null;
            avatarPlaceholder = 0;
            levelIconPlaceholder = 0;
            dataLevelIcon = null;
            hasFrame = false;
            dataFrameIcon = null;
            dataCreateUserIcon = null;
            dataForumName = null;
        }

        // Example: a frame icon of "" makes hasFrame true but has length 0, so showFrame is false.
        // A null icon never sets 0x20 and leaves hasFrame false, so the frame is hidden too.
        boolean frameIconNotEmpty = (dirtyFlags & 0x20L) != 0
                && (dataFrameIcon != null ? dataFrameIcon.length() : 0) > 0;
        long bindingsChanged = dirtyFlags & 0x3L;
        boolean showFrame = bindingsChanged != 0 && hasFrame && frameIconNotEmpty;

        if (bindingsChanged != 0) {
            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataCreateUserIcon, Integer.valueOf(avatarPlaceholder), null,
                    null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            // The frame URL is still handed to the loader, with no placeholder, even when the
            // frame view is hidden.
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null,
                    null);
            // Unlike the frame, the level icon falls back to the common_ic_default placeholder.
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, Integer.valueOf(levelIconPlaceholder), null, null,
                    null, null, null, null, null, null, null);
            // The detail view receives the whole reply object, which may be null.
            PostBindingAdapter.setReportContentInfoVo(this.rdvContent, data);
            TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
            this.tvLike.setTextColor(likeColor);
            TextViewBindingAdapter.setDrawableLeft(this.tvLike, likeDrawable);
            TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
            TextViewBindingAdapter.setText(this.tvName, dataCreateNickName);
            // With no reply the time passed is 0.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by the setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 1 alone forces a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
