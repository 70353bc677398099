/*
 * Binds a ReplyInfoVo to a reply header row: the avatar and an optional frame, the host, moderator
 * and official badges, the guild and nickname text, the like count with its liked colour and icon,
 * the post time, and the reply body view. setData stores the model, sets a dirty bit and asks for
 * a rebind. The library later runs executeBindings on the UI thread. That pass takes a snapshot of
 * the bits and clears them under a lock, reads each model field once, and pushes the values to the
 * views. mDirtyFlags is the only state that the setter and the bind pass share.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsLayoutReplyInfoBindingImpl extends BbsLayoutReplyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression carry no binding tag, so they are found by id
        // instead; iv_more lands in slot 11 of the 12-slot array, which is why bindings[11] goes
        // to the base class but its tag is never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 11);
    }
    // flag 0x1: data changed, flag 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BbsLayoutReplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 12 views indexed 0 to 11, either by their
        // layout tags or through sViewsWithIds; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BbsLayoutReplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to watch, which matches onFieldChange always
        // returning false; any new view must keep its slot index within the array size of 12
        // passed above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.bbs.widget.ReplyDetailView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.TextDrawable) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, so the tag slot is free
        // again.
        this.clInfo.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        this.rdvContent.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first bind pass, so the views get their defaults even if setData is never
        // called; this also replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or setData until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted and any other id returns false; a value that is not a
        // ReplyInfoVo fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.ReplyInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.ReplyInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind already asked for is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of running it now; several setData calls before the
        // next frame end up in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside ReplyInfoVo is not shown
        // until setData is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock: a setData that arrives during the pass
        // sets its bit again and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserDetailGuildName = null;
        java.lang.String dataUserDetailIcon = null;
        java.lang.String dataUserDetailNikeName = null;
        java.lang.String dataUserDetailFrameIcon = null;
        com.zx.box.bbs.model.UserInfoVo dataUserDetail = null;
        long dataTime = 0;
        boolean dataIsHost = false;
        int dataIsLiked = 0;
        int dataLikesNumCount = 0;
        boolean dataIsOfficial = false;
        boolean dataIsModerator = false;
        boolean dataIsLikedInt1 = false;
        boolean dataUserDetailFrameIconNotNull = false;
        int dataUserDetailFrameIconLength = 0;
        boolean dataUserDetailFrameIconLengthGreaterThan0 = false;
        boolean isShowIvFrame = false;
        int defaultAvatar = 0;
        android.graphics.drawable.Drawable tvLikeDrawableLeft = null;
        int tvLikeTextColor = 0;
        com.zx.box.bbs.model.ReplyInfoVo data = mData;

        // Either bit rebinds every view; with a null data the locals keep their defaults, so
        // isLiked reads as 0, the flags are false and every text and URL is null.
        if ((dirtyFlags & 0x3L) != 0) {

                defaultAvatar = R.drawable.ic_defaultavatar_neutral;
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.isHost
                    dataIsHost = data.isHost();
                    // read data.isLiked
                    dataIsLiked = data.isLiked();
                    // read data.likesNumCount
                    dataLikesNumCount = data.getLikesNumCount();
                    // read data.isOfficial
                    dataIsOfficial = data.isOfficial();
                    // read data.userDetail
                    dataUserDetail = data.getUserDetail();
                    // read data.moderator
                    dataIsModerator = data.isModerator();
                }
                // read data.isLiked == 1
                dataIsLikedInt1 = (dataIsLiked) == (1);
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
                if (dataUserDetail != null) {
                    // read data.userDetail.guildName
                    dataUserDetailGuildName = dataUserDetail.getGuildName();
                    // read data.userDetail.icon
                    dataUserDetailIcon = dataUserDetail.getIcon();
                    // read data.userDetail.nikeName
                    dataUserDetailNikeName = dataUserDetail.getNikeName();
                    // read data.userDetail.frameIcon
                    dataUserDetailFrameIcon = dataUserDetail.getFrameIcon();
                }
                // Example: isLiked 1 gives the red like icon and colour cl_EF5F5D; 0 or any other
                // value, including the null-data default, gives the black icon and cl_6D6D72.
                if (dataIsLikedInt1) {
                    // read (data.isLiked == 1) ? @drawable/ic_like_red : @drawable/ic_like_black
                    tvLikeDrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_red);
                    // read (data.isLiked == 1) ? @color/cl_EF5F5D : @color/cl_6D6D72
                    tvLikeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvLike, R.color.cl_EF5F5D);
                }
                else {
                    // read (data.isLiked == 1) ? @drawable/ic_like_red : @drawable/ic_like_black
                    tvLikeDrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_black);
                    // read (data.isLiked == 1) ? @color/cl_EF5F5D : @color/cl_6D6D72
                    tvLikeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvLike, R.color.cl_6D6D72);
                }
                // read data.userDetail.frameIcon != null
                dataUserDetailFrameIconNotNull = (dataUserDetailFrameIcon) != (null);
                // Bit 0x8 marks a non-null frame URL, so the next block calls length() only when
                // that is safe; 0x4 marks the null case.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataUserDetailFrameIconNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                if (dataUserDetailFrameIcon != null) {
                    // read data.userDetail.frameIcon.length()
                    dataUserDetailFrameIconLength = dataUserDetailFrameIcon.length();
                }
                // read data.userDetail.frameIcon.length() > 0
                dataUserDetailFrameIconLengthGreaterThan0 = dataUserDetailFrameIconLength > 0;
        }

        // Example: a null frameIcon gives false without reading its length; an empty string passes
        // the null test but has length 0, so it also gives false; any non-empty URL gives true.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (data.userDetail.frameIcon != null) ? (data.userDetail.frameIcon.length() > 0) : false
                isShowIvFrame = (dataUserDetailFrameIconNotNull) ? (dataUserDetailFrameIconLengthGreaterThan0) : (false);
        }

        // All views are written in one block, so a change to any single field still rewrites every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the ic_defaultavatar_neutral resource id as the default image argument next
            // to the user's icon URL.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserDetailIcon, defaultAvatar, null, null, null, null, null, true, null, null, null);
            // The frame's visibility comes from isShowIvFrame, while its URL is still passed on
            // the next line even when the frame is hidden.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, isShowIvFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataIsHost);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataIsModerator);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataIsOfficial);
            // The reply body view gets the whole model, even when it is null.
            com.zx.box.bbs.util.PostBindingAdapter.setReplyDetailInfo(this.rdvContent, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataUserDetailGuildName);
            // The colour and left drawable chosen above are applied before setTextDigit writes the
            // like count.
            this.tvLike.setTextColor(tvLikeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeDrawableLeft);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserDetailNikeName);
            // Hands the raw long time value to setPostTime for tvTime.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
}
