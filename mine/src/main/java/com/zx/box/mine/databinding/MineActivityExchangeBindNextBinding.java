/*
 * Declares the ten views of the second exchange-bind step plus a MineBaseViewModel variable. The
 * views are phone and code inputs, their tag texts, a ShapeView frame, a confirm text, a phone
 * tip, the rebind LinearLayout and a title bar. The subclass supplies the views and implements
 * setViewModel. getViewModel returns the value last stored, or null before any call.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.vm.MineBaseViewModel;

public abstract class MineActivityExchangeBindNextBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etCode;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final LinearLayout llRebind;
    @NonNull
    public final AppCompatTextView tvCode;
    @NonNull
    public final AppCompatTextView tvCodeTag;
    @NonNull
    public final ShapeView codeView;
    @NonNull
    public final ShapeTextView tvConfirmExchange;
    @NonNull
    public final AppCompatTextView phoneTipText;
    @NonNull
    public final AppCompatTextView tvPhone;
    @NonNull
    public final TitleBar tbNav;
    /**
     * Written by the subclass's setViewModel, which then calls notifyPropertyChanged(BR.viewModel)
     * so that observers of this binding hear about the change.
     */
    @Bindable
    public MineBaseViewModel mViewModel;

    /**
     * The subclass passes slots 4, 9, 10, 1, 5, 2, 7, 6, 8, 3 in this order. Arguments of the same
     * type can be swapped without a compile error.
     */
    public MineActivityExchangeBindNextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText etCode
        , ClearEditText etPhone
        , LinearLayout llRebind
        , TitleBar tbNav
        , AppCompatTextView tvCode
        , AppCompatTextView tvCodeTag
        , ShapeTextView tvConfirmExchange
        , AppCompatTextView phoneTipText
        , AppCompatTextView tvPhone
        , ShapeView codeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.llRebind = llRebind;
        this.tbNav = tbNav;
        this.tvCode = tvCode;
        this.tvCodeTag = tvCodeTag;
        this.tvConfirmExchange = tvConfirmExchange;
        this.phoneTipText = phoneTipText;
        this.tvPhone = tvPhone;
        this.codeView = codeView;
    }

    /**
     * Implementations must store the value in mViewModel, or getViewModel will not see it.
     */
    public abstract void setViewModel(@Nullable MineBaseViewModel viewModel);

    @Nullable
    public MineBaseViewModel getViewModel() {
        return mViewModel;
    }
}
