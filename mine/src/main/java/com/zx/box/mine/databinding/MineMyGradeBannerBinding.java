/*
 * Declares the views and the bindable view model for a grade banner: a level icon, an experience
 * progress bar, an experience text and a title text. The subclass implements setViewModel and
 * drives the views from the model's level-banner data. getViewModel returns the stored mViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.vm.MyGradeViewModel;

public abstract class MineMyGradeBannerBinding extends ViewDataBinding {
    // variables
    @Bindable
    public MyGradeViewModel mViewModel;

    /**
     * The views are received already found by the subclass. In MineMyGradeBannerBindingImpl,
     * titleText is the id-only view tv_level.
     */
    public MineMyGradeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView levelIcon, ProgressBar expProgress, AppCompatTextView expText,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
        this.expProgress = expProgress;
        this.expText = expText;
        this.titleText = titleText;
    }

    /**
     * 经验
     */
    @NonNull
    public final AppCompatTextView expText;
    /**
     * This view is located by id rather than by a binding tag, and no binding expression sets its
     * content.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * 用户等级
     */
    @NonNull
    public final ImageView levelIcon;

    /**
     * 升级经验进度条
     */
    @NonNull
    public final ProgressBar expProgress;

    public abstract void setViewModel(@Nullable MyGradeViewModel viewModel);

    @Nullable
    public MyGradeViewModel getViewModel() {
        return mViewModel;
    }
}
