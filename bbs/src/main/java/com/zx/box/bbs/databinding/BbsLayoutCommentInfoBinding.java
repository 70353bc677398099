/*
 * Holds the views that show one comment and the CommentInfoVo behind them. The comment body is a
 * CommentDetailView, and the author area carries avatar, frame, badge and more icons, name, guild,
 * time, tvFloor and a like count. The constructor puts each view in a final field. setData is
 * abstract, and getData reads mData back.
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

import com.zx.box.bbs.model.CommentInfoVo;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.widget.TextDrawable;

/**
 * Header block for a single comment: author, tag, counts, action icons and the comment body view.
 * tvName here is a plain TextView, unlike the TextDrawable used in the reply rows.
 */
public abstract class BbsLayoutCommentInfoBinding extends ViewDataBinding {
    @NonNull
    public final CommentDetailView cdvContent;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivHost;

    @NonNull
    public final ImageView ivModerator;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final TextView tvFloor;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextDrawable tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @Bindable
    public CommentInfoVo mData;

    /**
     * Six parameters are ImageView and four are TextView, so the argument order is the only thing
     * deciding which icon or text view each field receives. The compiler does not flag a swap.
     */
    public BbsLayoutCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommentDetailView cdvContent, ConstraintLayout clInfo, ImageView ivAvatar,
        ImageView ivFrame, ImageView ivHost, ImageView ivModerator, ImageView ivMore,
        ImageView ivOfficial, TextView tvFloor, TextView tvGuild, TextDrawable tvLike,
        TextView tvName, TextView tvTime) {
        // ViewDataBinding takes the root view and observed-field count before the thirteen final
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cdvContent = cdvContent;
        this.clInfo = clInfo;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivHost = ivHost;
        this.ivModerator = ivModerator;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.tvFloor = tvFloor;
        this.tvGuild = tvGuild;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable CommentInfoVo data);

    @Nullable
    public CommentInfoVo getData() {
        // Returns the field's current reference, or null before binding.
        return mData;
    }
}
