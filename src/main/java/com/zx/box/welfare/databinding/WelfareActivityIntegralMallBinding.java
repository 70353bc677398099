package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.vm.IntegralMallViewModel;

/**
 * Binding for the integral mall activity layout. Every view field is final and assigned once in
 * the constructor, so none can be swapped out afterwards.
 */
public abstract class WelfareActivityIntegralMallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final CommonButtonView buttonView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final TextDrawable textDrawable;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The nullable view model currently set on this binding. It changes only through the abstract
     * setter below.
     */
    @Bindable
    public IntegralMallViewModel mViewModel;

    /**
     * Views are matched by position. emptyView is typed as plain View, so any view passed in that
     * slot compiles, so keep the argument order exact.
     */
    public WelfareActivityIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView imageView, TabLayout tabLayout, TitleBar titleBar,
                                              CommonButtonView buttonView, AppCompatTextView textView,
                                              TextDrawable textDrawable, View emptyView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.buttonView = buttonView;
        this.textView = textView;
        this.textDrawable = textDrawable;
        this.emptyView = emptyView;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null. The concrete subclass decides what null means.
     */
    public abstract void setViewModel(@Nullable IntegralMallViewModel viewModel);
}
