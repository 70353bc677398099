/*
 * Holds the views of a list screen, together with the ForumDetailViewModel bound to it. The views
 * are a ConstraintLayout with image and text views, a SmartRefreshStateLayout and a RecyclerView.
 * The constructor forwards its first three arguments to ViewDataBinding and stores the eight views
 * in final fields. setData belongs to a subclass, and getData returns mData, which may be null.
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

import com.zx.box.bbs.vm.ForumDetailViewModel;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsActivityForumDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCommunityRelease;

    @NonNull
    public final ImageView ivSortType;

    @NonNull
    public final RecyclerView rcvPost;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @NonNull
    public final TextView tvSortType;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public ForumDetailViewModel mData;

    /**
     * ivBack, ivCommunityRelease and ivSortType are all ImageViews, and tvSortType and tvTitle are
     * both TextViews. Arguments must therefore arrive in exactly this order, because a swap
     * compiles but wires the wrong view.
     */
    public BbsActivityForumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, ImageView ivCommunityRelease,
        ImageView ivSortType, RecyclerView rcvPost, SmartRefreshStateLayout srlPost,
        TextView tvSortType, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.ivCommunityRelease = ivCommunityRelease;
        this.ivSortType = ivSortType;
        this.rcvPost = rcvPost;
        this.srlPost = srlPost;
        this.tvSortType = tvSortType;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable ForumDetailViewModel data);

    @Nullable
    public ForumDetailViewModel getData() {
        return mData;
    }
}
