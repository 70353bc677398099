package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.model.GiftInfoList;

/**
 * Gift info row. The four CommonButtonView fields are told apart only by their ordinal names.
 */
public abstract class WelfareItemGiftInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final CommonButtonView firstButton;

    @NonNull
    public final CommonButtonView secondButton;

    @NonNull
    public final CommonButtonView thirdButton;

    @NonNull
    public final CommonButtonView fourthButton;

    @NonNull
    public final AppCompatTextView priceView;

    @Bindable
    public GiftInfoList mGiftInfoList;

    /**
     * The four buttons share one type, and titleView and priceView share AppCompatTextView. Only
     * position keeps each view in its own field, so the order must be kept exact.
     */
    public WelfareItemGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout, AppCompatImageView iconImageView,
                                      AppCompatTextView titleView, CommonButtonView firstButton,
                                      CommonButtonView secondButton, CommonButtonView thirdButton,
                                      CommonButtonView fourthButton, AppCompatTextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImageView = iconImageView;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.priceView = priceView;
    }

    public abstract void setGiftInfoList(@Nullable GiftInfoList giftInfoList);
}
