/*
 * Holds the views of a medal screen: a back icon, a tab layout, a divider and a ViewPager2, with
 * no bindable variables. The constructor stores iconView as ivBack, viewDivider as mViewDivider
 * and viewPager as vp.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MineActivityMedalBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View mViewDivider;
    @NonNull
    public final ViewPager2 vp;

    public MineActivityMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TabLayout tabLayout
        , View viewDivider
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = iconView;
        this.tabLayout = tabLayout;
        this.mViewDivider = viewDivider;
        this.vp = viewPager;
    }
}
