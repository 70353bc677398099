package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.LimitTimeGift;

/**
 * Limited time gift row. It has two ConstraintLayouts, four CommonButtonViews and four
 * AppCompatTextViews, so most fields have a type twin.
 */
public abstract class WelfareItemLimitWelfareContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonButtonView firstButton;

    @NonNull
    public final CommonButtonView secondButton;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final CommonButtonView thirdButton;

    @NonNull
    public final CommonButtonView fourthButton;

    @NonNull
    public final AppCompatTextView timeView;

    @Bindable
    public LimitTimeGift mLimitTimeGift;

    /**
     * The argument order is not grouped by name. The first and second buttons come before the text
     * views, while the third and fourth come after priceView. Follow this exact order, because a
     * shifted same-type argument still compiles.
     */
    public WelfareItemLimitWelfareContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                                                 AppCompatImageView imageView, RecyclerView recyclerView,
                                                 CommonButtonView firstButton, CommonButtonView secondButton,
                                                 AppCompatTextView titleView, AppCompatTextView subtitleView,
                                                 AppCompatTextView priceView, CommonButtonView thirdButton,
                                                 CommonButtonView fourthButton, AppCompatTextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.timeView = timeView;
    }

    public abstract void setLimitTimeGift(@Nullable LimitTimeGift limitTimeGift);
}
