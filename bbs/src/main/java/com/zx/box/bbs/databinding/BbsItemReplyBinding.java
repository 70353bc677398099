/*
 * Keeps the views of one reply row along with the ReplyInfoVo they show: the author's avatar,
 * frame, level and badge icons, name, guild, time, like count, and the reply body in a
 * ReplyDetailView. The constructor stores each view it is handed in a final field. Binding goes
 * through the abstract setReplyInfo, and getReplyInfo returns mReplyInfo as it currently stands.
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

import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.widget.ReplyDetailView;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemReplyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInfo;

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
    public final ReplyDetailView rdvContent;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextDrawable tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @Bindable
    public ReplyInfoVo mReplyInfo;

    /**
     * Seven parameters are ImageView, so their order alone decides which icon ends up in ivHost,
     * ivModerator, ivMore or ivOfficial. A mix-up is not caught at compile time.
     */
    public BbsItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clInfo, ImageView ivAvatar, ImageView ivFrame, ImageView ivHost,
        ImageView ivLevelIcon, ImageView ivModerator, ImageView ivMore, ImageView ivOfficial,
        ReplyDetailView rdvContent, TextView tvGuild, TextDrawable tvLike, TextView tvName,
        TextView tvTime) {
        // Passes the root view and the count of observed local fields to ViewDataBinding before
        // the final view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivHost = ivHost;
        this.ivLevelIcon = ivLevelIcon;
        this.ivModerator = ivModerator;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.rdvContent = rdvContent;
        this.tvGuild = tvGuild;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setReplyInfo(@Nullable ReplyInfoVo replyInfo);

    @Nullable
    public ReplyInfoVo getReplyInfo() {
        // Returns the current field value unchanged, which is null when no reply has been bound.
        return mReplyInfo;
    }
}
