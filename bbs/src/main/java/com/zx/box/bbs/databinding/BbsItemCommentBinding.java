/*
 * Gives one comment row typed access to its content view, header and reply-list containers, badge
 * and avatar images, nested reply RecyclerView and text views, and carries the CommentInfoVo for
 * that row in mData. The constructor runs the ViewDataBinding setup and then stores all seventeen
 * views. The comment is set through the abstract setData and read back unchanged by getData, which
 * returns null before assignment.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.model.CommentInfoVo;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;

public abstract class BbsItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final CommentDetailView cdvContent;

    @NonNull
    public final ConstraintLayout clInfo;

    /**
     * This field is a ShapeConstraintLayout from the common widget package, not a plain
     * ConstraintLayout like clInfo, so code that needs its shape features must use this type.
     */
    @NonNull
    public final ShapeConstraintLayout clReplyList;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivHost;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ImageView ivModerator;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final RecyclerView rcvReplyList;

    @NonNull
    public final TextView tvFloor;

    @NonNull
    public final TextView tvGuild;

    /**
     * The like and reply-count views are TextDrawable rather than TextView, so they must be
     * handled through that type and not by code that expects a plain TextView.
     */
    @NonNull
    public final TextDrawable tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextDrawable tvReplyAllCnt;

    @NonNull
    public final TextView tvTime;

    @Bindable
    public CommentInfoVo mData;

    /**
     * The parameters follow the alphabetical order of the field names, so callers must pass views
     * in exactly that order. Several share a type, such as the seven ImageViews from ivAvatar to
     * ivOfficial or tvFloor, tvGuild, tvName and tvTime. Swapping any two of those compiles
     * cleanly but wires each field to the other's view, for example ivHost showing in the
     * moderator slot.
     */
    public BbsItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommentDetailView cdvContent, ConstraintLayout clInfo, ShapeConstraintLayout clReplyList,
        ImageView ivAvatar, ImageView ivFrame, ImageView ivHost, ImageView ivLevelIcon,
        ImageView ivModerator, ImageView ivMore, ImageView ivOfficial, RecyclerView rcvReplyList,
        TextView tvFloor, TextView tvGuild, TextDrawable tvLike, TextView tvName,
        TextDrawable tvReplyAllCnt, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdvContent = cdvContent;
        this.clInfo = clInfo;
        this.clReplyList = clReplyList;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivHost = ivHost;
        this.ivLevelIcon = ivLevelIcon;
        this.ivModerator = ivModerator;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.rcvReplyList = rcvReplyList;
        this.tvFloor = tvFloor;
        this.tvGuild = tvGuild;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvReplyAllCnt = tvReplyAllCnt;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable CommentInfoVo data);

    @Nullable
    public CommentInfoVo getData() {
        return mData;
    }
}
