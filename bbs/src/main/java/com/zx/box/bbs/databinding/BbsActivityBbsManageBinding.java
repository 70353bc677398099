/*
 * A ViewDataBinding that keeps each child view of the screen in a final field, next to the
 * BbsManageViewModel it is bound to. The concrete subclass implements setData, and getData only
 * reads mData.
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
import com.zx.box.bbs.vm.BbsManageViewModel;

/**
 * Binding for the forum management screen: back button, the forum's name, the tabs named by the
 * view model's navList (reports, rewards, punishments) and the pager that shows them.
 */
public abstract class BbsActivityBbsManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 vp;

    @Bindable
    public BbsManageViewModel mData;

    public BbsActivityBbsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, TabLayout tabLayout, TextView tvTitle,
        ViewPager2 vp) {
        // The base constructor has to run first. The view fields are final, so they are assigned
        // only here, once for each binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    public abstract void setData(@Nullable BbsManageViewModel data);

    @Nullable
    public BbsManageViewModel getData() {
        return mData;
    }
}
