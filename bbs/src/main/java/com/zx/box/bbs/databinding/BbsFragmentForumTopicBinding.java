/*
 * Gives a topic screen typed access to two lists of hot and old topics, a SmartRefreshStateLayout,
 * an old-topics title and a divider view, and holds the ForumTopicViewModel they show. Both lists
 * use RecyclerViewAtViewPager2 instead of a plain RecyclerView.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ForumTopicViewModel;
import com.zx.box.common.widget.RecyclerViewAtViewPager2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentForumTopicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewAtViewPager2 rcvHot;

    @NonNull
    public final RecyclerViewAtViewPager2 rcvOld;

    @NonNull
    public final SmartRefreshStateLayout srlTopic;

    @NonNull
    public final TextView tvTopicOldTitle;

    @NonNull
    public final View vTopicDivider;

    @Bindable
    public ForumTopicViewModel mData;

    public BbsFragmentForumTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewAtViewPager2 rcvHot, RecyclerViewAtViewPager2 rcvOld,
        SmartRefreshStateLayout srlTopic, TextView tvTopicOldTitle, View vTopicDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvHot = rcvHot;
        this.rcvOld = rcvOld;
        this.srlTopic = srlTopic;
        this.tvTopicOldTitle = tvTopicOldTitle;
        this.vTopicDivider = vTopicDivider;
    }

    public abstract void setData(@Nullable ForumTopicViewModel data);

    @Nullable
    public ForumTopicViewModel getData() {
        return mData;
    }
}
