package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the views of the pay-success screen, fixed at construction, plus the bindable view model.
 * The subclass decides which views follow the model.
 */
public abstract class VmActivityPaySuccessBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.zx.box.common.widget.CommonButtonView experienceButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.zx.box.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView adHint;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView payHint;
    @NonNull
    public final android.widget.TextView payTypeText;
    @NonNull
    public final android.widget.TextView payTypeLabel;
    @NonNull
    public final android.view.View divider;
    /**
     * This is set through setViewModel, and the subclass reads it at the start of each binding
     * pass.
     */
    @Bindable
    public com.zx.box.vm.pay.vm.PaySuccessViewModel mViewModel;

    public VmActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.zx.box.common.widget.CommonButtonView experienceButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView icon
        , com.zx.box.common.widget.TitleBar titleBar
        , android.widget.TextView adHint
        , android.widget.TextView priceText
        , android.widget.TextView payHint
        , android.widget.TextView payTypeText
        , android.widget.TextView payTypeLabel
        , android.view.View divider
    ) {
        // _localFieldCount is the number of LiveData slots the subclass observes (3 in the
        // implementation).
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.experienceButton = experienceButton;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleBar = titleBar;
        this.adHint = adHint;
        this.priceText = priceText;
        this.payHint = payHint;
        this.payTypeText = payTypeText;
        this.payTypeLabel = payTypeLabel;
        this.divider = divider;
    }
    /**
     * Implementations store the model and mark every dependent view dirty.
     */
    public abstract void setViewModel(@Nullable com.zx.box.vm.pay.vm.PaySuccessViewModel viewModel);
}
