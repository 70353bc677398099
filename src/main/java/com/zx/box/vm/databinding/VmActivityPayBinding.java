package com.zx.box.vm.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.pay.vm.PayViewModel;

/**
 * Base binding for the pay screen. Go by the Impl's index mapping, not the names: rootLayout
 * receives the ll_pay view and priceText receives tv_loading.
 */
public abstract class VmActivityPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final CommonButtonView payButton;
    @NonNull
    public final WebView webView;

    /**
     * Write this only through setViewModel so the dirty flag and the rebind request happen.
     */
    @Bindable
    public PayViewModel mViewModel;

    public VmActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, ConstraintLayout rootLayout, RecyclerView list, TitleBar titleBar,
        TextView priceText, CommonButtonView payButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.list = list;
        this.titleBar = titleBar;
        this.priceText = priceText;
        this.payButton = payButton;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable PayViewModel viewModel);

}
