/*
 * Declares the views of the destroy-account agreement screen, which are a title bar, an agree
 * button, a title text and a web view, plus a bindable view model. A subclass supplies the views
 * through the constructor and implements setViewModel, storing its argument in mViewModel so
 * getViewModel can return it.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.DestroyAccountProtocolViewModel;

public abstract class MineActivityDestroyAccountProtocolBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final CommonButtonView btnAgree;
    @NonNull
    public final AppCompatTextView tvProtocolTitle;
    @NonNull
    public final WebView webView;
    /**
     * Read by the subclass's executeBindings to find the URL LiveData; it may be null until
     * setViewModel runs.
     */
    @Bindable
    public DestroyAccountProtocolViewModel mViewModel;

    public MineActivityDestroyAccountProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, CommonButtonView btnAgree, AppCompatTextView tvProtocolTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.btnAgree = btnAgree;
        this.tvProtocolTitle = tvProtocolTitle;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable DestroyAccountProtocolViewModel viewModel);

    @Nullable
    public DestroyAccountProtocolViewModel getViewModel() {
        return mViewModel;
    }
}
