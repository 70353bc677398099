/*
 * Binds one reply list item from a ReplyInfoVo: avatar, frame, level icon, nickname, guild, time,
 * like counter, the host, moderator and official badges, and the reply body view. setReplyInfo (or
 * setVariable with BR.data) stores the reply, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears a snapshot of those bits under the
 * instance monitor, then re-reads the reply and its userDetail and writes every bound view in one
 * pass. A null reply still binds: badges are hidden, counts are 0, texts are null, images get
 * placeholders and the not-liked style applies.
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
import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.model.UserInfoVo;
import com.zx.box.bbs.util.PostBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class BbsItemReplyBindingImpl extends BbsItemReplyBinding   {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * cl_info and iv_more are found by id into slots 12 and 13. They are passed to the superclass,
     * but executeBindings never binds data to them.
     */
    @Nullable
    private static final android.util.SparseIntArray SPARSE_INDEXES;
    static {
        SPARSE_INDEXES = new android.util.SparseIntArray();
        SPARSE_INDEXES.put(R.id.cl_info, 12);
        SPARSE_INDEXES.put(R.id.iv_more, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 must exceed the highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_INDEXES));
    }
    private BbsItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.zx.box.bbs.widget.ReplyDetailView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.widget.TextDrawable) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rdvContent.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. That is harmless, because 0x2 triggers the same full
                // bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true for the initial all-ones flags before the constructor calls invalidateAll.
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
            setReplyInfo((com.zx.box.bbs.model.ReplyInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyInfo(@Nullable com.zx.box.bbs.model.ReplyInfoVo Data) {
        // Only the flag update is locked. mReplyInfo itself is written outside the monitor.
        this.mReplyInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that BR.data changed. The views are updated later, when
        // executeBindings runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * With no observable fields, this always reports that no rebind is needed.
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
            // The snapshot is cleared in the same locked block so a setReplyInfo during binding
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one reply object.
        ReplyInfoVo data = mReplyInfo;
        java.lang.String dataUserDetailNikeName = null;
        java.lang.String dataUserDetailGuildName = null;
        Drawable tvLikeAndroidDrawableIcLikeRedTvLikeAndroidDrawableIcLikeBlack = null;
        java.lang.String dataUserDetailFrameIcon = null;
        int dataLikesNumCount = 0;
        java.lang.String dataUserDetailIcon = null;
        boolean dataIsModerator = false;
        boolean dataIsOfficial = false;
        boolean dataUserDetailFrameIconNotNull = false;
        java.lang.String dataUserDetailLevelIcon = null;
        boolean dataUserDetailFrameIconLength = false;
        boolean ivFrameVisible = false;
        int tvLikeAndroidColorCLEf5f5DTvLikeAndroidColorCL6d6d72 = 0;
        int dataIsLiked = 0;
        boolean boolDataIsLikedInt1 = false;
        boolean dataIsHost = false;
        int ivAvatarPlaceholder = 0;
        int ivLevelIconPlaceholder = 0;
        UserInfoVo dataUserDetail = null;
        long dataTime = 0;

        // Both data changes and invalidateAll take this path, and every later block uses the same
        // 0x3 mask, so all views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            ivAvatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
            ivLevelIconPlaceholder = R.drawable.common_ic_default;
            if (data != null) {
                // read data.time
                dataTime = data.getTime();
                // read data.isLiked
                dataIsLiked = data.isLiked();
                // read data.isOfficial
                dataIsOfficial = data.isOfficial();
                // read data.userDetail
                dataUserDetail = data.getUserDetail();
                // read data.isHost
                dataIsHost = data.isHost();
                // read data.likesNumCount
                dataLikesNumCount = data.getLikesNumCount();
                // read data.isModerator
                dataIsModerator = data.isModerator();
            }

            // read data.isLiked == 1
            boolDataIsLikedInt1 = (dataIsLiked) == (1);
            // These branch bits are set, but none of 0x10 to 0x80 is tested later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(boolDataIsLikedInt1) {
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
                // read data.userDetail.nikeName
                dataUserDetailNikeName = dataUserDetail.getNikeName();
                // read data.userDetail.frameIcon
                dataUserDetailFrameIcon = dataUserDetail.getFrameIcon();
                // read data.userDetail.levelIcon
                dataUserDetailLevelIcon = dataUserDetail.getLevelIcon();
                // read data.userDetail.icon
                dataUserDetailIcon = dataUserDetail.getIcon();
            }
            // Example: isLiked 1 gives cl_EF5F5D with ic_like_red. 0, 2, or a null reply gives
            // cl_6D6D72 with ic_like_black.
            tvLikeAndroidColorCLEf5f5DTvLikeAndroidColorCL6d6d72 = getColorFromResource(tvLike, boolDataIsLikedInt1 ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
            tvLikeAndroidDrawableIcLikeRedTvLikeAndroidDrawableIcLikeBlack = AppCompatResources.getDrawable(tvLike.getContext(), boolDataIsLikedInt1 ? R.drawable.ic_like_red : R.drawable.ic_like_black);
            // read data.userDetail.frameIcon != null
            dataUserDetailFrameIconNotNull = (dataUserDetailFrameIcon) != (null);
            // In this file 0x8 marks a non-null frameIcon and gates the length check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserDetailFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Skipped when frameIcon is null, leaving the length flag false.
        if ((dirtyFlags & 0x8L) != 0) {
            // read data.userDetail.frameIcon.length() > 0
            dataUserDetailFrameIconLength = (dataUserDetailFrameIcon != null ? dataUserDetailFrameIcon.length() : 0) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Traced cases: null hides the frame, "" hides it, and a non-empty URL shows it.
            // setImageUrl still receives the URL while the frame is hidden.
            ivFrameVisible = dataUserDetailFrameIconNotNull ? dataUserDetailFrameIconLength : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserDetailIcon, ivAvatarPlaceholder, null, null, null, null, null, true, null, null, null);
                CommonBindingAdapter.isShow(this.ivFrame, ivFrameVisible);
                ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
                // The badges map directly from the reply's booleans, so a null reply hides all
                // three.
                CommonBindingAdapter.isShow(this.ivHost, dataIsHost);
                ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserDetailLevelIcon, ivLevelIconPlaceholder, null, null, null, null, null, null, null, null, null);
                CommonBindingAdapter.isShow(this.ivModerator, dataIsModerator);
                CommonBindingAdapter.isShow(this.ivOfficial, dataIsOfficial);
                // The reply body view receives the whole reply object, null included.
                PostBindingAdapter.setReplyDetailInfo(this.rdvContent, data);
                // Unlike the post item, there is no placeholder text here: a null guildName or
                // userDetail binds null.
                TextViewBindingAdapter.setText(this.tvGuild, dataUserDetailGuildName);
                this.tvLike.setTextColor(tvLikeAndroidColorCLEf5f5DTvLikeAndroidColorCL6d6d72);
                TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeAndroidDrawableIcLikeRedTvLikeAndroidDrawableIcLikeBlack);
                // A null reply shows a like count of 0.
                TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
                TextViewBindingAdapter.setText(this.tvName, dataUserDetailNikeName);
                com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.userDetail.frameIcon == null
        flag 3 (0x8L): data.userDetail.frameIcon != null
        flag 4 (0x10L), flag 6 (0x40L): data.isLiked != 1
        flag 5 (0x20L), flag 7 (0x80L): data.isLiked == 1
    flag mapping end*/
}
