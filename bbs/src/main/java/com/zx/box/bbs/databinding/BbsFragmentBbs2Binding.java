package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel2;
import com.zx.box.common.widget.StatusView;

public abstract class BbsFragmentBbs2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clNav;

    @NonNull
    public final StatusView clStatusBar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpCommunity;

    @Bindable
    public BBSViewModel2 mBbs;

    public BbsFragmentBbs2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clNav, StatusView clStatusBar, ImageView ivBg, ImageView ivMore,
        ImageView ivSearch, TabLayout tabLayout, ViewPager2 vpCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.clStatusBar = clStatusBar;
        this.ivBg = ivBg;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.tabLayout = tabLayout;
        this.vpCommunity = vpCommunity;
    }

    public abstract void setBbs(@Nullable BBSViewModel2 bbs);

    @Nullable
    public BBSViewModel2 getBbs() {
        return mBbs;
    }
}
