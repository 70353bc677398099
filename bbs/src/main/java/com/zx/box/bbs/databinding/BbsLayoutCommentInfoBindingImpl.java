/*
 * Binds one comment's data to a comment row layout: the author's avatar, frame, name and guild,
 * the host, moderator and official badges, the floor label, post time, like count and liked state,
 * and the comment body. setData or invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads each value once from the
 * CommentInfoVo and its UserInfoVo, and writes them to the views in a single pass. A null comment
 * still binds, using default values instead of skipping the update.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsLayoutCommentInfoBindingImpl extends BbsLayoutCommentInfoBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to build for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_more has an id but no bound value, so it is mapped to slot 12 of the 13-slot array
        // and still reaches the superclass constructor from there.
        sViewsWithIds.put(R.id.iv_more, 12);
    }

    public BbsLayoutCommentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 13 views under root and stores each at a fixed slot, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the slot order fixed by mapBindings: slot 0 is the root
     * ConstraintLayout and slot 12 is the unbound more icon.
     */
    private BbsLayoutCommentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.bbs.widget.CommentDetailView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.TextDrawable) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // These clear the tags mapBindings used to locate each bound view, and setRootTag then
        // links root back to this binding.
        this.cdvContent.setTag(null);
        this.clInfo.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        this.tvFloor.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This forces a first full bind, so the row never shows the layout's placeholder values.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false and leaves the binding untouched, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.CommentInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 marks data as changed. The rebind runs later, so several setData calls before it
     * collapse into one executeBindings that uses the last value.
     */
    public void setData(@Nullable com.zx.box.bbs.model.CommentInfoVo Data) {
        this.mData = Data;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.CommentInfoVo data = mData;
        java.lang.String dataUserDetailNikeName = null;
        int dataUserDetailLikesNumCount = 0;
        int dataIsLiked1 = 0;
        com.zx.box.bbs.model.UserInfoVo dataUserDetail = null;
        boolean dataIsLiked = false;
        boolean dataUserDetailIsHost = false;
        boolean dataUserDetailIsModerator = false;
        boolean dataUserDetailIsOfficial = false;
        int dataFloor = 0;
        long dataTime = 0;
        boolean dataUserDetailFrameIconNotNull = false;
        java.lang.String dataUserDetailGuildName = null;
        int dataIsLikedTextColor = 0;
        android.graphics.drawable.Drawable dataIsLikedDrawableLeft = null;
        java.lang.String dataUserDetailIcon = null;
        java.lang.String dataUserDetailFrameIcon = null;
        java.lang.String floorFormat = null;
        java.lang.String floorText = null;
        int defaultAvatar = 0;

        // 0x3 is set after either setData or invalidateAll. With a null comment the defaults stay:
        // time 0, floor 0, not liked, and no user details.
        if ((dirtyFlags & 0x3L) != 0) {
            defaultAvatar = R.drawable.ic_defaultavatar_neutral;

                // The host, moderator and official badges and the like count are read from the
                // comment itself, not from userDetail, even though their locals carry userDetail
                // in the name.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.isLiked()
                    dataIsLiked1 = data.isLiked();
                    // read data.isOfficial()
                    dataUserDetailIsOfficial = data.isOfficial();
                    // read data.userDetail
                    dataUserDetail = data.getUserDetail();
                    // read data.floor
                    dataFloor = data.getFloor();
                    // read data.isHost()
                    dataUserDetailIsHost = data.isHost();
                    // read data.likesNumCount
                    dataUserDetailLikesNumCount = data.getLikesNumCount();
                    // read data.isModerator()
                    dataUserDetailIsModerator = data.isModerator();
                }
            // read data.isLiked() == 1
            dataIsLiked = (dataIsLiked1) == (1);
            // read @string/bbs_comment_floor
            floorFormat = tvFloor.getResources().getString(R.string.bbs_comment_floor);
            // read String.format(@string/bbs_comment_floor, data.floor)
            floorText = java.lang.String.format(floorFormat, dataFloor);

            // The floor text is bbs_comment_floor formatted with the floor int, and a null comment
            // gives 0. isLiked() returning 1 sets branch bits 0x20 and 0x80; any other int, such
            // as 0 or 2, sets 0x10 and 0x40 and counts as not liked.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLiked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // When userDetail is null, the guild, name, frame and avatar values all stay null
                // and are bound as null.
                if (dataUserDetail != null) {
                    // read data.userDetail.guildName
                    dataUserDetailGuildName = dataUserDetail.getGuildName();
                    // read data.userDetail.nikeName
                    dataUserDetailNikeName = dataUserDetail.getNikeName();
                    // read data.userDetail.frameIcon
                    dataUserDetailFrameIcon = dataUserDetail.getFrameIcon();
                    // read data.userDetail.icon
                    dataUserDetailIcon = dataUserDetail.getIcon();
                }
            // read data.isLiked() == 1 ? @color/cl_EF5F5D : @color/cl_6D6D72
            dataIsLikedTextColor = dataIsLiked ? (getColorFromResource(tvLike, R.color.cl_EF5F5D)) : (getColorFromResource(tvLike, R.color.cl_6D6D72));
            // read data.isLiked() == 1 ? @drawable/ic_like_red : @drawable/ic_like_black
            dataIsLikedDrawableLeft = dataIsLiked ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_black));

            // read data.userDetail.frameIcon != null
            dataUserDetailFrameIconNotNull = (dataUserDetailFrameIcon) != (null);

            // Bit 0x8 records a non-null frameIcon so its length is tested below; a null frameIcon
            // sets 0x4 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserDetailFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                    }
                else {
                        dirtyFlags |= 0x4L;
                    }
            }
        }

        boolean dataUserDetailFrameIconNotEmpty = false;
        boolean dataUserDetailFrameIconShown = false;

        // For example, an empty frameIcon is non-null but has length 0, so NotEmpty stays false
        // and the frame is hidden.
        if ((dirtyFlags & 0x8L) != 0) {
                // read data.userDetail.frameIcon.length() > 0
                dataUserDetailFrameIconNotEmpty = (dataUserDetailFrameIcon != null ? dataUserDetailFrameIcon.length() : 0) > (0);
        }

        // The frame is shown only when frameIcon is both non-null and non-empty; a null icon gives
        // false without any length check.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.userDetail.frameIcon != null ? data.userDetail.frameIcon.length() > 0 : false
                dataUserDetailFrameIconShown = (dataUserDetailFrameIconNotNull) ? (dataUserDetailFrameIconNotEmpty) : (false);
        }

        // Every view is written together whenever data or invalidation flagged this row; no other
        // bit causes any view update.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.bbs.util.PostBindingAdapter.setCommentDetailInfo(this.cdvContent, data);
            // The avatar falls back to the neutral default drawable when the icon URL is null, and
            // the remaining optional image settings are passed as null except the ninth, which is
            // TRUE.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserDetailIcon, defaultAvatar, null, null, null, null, null, (java.lang.Boolean.TRUE), null, null, null);

            // Visibility comes from the shown flag, but the frame URL is still handed to
            // setImageUrl even when the frame is hidden.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, dataUserDetailFrameIconShown);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataUserDetailIsHost);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataUserDetailIsModerator);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataUserDetailIsOfficial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, floorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataUserDetailGuildName);
            // The liked state drives both the text colour (cl_EF5F5D versus cl_6D6D72) and the
            // left drawable (ic_like_red versus ic_like_black).
            this.tvLike.setTextColor(dataIsLikedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, dataIsLikedDrawableLeft);
            // The like count comes from getLikesNumCount on the comment, and a null comment shows
            // 0.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataUserDetailLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserDetailNikeName);
            // setPostTime formats the raw long time, and a null comment passes 0.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.userDetail.frameIcon != null is false
        flag 3 (0x8L): data.userDetail.frameIcon != null is true
        flag 4 (0x10L): data.isLiked() == 1 is false
        flag 5 (0x20L): data.isLiked() == 1 is true
        flag 6 (0x40L): data.isLiked() == 1 is false
        flag 7 (0x80L): data.isLiked() == 1 is true
    flag mapping end*/
}
