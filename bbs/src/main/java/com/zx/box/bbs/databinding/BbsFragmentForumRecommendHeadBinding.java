/*
 * Gives the head section of the forum recommend screen typed access to a Banner from the
 * com.youth.banner library and a RecyclerView of top communities. It holds the same
 * ForumRecommendViewModel type as the main recommend binding. That model is set through the
 * abstract setData and read back unchanged by getData, which yields null before any assignment.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zx.box.bbs.vm.ForumRecommendViewModel;

public abstract class BbsFragmentForumRecommendHeadBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView rcvTopCommunity;

    @Bindable
    public ForumRecommendViewModel mData;

    public BbsFragmentForumRecommendHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, RecyclerView rcvTopCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rcvTopCommunity = rcvTopCommunity;
    }

    public abstract void setData(@Nullable ForumRecommendViewModel data);

    @Nullable
    public ForumRecommendViewModel getData() {
        return mData;
    }
}
