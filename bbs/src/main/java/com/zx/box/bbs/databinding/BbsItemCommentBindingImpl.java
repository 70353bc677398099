/*
 * Binds one comment row from a CommentInfoVo: the author avatar, an optional frame, the level
 * icon, the host, moderator and official badges, the name, guild, floor and post time, the like
 * state and count, the comment body view and a nested reply list with its total count. setData and
 * invalidateAll only mark mDirtyFlags and request a rebind. executeBindings copies and clears the
 * flags under the lock, reads the comment and its nested UserInfoVo once, derives texts, colors
 * and visibility, then writes every bound view. Any pending bit refreshes all of them together.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemCommentBindingImpl extends BbsItemCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bound expressions. Mapping them to slots 15 to 17 lets
        // mapBindings fill them so they can be passed to the super constructor, which is why 18
        // slots are allocated.
        sViewsWithIds.put(R.id.cl_info, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
        sViewsWithIds.put(R.id.cl_reply_list, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BbsItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Each slot must hold the widget type it is cast to; for example, slot 10 must be a
        // CommentDetailView and slot 11 a RecyclerView.
        super(bindingComponent, root, 0
            , (com.zx.box.bbs.widget.CommentDetailView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.widget.TextDrawable) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.cdvContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivHost.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivModerator.setTag(null);
        this.ivOfficial.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept in a private field because it is not
        // among the views passed to the super constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvReplyList.setTag(null);
        this.tvFloor.setTag(null);
        this.tvGuild.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvReplyAllCnt.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit. Any nonzero
                // value keeps hasPendingBindings true until the next executeBindings.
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
            // The data id is the only one handled. A non-CommentInfoVo passed under it throws
            // ClassCastException at the cast, and other ids return false with no change.
            if (BR.data == variableId) {
                setData((com.zx.box.bbs.model.CommentInfoVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.CommentInfoVo Data) {
        // mData is set before the dirty bit so that the scheduled pass sees it. A null comment is
        // allowed and binds placeholder values.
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
        long dataTime = 0;
        java.lang.String floorText = null;
        boolean dataModerator = false;
        java.util.List<com.zx.box.bbs.model.ReplyInfoVo> dataReplyList = null;
        boolean dataOfficial = false;
        int dataLikesNumCount = 0;
        int dataReplyCount = 0;
        java.lang.String dataUserDetailIcon = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        int likeColor = 0;
        java.lang.String dataUserDetailGuildName = null;
        int dataFloor = 0;
        java.lang.String dataUserDetailLevelIcon = null;
        java.lang.String dataUserDetailNikeName = null;
        com.zx.box.bbs.model.UserInfoVo dataUserDetail = null;
        com.zx.box.bbs.model.CommentInfoVo data = mData;
        boolean dataIsLikedOne = false;
        int dataIsLiked = 0;
        java.lang.String replyAllCntText = null;
        java.lang.String dataUserDetailFrameIcon = null;
        boolean hasReplies = false;
        boolean dataHost = false;
        boolean guildNameMissing = false;
        boolean dataUserDetailFrameIconNotNull = false;
        int defaultAvatarRes = 0;
        int defaultLevelIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                defaultAvatarRes = R.drawable.ic_defaultavatar_neutral;
                defaultLevelIconRes = R.drawable.common_ic_default;

                // A null comment leaves every number at 0, every flag false, and the list and
                // userDetail null. The steps below still run with those defaults.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.replyCount
                    dataReplyCount = data.getReplyCount();
                    // read data.isLiked
                    dataIsLiked = data.isLiked();
                    // read data.official
                    dataOfficial = data.isOfficial();
                    // read data.userDetail
                    dataUserDetail = data.getUserDetail();
                    // read data.floor
                    dataFloor = data.getFloor();
                    // read data.host
                    dataHost = data.isHost();
                    // read data.replyList
                    dataReplyList = data.getReplyList();
                    // read data.likesNumCount
                    dataLikesNumCount = data.getLikesNumCount();
                    // read data.moderator
                    dataModerator = data.isModerator();
                }

                // The count text is built even when there are no replies. With replyCount 0 it is
                // filled but hidden because hasReplies is false; with replyCount 5 the
                // bbs_comment_all_cnt format receives 5 and the text is shown.
                replyAllCntText = java.lang.String.format(this.tvReplyAllCnt.getResources().getString(R.string.bbs_comment_all_cnt), dataReplyCount);
                // read data.replyCount > 0
                hasReplies = dataReplyCount > 0;
                // read data.isLiked == 1
                dataIsLikedOne = dataIsLiked == 1;
                // The floor format receives dataFloor, which is 0 for a null comment.
                floorText = java.lang.String.format(this.tvFloor.getResources().getString(R.string.bbs_comment_floor), dataFloor);
                if((dirtyFlags & 0x3L) != 0) {
                    // Only an isLiked value of exactly 1 counts as liked. A value of 0, 2 or any
                    // other integer gets the unliked look.
                    if(dataIsLikedOne) {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x100L;
                    }
                }

                // Without a userDetail, all five author strings stay null. The avatar and level
                // icon then fall back to their default drawables, and the guild takes the
                // placeholder text below.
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

                // Color and drawable follow the same liked test: liked uses cl_EF5F5D with
                // ic_like_red, and anything else uses cl_6D6D72 with ic_like_black.
                likeColor = getColorFromResource(this.tvLike, dataIsLikedOne ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLike.getContext(),
                        dataIsLikedOne ? R.drawable.ic_like_red : R.drawable.ic_like_black);
                // Only a null guild name is replaced by the bbs_not_guild_name text. An empty
                // string is shown as an empty label.
                guildNameMissing = dataUserDetailGuildName == null;
                dataUserDetailFrameIconNotNull = dataUserDetailFrameIcon != null;

            if((dirtyFlags & 0x3L) != 0) {
                if(guildNameMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserDetailFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The text is chosen from guildNameMissing rather than from the 0x40 and 0x80 bits. A null
        // guild gives the bbs_not_guild_name string, and any other value is used unchanged.
        java.lang.String guildText = (dirtyFlags & 0x3L) != 0
                ? (guildNameMissing ? this.tvGuild.getResources().getString(R.string.bbs_not_guild_name) : dataUserDetailGuildName)
                : null;
        boolean frameIconNotEmpty = (dirtyFlags & 0x8L) != 0
                && (dataUserDetailFrameIcon != null ? dataUserDetailFrameIcon.length() : 0) > 0;
        // && binds tighter than ?:, so this reads as (pending and frame URL non-null) ? non-empty
        // : false. An empty URL therefore hides the frame just as a null one does.
        boolean showFrame = (dirtyFlags & 0x3L) != 0 && dataUserDetailFrameIconNotNull ? frameIconNotEmpty : false;

        if ((dirtyFlags & 0x3L) != 0) {
            // The whole comment, possibly null, goes to the detail view, which renders the body
            // itself.
            com.zx.box.bbs.util.PostBindingAdapter.setCommentDetailInfo(this.cdvContent, data);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserDetailIcon, defaultAvatarRes, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataUserDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHost, dataHost);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataUserDetailLevelIcon, defaultLevelIconRes, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivModerator, dataModerator);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivOfficial, dataOfficial);
            // The list is handed to the RecyclerView helper even when it is empty or null. Whether
            // the list shows depends only on replyCount being above 0, not on the list size.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvReplyList, dataReplyList);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvReplyList, hasReplies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, floorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, guildText);
            // Color, left drawable and number are all set on the same TextDrawable in one pass, so
            // the like icon, its tint and the count update together.
            this.tvLike.setTextColor(likeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, likeDrawable);
            // A null format is passed here, with the like count as the number.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserDetailNikeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyAllCnt, replyAllCntText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReplyAllCnt, hasReplies);
            // The raw long time is passed to setPostTime, and it is 0 for a null comment.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
    }
    // 0x1: data changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
