/*
 * Binds one post list item from a single PostInfoVo: avatar, avatar frame, level icon, nickname,
 * guild, forum name, post body, time, and the comment, like and view counters. setPostInfo (or
 * setVariable with BR.data) stores the post, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes a snapshot of those bits and, if either
 * is set, re-reads every value and pushes it to each bound view. mDirtyFlags is read and written
 * under the instance monitor. The post is read once into a local, so one pass binds one consistent
 * object. A null post still binds: counts become 0, texts null, images get placeholders, and the
 * not-liked and no-guild styles apply.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.model.UserInfoVo;
import com.zx.box.bbs.util.PostBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class BbsItemPostUserBindingImpl extends BbsItemPostUserBinding   {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids cl_info and cl_operating to slots 12 and 13 of the 14-slot bindings array.
     * Those two views reach the superclass constructor, but executeBindings never writes data to
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray SPARSE_INDEXES;
    static {
        SPARSE_INDEXES = new android.util.SparseIntArray();
        SPARSE_INDEXES.put(R.id.cl_info, 12);
        SPARSE_INDEXES.put(R.id.cl_operating, 13);
    }
    /**
     * Root ConstraintLayout from slot 0. Its tag is cleared but no data is ever bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemPostUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must cover the highest slot index used, 13, or the casts in the private constructor
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_INDEXES));
    }
    private BbsItemPostUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. The 0 is the
        // count of observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.bbs.widget.PostContentView) bindings[7]
            , (com.zx.box.common.widget.TextDrawable) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[10]
            , (com.zx.box.common.widget.TextDrawable) bindings[11]
            , (com.zx.box.common.widget.TextDrawable) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcvContent.setTag(null);
        this.tvForumName.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvPostComment.setTag(null);
        this.tvPostLike.setTag(null);
        this.tvPostViews.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // This forces a first full bind, even if setPostInfo is never called. Every view then gets its
        // null-data defaults and placeholders.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless, because 0x2 drives
     * exactly the same full bind in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones initial value of mDirtyFlags before the
     * constructor's invalidateAll narrows it to 0x2.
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
     * Accepts only BR.data and returns false for any other id. A value that is not a PostInfoVo
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setPostInfo((com.zx.box.bbs.model.PostInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostInfo(@Nullable com.zx.box.bbs.model.PostInfoVo Data) {
        // Only the flag update is locked. mPostInfo itself is written outside the monitor.
        this.mPostInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that BR.data changed. requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setPostInfo arriving mid-bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass is bound from the same post, even if setPostInfo
        // runs concurrently.
        PostInfoVo data = mPostInfo;
        java.lang.String dataForumName = null;
        java.lang.String dataUserInfoIcon = null;
        int dataViewNumCount = 0;
        int tvPostLikeAndroidColorCLEf5f5DTvPostLikeAndroidColorCL6d6d72 = 0;
        int dataCommentCount = 0;
        java.lang.String dataUserInfoGuildName = null;
        java.lang.String dataUserInfoLevelIcon = null;
        java.lang.String dataUserInfoNikeName = null;
        java.lang.String dataUserInfoFrameIcon = null;
        java.lang.String tvGuildAndroidStringBbsNotGuildNameTvGuildAndroidGuildName = null;
        int tvGuildAndroidColorCLEf5f5DTvGuildAndroidColorCL6d6d72 = 0;
        Drawable tvPostLikeAndroidDrawableIcLikeRedTvPostLikeAndroidDrawableIcLikeBlack = null;
        int dataLikesNumCount = 0;
        long dataTime = 0;
        int dataIsLiked = 0;
        boolean dataIsLikedInt1 = false;
        boolean dataUserInfoGuildNameNotNull = false;
        boolean dataUserInfoFrameIconNotNull = false;
        boolean dataUserInfoFrameIconLengthInt0 = false;
        boolean ivFrameVisible = false;
        int ivAvatarPlaceholder = 0;
        int ivLevelIconPlaceholder = 0;
        UserInfoVo dataUserInfo = null;

        // Mask 0x3 means new data or a full invalidate. Every section below tests the same mask,
        // so any rebind recomputes and rewrites all views together.
        if ((dirtyFlags & 0x3L) != 0) {
            ivAvatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            ivLevelIconPlaceholder = R.drawable.common_ic_default;
            if (data != null) {
                // read data.time
                dataTime = data.getTime();
                // read data.viewNumCount
                dataViewNumCount = data.getViewNumCount();
                // read data.isLiked
                dataIsLiked = data.isLiked();
                // read data.commentCount
                dataCommentCount = data.getCommentCount();
                // read data.userInfo
                dataUserInfo = data.getUserInfo();
                // read data.forumName
                dataForumName = data.getForumName();
                // read data.likesNumCount
                dataLikesNumCount = data.getLikesNumCount();
            }

            // read data.isLiked == 1
            dataIsLikedInt1 = (dataIsLiked) == (1);
            // These bits record which side of isLiked == 1 was taken. Nothing later in this method
            // tests 0x10 through 0x80.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLikedInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if (dataUserInfo != null) {
                // read data.userInfo.icon
                dataUserInfoIcon = dataUserInfo.getIcon();
                // read data.userInfo.guildName
                dataUserInfoGuildName = dataUserInfo.getGuildName();
                // read data.userInfo.frameIcon
                dataUserInfoFrameIcon = dataUserInfo.getFrameIcon();
                // read data.userInfo.nikeName
                dataUserInfoNikeName = dataUserInfo.getNikeName();
                // read data.userInfo.levelIcon
                dataUserInfoLevelIcon = dataUserInfo.getLevelIcon();
            }
            // Example: isLiked 1 selects cl_EF5F5D and ic_like_red. Any other value, including 0
            // from a null post, selects cl_6D6D72 and ic_like_black. Both are resolved through
            // tvPostLike's resources on each pass.
            tvPostLikeAndroidColorCLEf5f5DTvPostLikeAndroidColorCL6d6d72 = getColorFromResource(tvPostLike, dataIsLikedInt1 ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
            tvPostLikeAndroidDrawableIcLikeRedTvPostLikeAndroidDrawableIcLikeBlack = AppCompatResources.getDrawable(tvPostLike.getContext(), dataIsLikedInt1 ? R.drawable.ic_like_red : R.drawable.ic_like_black);
            // read data.userInfo.guildName != null
            dataUserInfoGuildNameNotNull = (dataUserInfoGuildName) != (null);
            // read data.userInfo.frameIcon != null
            dataUserInfoFrameIconNotNull = (dataUserInfoFrameIcon) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoGuildNameNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoFrameIconNotNull) {
                        // 0x200 is what later gates the frameIcon length check.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Like the guild text below, the colour depends only on whether guildName is non-null,
            // not on whether it is empty.
            tvGuildAndroidColorCLEf5f5DTvGuildAndroidColorCL6d6d72 = getColorFromResource(tvGuild, dataUserInfoGuildNameNotNull ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
        }
        // Example: a guildName of "" is non-null, so an empty label is shown. Only a null
        // guildName, or a null userInfo or post, shows the bbs_not_guild_name string.
        if((dirtyFlags & 0x3L) != 0) {
            // without a guild name the placeholder text is shown
            tvGuildAndroidStringBbsNotGuildNameTvGuildAndroidGuildName = dataUserInfoGuildNameNotNull ? dataUserInfoGuildName : tvGuild.getResources().getString(R.string.bbs_not_guild_name);
        }
        // Runs only when frameIcon was non-null, because only then was 0x200 set.
        if ((dirtyFlags & 0x200L) != 0) {
            // read data.userInfo.frameIcon.length() > 0
            dataUserInfoFrameIconLengthInt0 = (dataUserInfoFrameIcon != null ? dataUserInfoFrameIcon.length() : 0) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Traced cases: frameIcon null gives hidden, "" gives hidden, and "a.png" gives
            // visible. The URL is still handed to setImageUrl below even when the frame is hidden.
            ivFrameVisible = dataUserInfoFrameIconNotNull ? dataUserInfoFrameIconLengthInt0 : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The avatar falls back to ic_defaultavatar_neutral and the level icon to
                // common_ic_default. The frame gets no placeholder.
                ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, ivAvatarPlaceholder, null, null, null, null, null, true, null, null, null);
                CommonBindingAdapter.isShow(this.ivFrame, ivFrameVisible);
                ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
                ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserInfoLevelIcon, ivLevelIconPlaceholder, null, null, null, null, null, null, null, null, null);
                // The content view receives the whole post, including null, so it must handle a
                // missing post itself.
                PostBindingAdapter.setPostContentInfo(this.pcvContent, data);
                TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
                TextViewBindingAdapter.setText(this.tvGuild, tvGuildAndroidStringBbsNotGuildNameTvGuildAndroidGuildName);
                this.tvGuild.setTextColor(tvGuildAndroidColorCLEf5f5DTvGuildAndroidColorCL6d6d72);
                TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
                // The counters are plain ints, so a null post shows 0 for comments, likes and
                // views.
                TextBindingAdapter.setTextDigit(this.tvPostComment, null, dataCommentCount);
                this.tvPostLike.setTextColor(tvPostLikeAndroidColorCLEf5f5DTvPostLikeAndroidColorCL6d6d72);
                TextViewBindingAdapter.setDrawableLeft(this.tvPostLike, tvPostLikeAndroidDrawableIcLikeRedTvPostLikeAndroidDrawableIcLikeBlack);
                TextBindingAdapter.setTextDigit(this.tvPostLike, null, dataLikesNumCount);
                TextBindingAdapter.setTextDigit(this.tvPostViews, null, dataViewNumCount);
                // The time is a long from getTime, or 0 when the post is null.
                com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L), flag 10 (0x400L): data.userInfo.guildName == null
        flag 3 (0x8L), flag 11 (0x800L): data.userInfo.guildName != null
        flag 4 (0x10L), flag 6 (0x40L): data.isLiked != 1
        flag 5 (0x20L), flag 7 (0x80L): data.isLiked == 1
        flag 8 (0x100L): data.userInfo.frameIcon == null
        flag 9 (0x200L): data.userInfo.frameIcon != null
    flag mapping end*/
}
