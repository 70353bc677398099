/*
 * Declares the views and the view model variable of the destroy-account service screen for data
 * binding. The Impl subclass fills the five view fields from its bindings array and implements
 * setViewModel. getViewModel returns what setViewModel last stored, or null before any call.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.DestroyAccountServiceViewModel;

public abstract class MineActivityDestroyAccountServiceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contactText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView qqHintText;
    @NonNull
    public final CommonButtonView serviceButton;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public DestroyAccountServiceViewModel mViewModel;

    /**
     * Views are assigned by position, so text views of the same type could be swapped silently.
     */
    public MineActivityDestroyAccountServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , AppCompatTextView hintText
        , AppCompatTextView contactText
        , AppCompatTextView qqHintText
        , CommonButtonView serviceButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.contactText = contactText;
        this.qqHintText = qqHintText;
        this.serviceButton = serviceButton;
    }
    public abstract void setViewModel(@Nullable DestroyAccountServiceViewModel viewModel);

    @Nullable
    public DestroyAccountServiceViewModel getViewModel() {
        return mViewModel;
    }
}
