/*
 * Declares the abstract binding for the post collection screen: a nav bar with title and two image
 * buttons, a RecyclerViewTop and a SmartRefreshStateLayout. The constructor forwards three
 * arguments to ViewDataBinding and stores the six views. The PostCollectionViewModel is kept in
 * mData.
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

import com.zx.box.bbs.vm.PostCollectionViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsActivityPostCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCommunityRelease;

    /**
     * rcvTop and srlPost are project widgets from the common module. The binding only keeps the
     * references and configures neither of them.
     */
    @NonNull
    public final RecyclerViewTop rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public PostCollectionViewModel mData;

    /**
     * ivBack and ivCommunityRelease are both ImageView, so their order matters and a swap still
     * compiles.
     */
    public BbsActivityPostCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, ImageView ivCommunityRelease,
        RecyclerViewTop rcvTop, SmartRefreshStateLayout srlPost, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.ivCommunityRelease = ivCommunityRelease;
        this.rcvTop = rcvTop;
        this.srlPost = srlPost;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable PostCollectionViewModel data);

    /**
     * Returns the stored model, or null before mData has been assigned.
     */
    @Nullable
    public PostCollectionViewModel getData() {
        return mData;
    }
}
