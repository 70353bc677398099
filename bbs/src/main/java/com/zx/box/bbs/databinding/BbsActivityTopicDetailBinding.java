/*
 * Keeps seven final view references and a bindable TopicDetailViewModel. The views are passed to
 * the constructor and stored after ViewDataBinding is initialised. The concrete subclass
 * implements setData, while getData simply returns mData. BbsActivityTopicDetailHeadBinding binds
 * the same model type in its own mData field, so each binding must be given the model separately.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.TopicDetailViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsActivityTopicDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCommunityRelease;

    @NonNull
    public final RecyclerViewTop rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    /**
     * tvMore is declared as AppCompatTextView while tvTitle is a plain TextView.
     */
    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until assigned. Writing it directly bypasses setData.
     */
    @Bindable
    public TopicDetailViewModel mData;

    /**
     * Both ImageViews are adjacent arguments, so swapping them compiles but misbinds.
     */
    public BbsActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, ImageView ivCommunityRelease,
        RecyclerViewTop rcvTop, SmartRefreshStateLayout srlPost, AppCompatTextView tvMore,
        TextView tvTitle) {
        // The super call comes first, then each view is stored unchanged with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.ivCommunityRelease = ivCommunityRelease;
        this.rcvTop = rcvTop;
        this.srlPost = srlPost;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete subclass. Null is allowed.
     */
    public abstract void setData(@Nullable TopicDetailViewModel data);

    /**
     * Returns mData, which is null until a model has been stored.
     */
    @Nullable
    public TopicDetailViewModel getData() {
        return mData;
    }
}
