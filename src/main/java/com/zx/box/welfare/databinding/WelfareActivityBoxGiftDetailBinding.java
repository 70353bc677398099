package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Holds the views of the box gift detail screen, one final field per view with an id, plus the
 * viewModel variable that the layout's expressions read.
 */
public abstract class WelfareActivityBoxGiftDetailBinding extends ViewDataBinding {
    /**
     * Marked Bindable so a change can be announced to the layout. It is written through
     * setViewModel.
     */
    @Bindable
    public WelfareViewModel viewModel;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final CommonButtonView actionButton;

    @NonNull
    public final CommonButtonView cancelButton;

    @NonNull
    public final CommonButtonView confirmButton;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final HtmlTagTextView contentText;

    @NonNull
    public final CommonButtonView primaryButton;

    @NonNull
    public final CommonButtonView secondaryButton;

    @NonNull
    public final HtmlTagTextView ruleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    /**
     * _localFieldCount is the number of observable values the binding tracks. The constructor only
     * stores the views; nothing is bound until a view model is set and a binding pass runs.
     */
    public WelfareActivityBoxGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout topLayout, ImageView iconImage, TitleBar titleBar, CommonButtonView actionButton,
            CommonButtonView cancelButton, CommonButtonView confirmButton, AppCompatTextView countText,
            AppCompatTextView descriptionText, AppCompatTextView infoText, TextView priceText,
            AppCompatTextView subtitleText, HtmlTagTextView contentText, CommonButtonView primaryButton,
            CommonButtonView secondaryButton, HtmlTagTextView ruleText, TextView footerText,
            AppCompatTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.iconImage = iconImage;
        this.titleBar = titleBar;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.ruleText = ruleText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete subclass. Null clears the variable.
     */
    public abstract void setViewModel(@Nullable WelfareViewModel viewModel);
}
