/*
 * Binds one post item in a user's post list to a PostInfoVo. setData stores the post, marks bit 0
 * dirty and schedules a rebind. executeBindings then reads the post and its author UserInfoVo to
 * fill the avatar, name, guild, forum, content, time and the comment, like and view counters. A
 * null post, or one without author info, still binds, with zeros and nulls in place of the missing
 * values. The dirty-flag word is the only state shared between the setter, invalidateAll and
 * executeBindings, and they read and write it under the object's own lock.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.model.UserInfoVo;
import com.zx.box.bbs.util.PostBindingAdapter;
import com.zx.box.bbs.widget.PostContentView;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TextDrawable;

public class BbsItemUserPostBindingImpl extends BbsItemUserPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two views that have no binding expressions are found by id and placed in the last two
        // slots of the bindings array. Slot 0 is the root and slots 1 to 9 are the tagged views,
        // which is why mapBindings below is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 10);
        sViewsWithIds.put(R.id.cl_operating, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: data, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BbsItemUserPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BbsItemUserPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (LinearLayout) bindings[11],
                (ImageView) bindings[1], (PostContentView) bindings[5], (TextDrawable) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2], (TextDrawable) bindings[8], (TextDrawable) bindings[9],
                (TextDrawable) bindings[7], (TextView) bindings[4]);
        // Clearing the layout tags that mapBindings used to locate the bound views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pcvContent.setTag(null);
        this.tvForumName.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvPostComment.setTag(null);
        this.tvPostLike.setTag(null);
        this.tvPostViews.setTag(null);
        this.tvTime.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setData is
        // never called.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted; for any other id nothing is stored and false tells the caller
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.data != variableId) {
            variableSet = false;
        } else {
            setData((PostInfoVo) variable);
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PostInfoVo Data) {
        // The field is written outside the lock; executeBindings reads whatever post was set last
        // at the time it runs.
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Rebinding is deferred, so several setData calls before the next pass collapse into one
        // executeBindings with the last post.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setData arriving
            // during this pass leaves bit 0 set and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostInfoVo data = mData;
        // Either bit 0 (new post) or bit 1 (invalidate all) rebinds every view; no view is bound
        // from a narrower flag.
        long dataChanged = dirtyFlags & 0x3L;
        String guildName;
        String forumName;
        String userInfoIcon;
        String userInfoNikeName;
        long dataTime;
        int dataViewNumCount;
        int dataLikesNumCount;
        int dataCommentCount;
        int likeColor;
        int guildColor;
        int avatarPlaceholder;
        boolean hasGuild;
        Drawable likeDrawable;

        if (dataChanged != 0) {
            avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            int dataLiked;
            UserInfoVo dataUserInfo;
            if (data != null) {
                dataTime = data.getTime();
                dataViewNumCount = data.getViewNumCount();
                dataLiked = data.isLiked();
                dataLikesNumCount = data.getLikesNumCount();
                dataCommentCount = data.getCommentCount();
                dataUserInfo = data.getUserInfo();
                forumName = data.getForumName();
            } else {
                dataTime = 0L;
                dataViewNumCount = 0;
                dataLiked = 0;
                dataLikesNumCount = 0;
                dataCommentCount = 0;
                dataUserInfo = null;
                forumName = null;
            }

            // Only the value 1 counts as liked; 0 or any other value gives the ic_like_black icon
            // and the cl_6D6D72 colour.
            boolean isLiked = dataLiked == 1;
            if (dataChanged != 0) {
                if (isLiked) {
                    // These bits go into the local copy only and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }

            if (dataUserInfo != null) {
                guildName = dataUserInfo.getGuildName();
                userInfoIcon = dataUserInfo.getIcon();
                userInfoNikeName = dataUserInfo.getNikeName();
            } else {
                guildName = null;
                userInfoNikeName = null;
                userInfoIcon = null;
            }

            likeDrawable = AppCompatResources.getDrawable(tvPostLike.getContext(),
                    isLiked ? R.drawable.ic_like_red : R.drawable.ic_like_black);
            likeColor = ViewDataBinding.getColorFromResource(tvPostLike,
                    isLiked ? R.color.cl_EF5F5D : R.color.cl_6D6D72);

            // A guild counts as present whenever its name is non-null, so an empty name is still
            // shown, in cl_EF5F5D, instead of the fallback text.
            hasGuild = guildName != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasGuild) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            guildColor = hasGuild ? ViewDataBinding.getColorFromResource(tvGuild, R.color.cl_EF5F5D)
                    : ViewDataBinding.getColorFromResource(tvGuild, R.color.cl_6D6D72);
        } else {
            // Reached only when neither bit 0 nor bit 1 is set; these defaults are never shown
            // because every setter below is skipped as well.
            likeDrawable = null;
            dataLikesNumCount = 0;
            guildName = null;
            hasGuild = false;
            likeColor = 0;
            dataCommentCount = 0;
            guildColor = 0;
            userInfoNikeName = null;
            dataViewNumCount = 0;
            forumName = null;
            avatarPlaceholder = 0;
            dataTime = 0L;
            userInfoIcon = null;
        }

        long bindingsChanged = dirtyFlags & 0x3L;
        if (bindingsChanged != 0) {
            if (!hasGuild) {
                // Example: a post whose author has no guild name, or a null post, shows the
                // bbs_not_guild_name string in the cl_6D6D72 colour.
                guildName = tvGuild.getResources().getString(R.string.bbs_not_guild_name);
            }
        } else {
            guildName = null;
        }

        if (bindingsChanged != 0) {
            ImageBindingAdapter.setImageUrl(this.ivAvatar, userInfoIcon, Integer.valueOf(avatarPlaceholder), null, null, null,
                    null, null, Boolean.TRUE, null, null, null);
            // The content view receives the whole post object, which may be null.
            PostBindingAdapter.setPostContentInfo(this.pcvContent, data);
            TextViewBindingAdapter.setText(this.tvForumName, forumName);
            TextViewBindingAdapter.setText(this.tvGuild, guildName);
            this.tvGuild.setTextColor(guildColor);
            TextViewBindingAdapter.setText(this.tvName, userInfoNikeName);
            // Each counter is passed as an int through setTextDigit; with a null post each
            // receives 0.
            TextBindingAdapter.setTextDigit(this.tvPostComment, null, dataCommentCount);
            this.tvPostLike.setTextColor(likeColor);
            TextViewBindingAdapter.setDrawableLeft(this.tvPostLike, likeDrawable);
            TextBindingAdapter.setTextDigit(this.tvPostLike, null, dataLikesNumCount);
            TextBindingAdapter.setTextDigit(this.tvPostViews, null, dataViewNumCount);
            // The time is passed as a raw long (0 with no post) to the module's own
            // TextViewBindingAdapter, not the androidx one imported above.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setData or invalidateAll has not yet been consumed by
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
            // Assigns rather than ORs, because bit 1 alone already forces every view to rebind.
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
