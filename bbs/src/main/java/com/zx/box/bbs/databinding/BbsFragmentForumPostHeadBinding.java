/*
 * Binds a ForumPostViewModel to a layout of two stored views: a Banner from the com.youth.banner
 * library and a RecyclerView, rcvTop. The model is set through the abstract setData and read with
 * getData, which returns null until mData is assigned.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zx.box.bbs.vm.ForumPostViewModel;

public abstract class BbsFragmentForumPostHeadBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView rcvTop;

    @Bindable
    public ForumPostViewModel mData;

    /**
     * Banner and RecyclerView are distinct types, so swapped arguments will not compile.
     */
    public BbsFragmentForumPostHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, RecyclerView rcvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rcvTop = rcvTop;
    }

    public abstract void setData(@Nullable ForumPostViewModel data);

    @Nullable
    public ForumPostViewModel getData() {
        return mData;
    }
}
