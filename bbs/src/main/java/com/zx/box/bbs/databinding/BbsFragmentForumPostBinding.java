/*
 * Binds a ForumPostViewModel to a layout of three stored views: an ImageView, a RecyclerViewTop2
 * and a SmartRefreshStateLayout. BbsFragmentForumPostHeadBinding binds the same view model type,
 * so one instance can serve both layouts if it is passed to both setters.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ForumPostViewModel;
import com.zx.box.common.widget.RecyclerViewTop2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentForumPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCommunityRelease;

    @NonNull
    public final RecyclerViewTop2 rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srl;

    @Bindable
    public ForumPostViewModel mData;

    /**
     * The three parameter types differ, so an argument-order mistake is a compile error rather
     * than a silent misassignment.
     */
    public BbsFragmentForumPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCommunityRelease, RecyclerViewTop2 rcvTop, SmartRefreshStateLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommunityRelease = ivCommunityRelease;
        this.rcvTop = rcvTop;
        this.srl = srl;
    }

    public abstract void setData(@Nullable ForumPostViewModel data);

    /**
     * Returns mData, null until assigned.
     */
    @Nullable
    public ForumPostViewModel getData() {
        return mData;
    }
}
