/*
 * Binds a BBSViewModel to a layout through the variable bbs, so the accessors are setBbs and
 * getBbs instead of setData. It stores ten views: a ConstraintLayout, a StatusView, four
 * ImageViews, a RoundedImageView, a ShapeTextView, a TabLayout and a ViewPager2, each assigned
 * once in the constructor. The TabLayout and the ViewPager2 are kept as separate fields with no
 * link made here.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeTextView;

public abstract class BbsFragmentBbsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final StatusView clStatusBar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivNavForumChange;

    /**
     * Typed as RoundedImageView, not a plain ImageView, so its own API is available directly.
     */
    @NonNull
    public final RoundedImageView ivNavForumIcon;

    @NonNull
    public final ImageView ivNotice;

    /**
     * Despite the iv prefix, this field is typed as ShapeTextView; code should go by that type,
     * not the prefix.
     */
    @NonNull
    public final ShapeTextView ivNoticeCnt;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpCommunity;

    @Bindable
    public BBSViewModel mBbs;

    /**
     * ivBg and ivNavForumChange are adjacent ImageViews, and ivNotice and ivSearch are ImageViews
     * separated only by the ShapeTextView, so order slips among them still compile.
     */
    public BbsFragmentBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, StatusView clStatusBar, ImageView ivBg, ImageView ivNavForumChange,
        RoundedImageView ivNavForumIcon, ImageView ivNotice, ShapeTextView ivNoticeCnt,
        ImageView ivSearch, TabLayout tabLayout, ViewPager2 vpCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.clStatusBar = clStatusBar;
        this.ivBg = ivBg;
        this.ivNavForumChange = ivNavForumChange;
        this.ivNavForumIcon = ivNavForumIcon;
        this.ivNotice = ivNotice;
        this.ivNoticeCnt = ivNoticeCnt;
        this.ivSearch = ivSearch;
        this.tabLayout = tabLayout;
        this.vpCommunity = vpCommunity;
    }

    /**
     * Abstract; null is permitted, and getBbs returns the stored mBbs, null until set.
     */
    public abstract void setBbs(@Nullable BBSViewModel bbs);

    @Nullable
    public BBSViewModel getBbs() {
        return mBbs;
    }
}
