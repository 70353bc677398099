/*
 * Binds a post header layout to a PostInfoVo: avatar and frame images, author name, guild label
 * and marker, plate type, post time, like icon, colour and count, and the post detail view. No
 * LiveData or observable fields are registered, so only setData (bit 0x1) or invalidateAll (bit
 * 0x2) set dirty flags. executeBindings then reads every needed value from the object and rewrites
 * all bound views in a single pass. Changes made inside the PostInfoVo after setData reach the
 * views only after setData or invalidateAll is called again.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsLayoutPostInfoBindingImpl extends BbsLayoutPostInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_more has no binding expression and gets fixed slot 10, after the tagged views in
        // slots 0 to 9.
        sViewsWithIds.put(R.id.iv_more, 10);
    }


    public BbsLayoutPostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11-slot array from mapBindings supplies every view field passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbsLayoutPostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.zx.box.bbs.widget.PostDetailView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.clInfo.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.pdvDetail.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvPlateType.setTag(null);
        this.tvTime.setTag(null);
        this.vGuild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is inside the 0x3 mask that guards all of
                // executeBindings.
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
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.PostInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.PostInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setData during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoGuildName = null;
        java.lang.String dataUserInfoIcon = null;
        com.zx.box.bbs.model.PostInfoVo data = mData;
        java.lang.String dataType = null;
        com.zx.box.bbs.model.UserInfoVo userInfo = null;
        android.graphics.drawable.Drawable isLiked_tvLikeAndroid_drawable_ic_like_red_tvLikeAndroid_drawable_ic_like_black = null;
        java.lang.String dataUserInfoFrameIcon = null;
        int defaultAvatar = 0;
        boolean isLiked_0 = false;
        java.lang.String dataUserInfoNikeName = null;
        boolean userInfoGuildNameNotNull = false;
        long dataTime1 = 0;
        boolean dataUserInfoFrameIconNotNull = false;
        int isLikedColor = 0;
        int dataLikesNumCount = 0;
        int isLiked = 0;

        // Both bits share one mask, so any change rebinds every view rather than a subset.
        if ((dirtyFlags & 0x3L) != 0) {
            // Placeholder handed to the avatar loader alongside the icon URL.
            defaultAvatar = R.drawable.ic_defaultavatar_neutral;

            // With null data the locals keep their defaults: not liked, 0 likes, time 0, and null
            // strings for type and user fields.
            if (data != null) {
                // read data.getTime()
                dataTime1 = data.getTime();
                // read data.isLiked()
                isLiked = data.isLiked();
                // read data.getLikesNumCount()
                dataLikesNumCount = data.getLikesNumCount();
                // read data.getType()
                dataType = data.getType();
                // read data.getUserInfo()
                userInfo = data.getUserInfo();
            }
            // read data.isLiked() == 1
            isLiked_0 = (isLiked) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // isLiked is an int and only exactly 1 counts as liked; 0, 2 or -1 all show the
                // unliked icon and colour.
                if(isLiked_0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // A null userInfo leaves guild name, icon, frame icon and nickname null, which hides
            // the guild marker and the frame.
            if (userInfo != null) {
                // read data.userInfo.guildName
                userInfoGuildName = userInfo.getGuildName();
                // read data.userInfo.icon
                dataUserInfoIcon = userInfo.getIcon();
                // read data.userInfo.frameIcon
                dataUserInfoFrameIcon = userInfo.getFrameIcon();
                // read data.userInfo.nikeName
                dataUserInfoNikeName = userInfo.getNikeName();
            }

                // read data.isLiked() == 1 ? @drawable/ic_like_red : @drawable/ic_like_black
                isLiked_tvLikeAndroid_drawable_ic_like_red_tvLikeAndroid_drawable_ic_like_black = AppCompatResources.getDrawable(tvLike.getContext(), isLiked_0 ? R.drawable.ic_like_red : R.drawable.ic_like_black);
                // read data.isLiked() == 1 ? @color/cl_EF5F5D : @color/cl_6D6D72
                isLikedColor = getColorFromResource(tvLike, isLiked_0 ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
                // read data.userInfo.guildName != null
                userInfoGuildNameNotNull = (userInfoGuildName) != (null);
            // read data.userInfo.frameIcon != null
            dataUserInfoFrameIconNotNull = (dataUserInfoFrameIcon) != (null);
            // Bit 0x20 records a non-null frame icon so its length is checked only then. Example:
            // "" is non-null but has length 0, so showFrame is false; null also gives false.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoFrameIconNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read data.userInfo.frameIcon.length() > 0
        boolean dataUserInfoFrameIconNotEmpty = (dirtyFlags & 0x20L) != 0 && (dataUserInfoFrameIcon != null ? dataUserInfoFrameIcon.length() : 0) > 0;
        // read data.userInfo.frameIcon != null ? data.userInfo.frameIcon.length() > 0 : false
        boolean showFrame = ((dirtyFlags & 0x3L) != 0) ? (dataUserInfoFrameIconNotNull ? dataUserInfoFrameIconNotEmpty : false) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Avatar URL is loaded with defaultAvatar as fallback and Boolean.TRUE as the only
            // other option set.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, defaultAvatar, null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            // Frame visibility is set from showFrame, while its URL is passed on whether or not it
            // is shown.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.bbs.util.PostBindingAdapter.setPostDetailInfo(this.pdvDetail, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, userInfoGuildName);
            // Liked uses colour cl_EF5F5D with ic_like_red; otherwise cl_6D6D72 with
            // ic_like_black.
            this.tvLike.setTextColor(isLikedColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, isLiked_tvLikeAndroid_drawable_ic_like_red_tvLikeAndroid_drawable_ic_like_black);
            // The like count is passed as an int to setTextDigit, which formats it for the label.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateType, dataType);
            // The post time goes to setPostTime as the long from getTime, 0 when data is null.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime1);
            // The guild marker is shown for any non-null guild name, including an empty string.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vGuild, userInfoGuildNameNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
