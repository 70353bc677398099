/*
 * Binds a BBSViewModel1, under the variable bbs, to a layout of ten stored views: a
 * ConstraintLayout, a StatusView, three ImageViews, a TabLayout, a TextView, a CommonButtonView, a
 * ShapeView and a ViewPager2. It has the same role as BbsFragmentBbsBinding, but the view set and
 * the view model type differ, so the two cannot be swapped.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel1;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class BbsFragmentBbsOldBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final StatusView clStatusBar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivNavAvatar;

    @NonNull
    public final ImageView ivNavChange;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNavName;

    /**
     * A CommonButtonView despite the tv prefix; only that type's methods apply.
     */
    @NonNull
    public final CommonButtonView tvSignIn;

    /**
     * Typed as ShapeView, not a TextView, whatever the tv prefix suggests.
     */
    @NonNull
    public final ShapeView tvSignInHint;

    @NonNull
    public final ViewPager2 vpCommunity;

    @Bindable
    public BBSViewModel1 mBbs;

    /**
     * ivBg, ivNavAvatar and ivNavChange are three consecutive ImageViews, so reordering them
     * compiles but misassigns the fields.
     */
    public BbsFragmentBbsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, StatusView clStatusBar, ImageView ivBg, ImageView ivNavAvatar,
        ImageView ivNavChange, TabLayout tabLayout, TextView tvNavName, CommonButtonView tvSignIn,
        ShapeView tvSignInHint, ViewPager2 vpCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.clStatusBar = clStatusBar;
        this.ivBg = ivBg;
        this.ivNavAvatar = ivNavAvatar;
        this.ivNavChange = ivNavChange;
        this.tabLayout = tabLayout;
        this.tvNavName = tvNavName;
        this.tvSignIn = tvSignIn;
        this.tvSignInHint = tvSignInHint;
        this.vpCommunity = vpCommunity;
    }

    /**
     * Null is accepted; getBbs reads back mBbs, which stays null until assigned.
     */
    public abstract void setBbs(@Nullable BBSViewModel1 bbs);

    @Nullable
    public BBSViewModel1 getBbs() {
        return mBbs;
    }
}
