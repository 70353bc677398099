/*
 * Gives a forum recommend layout typed access to its release image, its RecyclerViewTop list and
 * its refresh layout, and holds the ForumRecommendViewModel bound to them. The constructor first
 * passes the binding component, root view and local field count to ViewDataBinding and then stores
 * the views, while the view model arrives through the abstract setData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ForumRecommendViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Views of the forum recommend screen. The three view fields are final and set once in the
 * constructor. Only mData can change later.
 */
public abstract class BbsFragmentForumRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCommunityRelease;

    @NonNull
    public final RecyclerViewTop rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srlRecommend;

    @Bindable
    public ForumRecommendViewModel mData;

    public BbsFragmentForumRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCommunityRelease, RecyclerViewTop rcvTop, SmartRefreshStateLayout srlRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommunityRelease = ivCommunityRelease;
        this.rcvTop = rcvTop;
        this.srlRecommend = srlRecommend;
    }

    public abstract void setData(@Nullable ForumRecommendViewModel data);

    @Nullable
    public ForumRecommendViewModel getData() {
        // Reads the field as is, so it returns null until mData has been assigned.
        return mData;
    }
}
