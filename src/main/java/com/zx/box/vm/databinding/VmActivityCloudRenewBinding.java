package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.cloud.vm.CloudRenewViewModel;

/**
 * Base binding for the cloud renew screen. It holds the views taken from the layout and the view
 * model variable, and subclasses supply setViewModel.
 */
public abstract class VmActivityCloudRenewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView renewList;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final CommonButtonView renewButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextDrawable priceDrawable;
    @NonNull
    public final CommonButtonView cancelButton;
    @NonNull
    public final TextDrawable iconDrawable;
    @NonNull
    public final HtmlTagTextView descriptionText;

    /**
     * Set this through setViewModel, not directly. A direct write marks nothing dirty and asks for
     * no rebind, so the views keep showing the old model.
     */
    @Bindable
    public CloudRenewViewModel mViewModel;

    public VmActivityCloudRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, ConstraintLayout bottomLayout, RecyclerView renewList,
        TitleBar titleBar, CommonButtonView renewButton, TextView priceText, TextView tipText,
        TextDrawable priceDrawable, CommonButtonView cancelButton, TextDrawable iconDrawable,
        HtmlTagTextView descriptionText) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register
        // listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.renewList = renewList;
        this.titleBar = titleBar;
        this.renewButton = renewButton;
        this.priceText = priceText;
        this.tipText = tipText;
        this.priceDrawable = priceDrawable;
        this.cancelButton = cancelButton;
        this.iconDrawable = iconDrawable;
        this.descriptionText = descriptionText;
    }

    /**
     * Null is accepted and means there is no model to read from.
     */
    public abstract void setViewModel(@Nullable CloudRenewViewModel viewModel);

}
