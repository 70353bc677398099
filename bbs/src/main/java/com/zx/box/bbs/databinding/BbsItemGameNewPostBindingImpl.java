/*
 * Binds one PostInfoVo to a post row. It shows the author's avatar, frame, level icon, nickname
 * and guild, taken from the post's UserInfoVo. It also shows the plate type, post time, content
 * view and the comment, like and view counters. setPostInfo or setVariable stores the post and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears these bits under the
 * lock before computing every value. During that pass, local dirty bits record which branch of the
 * liked and frame-icon conditions was taken, and bit 0x80 gates the frame-icon length check. A
 * null post or null user info leaves the matching values at null, 0 or false, and these are still
 * written to the views.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemGameNewPostBindingImpl extends BbsItemGameNewPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_info and cl_operating are found by id in slots 13 and 14. They go to the base class
        // and are not tagged or bound below.
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.cl_operating, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    // enable dirty flag tracking
    private long mDirtyFlags = -1;

    public BbsItemGameNewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: index 0 is the root, 1 to 12 are the tagged views bound below,
        // and 13 and 14 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BbsItemGameNewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.zx.box.bbs.widget.PostContentView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (com.zx.box.common.widget.TextDrawable) bindings[11]
                , (com.zx.box.common.widget.TextDrawable) bindings[12]
                , (com.zx.box.common.widget.TextDrawable) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
        );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        // The root is kept in this class's own field instead of being passed to the base
        // constructor, and its tag is cleared like the others.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.pcvContent.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvPlateType.setTag(null);
        this.tvPostComment.setTag(null);
        this.tvPostLike.setTag(null);
        this.tvPostViews.setTag(null);
        this.tvTime.setTag(null);
        this.vGuild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x2 is enough for a full pass, because every computation below is gated
            // on the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted, and the value is cast to PostInfoVo. Other ids return false.
        if (BR.data == variableId) {
            setPostInfo((com.zx.box.bbs.model.PostInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostInfo(@Nullable com.zx.box.bbs.model.PostInfoVo Data) {
        this.mPostInfo = Data;
        synchronized (this) {
            // The change bit is ORed in, so it coexists with a pending full rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.PostInfoVo data = mPostInfo;
        long dataTime = 0;
        com.zx.box.bbs.model.UserInfoVo dataUserInfo = null;
        // isLiked is held as an int. Only the value 1 counts as liked below.
        int androidxDatabindingViewDataBindingSafeUnboxDataIsLiked = 0;
        java.lang.String dataType = null;
        int dataViewNumCount = 0;
        java.lang.String dataUserInfoGuildName = null;
        int dataCommentCount = 0;
        java.lang.String dataUserInfoIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataLikesNumCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsLiked1 = false;
        java.lang.String dataUserInfoFrameIcon = null;
        boolean dataUserInfoGuildNameNotNull = false;
        boolean dataUserInfoFrameIconNotNull = false;
        boolean dataUserInfoFrameIconNotEmpty = false;
        boolean ivFrameVisible = false;
        int androidxDatabindingViewDataBindingDrawableEssentialIcDefaultavatarNeutral = 0;
        int androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefault = 0;
        java.lang.String dataUserInfoLevelIcon = null;
        android.graphics.drawable.Drawable tvPostLikeDrawableLeft = null;
        java.lang.String dataUserInfoNikeName = null;
        int tvPostLikeTextColor = 0;

        // With a null post, time and all counters stay 0, type and user info stay null, and
        // isLiked stays 0, so the post reads as not liked.
        if ((dirtyFlags & 0x3L) != 0) {

                androidxDatabindingViewDataBindingDrawableEssentialIcDefaultavatarNeutral = R.drawable.ic_defaultavatar_neutral;
                androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefault = R.drawable.common_ic_default;

                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.viewNumCount
                    dataViewNumCount = data.getViewNumCount();
                    // read data.isLiked
                    androidxDatabindingViewDataBindingSafeUnboxDataIsLiked = data.isLiked();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                    // read data.likesNumCount
                    androidxDatabindingViewDataBindingSafeUnboxDataLikesNumCount = data.getLikesNumCount();
                    // read data.type
                    dataType = data.getType();
                }

                // read data.isLiked == 1
                androidxDatabindingViewDataBindingSafeUnboxDataIsLiked1 = androidxDatabindingViewDataBindingSafeUnboxDataIsLiked == 1;
            // Bits 0x8 and 0x20 record the liked branch, and 0x4 and 0x10 record the other one.
            // Only the local copy changes, never mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsLiked1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // A post with no user info leaves avatar, guild, frame, nickname and level icon
                // null. The null guild name also makes the guild flag false.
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

                // read data.isLiked == 1 ? ic_like_red : ic_like_60white
                tvPostLikeDrawableLeft = androidxDatabindingViewDataBindingSafeUnboxDataIsLiked1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPostLike.getContext(), R.drawable.ic_like_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPostLike.getContext(), R.drawable.ic_like_60white);
                // read data.isLiked == 1 ? cl_EF5F5D : cl_60white
                tvPostLikeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvPostLike, androidxDatabindingViewDataBindingSafeUnboxDataIsLiked1 ? R.color.cl_EF5F5D : R.color.cl_60white);

                // read data.userInfo.guildName != null
                dataUserInfoGuildNameNotNull = dataUserInfoGuildName != null;

                // read data.userInfo.frameIcon != null
                dataUserInfoFrameIconNotNull = dataUserInfoFrameIcon != null;
            // A non-null frame icon sets 0x80 so its length is checked next. A null icon sets
            // 0x40, which skips that check, and the not-empty flag stays false.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserInfoFrameIconNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a frameIcon of "" is non-null, so 0x80 is set, but length 0 gives false. "abc"
        // gives true.
        if ((dirtyFlags & 0x80L) != 0) {

                // read data.userInfo.frameIcon.length() > 0
                dataUserInfoFrameIconNotEmpty = ((dataUserInfoFrameIcon != null) ? dataUserInfoFrameIcon.length() : 0) > 0;
        }

        // Traced: a null icon gives false without any length call, "" gives false and "abc" gives
        // true.
        if ((dirtyFlags & 0x3L) != 0) {

                // the frame is shown only for a non-empty frame icon
                ivFrameVisible = dataUserInfoFrameIconNotNull ? dataUserInfoFrameIconNotEmpty : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets the user icon URL, the ic_defaultavatar_neutral drawable id and true
            // as its ninth argument.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserInfoIcon, androidxDatabindingViewDataBindingDrawableEssentialIcDefaultavatarNeutral, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, ivFrameVisible);
            // The frame URL is passed even when ivFrameVisible is false, including when it is
            // null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            // The level icon gets the common_ic_default drawable id. The avatar uses a different
            // drawable id.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserInfoLevelIcon, androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefault, null, null, null, null, null, null, null, null, null);
            // The content view receives the whole post object, which may be null.
            com.zx.box.bbs.util.PostBindingAdapter.setPostContentInfo(this.pcvContent, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataUserInfoGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserInfoNikeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateType, dataType);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvPostComment, null, dataCommentCount);
            // Colour and left drawable both follow the isLiked == 1 test. A value of 1 gives
            // ic_like_red with cl_EF5F5D. Any other value, such as 0, gives ic_like_60white with
            // cl_60white.
            this.tvPostLike.setTextColor(tvPostLikeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPostLike, tvPostLikeDrawableLeft);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvPostLike, null, androidxDatabindingViewDataBindingSafeUnboxDataLikesNumCount);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvPostViews, null, dataViewNumCount);
            // The time is passed as a long, and it is 0 when the post is null.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
            // The flag only tests for null, so an empty guild name still passes true here.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vGuild, dataUserInfoGuildNameNotNull);
        }
    }
}
