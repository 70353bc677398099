/*
 * Declares the views of the my-frame screen, along with its MyFrameViewModel, while the subclass
 * does the binding. The views are the avatar, background, frame image, tabs, title bar, divider,
 * current-frame label and ViewPager2. The constructor only stores the views passed in from the
 * subclass's mapped array. setViewModel is abstract so the subclass can flag a rebind, and
 * getViewModel returns the stored model, which may be null.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.MyFrameViewModel;

public abstract class MineActivityMyFrameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final View titleViewLine;
    @NonNull
    public final AppCompatTextView tvCurrentFrame;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Assigned by the subclass's setViewModel. Its binding pass reads the field once per pass and
     * treats null as having no avatar or frame URL.
     */
    @Bindable
    public MyFrameViewModel mViewModel;

    public MineActivityMyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar,
            AppCompatImageView ivBackground, ImageView ivFrame, TabLayout tabLayout, TitleBar titleBar,
            View titleViewLine, AppCompatTextView tvCurrentFrame, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.ivFrame = ivFrame;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.titleViewLine = titleViewLine;
        this.tvCurrentFrame = tvCurrentFrame;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyFrameViewModel viewModel);

    @Nullable
    public MyFrameViewModel getViewModel() {
        return mViewModel;
    }
}
