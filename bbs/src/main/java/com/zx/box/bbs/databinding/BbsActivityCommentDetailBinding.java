/*
 * Keeps typed references to the views of a comment detail screen, together with the
 * CommentDetailViewModel it is bound to. The screen holds a CoordinatorLayout with an
 * AppBarStateLayout, a SmartRefreshStateLayout around a RecyclerView, a CommentDetailView, and the
 * image and text views around it. The constructor receives every view already resolved. It passes
 * its first three arguments to ViewDataBinding and stores the rest in final fields in the same
 * order. Binding logic lives in the subclass that implements setData; getData only returns the
 * current mData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.CommentDetailViewModel;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsActivityCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarStateLayout abl;

    @NonNull
    public final CommentDetailView cdvContent;

    @NonNull
    public final ConstraintLayout clComment;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final CoordinatorLayout ctl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBbsAvatar;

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
    public final RecyclerView rcvReply;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @NonNull
    public final TextView tvBbsName;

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

    /**
     * This starts null, and getData returns it as it is, so callers must allow for no view model
     * having been bound yet.
     */
    @Bindable
    public CommentDetailViewModel mData;

    /**
     * Many parameters share a type: nine ImageViews, five TextViews and three ConstraintLayouts.
     * The caller's argument order must therefore match exactly, because swapping two views of the
     * same type still compiles but wires the wrong view to the field.
     */
    public BbsActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarStateLayout abl, CommentDetailView cdvContent, ConstraintLayout clComment,
        ConstraintLayout clInfo, ConstraintLayout clNav, CoordinatorLayout ctl, ImageView ivAvatar,
        ImageView ivBack, ImageView ivBbsAvatar, ImageView ivFrame, ImageView ivHost,
        ImageView ivLevelIcon, ImageView ivModerator, ImageView ivMore, ImageView ivOfficial,
        RecyclerView rcvReply, SmartRefreshStateLayout srlPost, TextView tvBbsName,
        TextView tvFloor, TextView tvGuild, TextDrawable tvLike, TextView tvName, TextView tvTime) {
        // The base class is set up before any view field is assigned. Each final field below is
        // written exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.cdvContent = cdvContent;
        this.clComment = clComment;
        this.clInfo = clInfo;
        this.clNav = clNav;
        this.ctl = ctl;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBbsAvatar = ivBbsAvatar;
        this.ivFrame = ivFrame;
        this.ivHost = ivHost;
        this.ivLevelIcon = ivLevelIcon;
        this.ivModerator = ivModerator;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.rcvReply = rcvReply;
        this.srlPost = srlPost;
        this.tvBbsName = tvBbsName;
        this.tvFloor = tvFloor;
        this.tvGuild = tvGuild;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable CommentDetailViewModel data);

    @Nullable
    public CommentDetailViewModel getData() {
        return mData;
    }
}
