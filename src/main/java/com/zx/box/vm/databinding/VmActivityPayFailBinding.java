package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.pay.vm.PayFailViewModel;

/**
 * Base binding for the pay failure screen. It holds eleven views and a PayFailViewModel, and
 * subclasses supply setViewModel.
 */
public abstract class VmActivityPayFailBinding extends ViewDataBinding {

    @NonNull
    public final CommonButtonView retryButton;
    @NonNull
    public final CommonButtonView backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View divider;

    /**
     * Write this only through setViewModel. A direct write marks nothing dirty, so no rebind
     * follows and the views keep the old model's state.
     */
    @Bindable
    public PayFailViewModel mViewModel;

    public VmActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButtonView retryButton, CommonButtonView backButton, ConstraintLayout rootLayout,
        ImageView icon, TitleBar titleBar, TextView titleText, TextView messageText,
        TextView hintText, TextView codeText, TextView actionText, View divider) {
        // _localFieldCount sets how many observable slots a subclass may register listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.codeText = codeText;
        this.actionText = actionText;
        this.divider = divider;
    }

    /**
     * Null is accepted and means there is no model to read from.
     */
    public abstract void setViewModel(@Nullable PayFailViewModel viewModel);

}
