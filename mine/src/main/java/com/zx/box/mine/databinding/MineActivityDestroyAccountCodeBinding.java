/*
 * Declares the views and bindable view-model slot of the destroy-account verification-code screen.
 * A subclass fills the final view fields through the constructor and implements setViewModel.
 * setViewModel must store its argument in mViewModel for getViewModel to return it.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.LayoutEditSmsCodeBinding;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.DestroyAccountCodeViewModel;

public abstract class MineActivityDestroyAccountCodeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEditSmsCodeBinding layoutEditSmsCode;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final CommonButtonView btnNext;
    @NonNull
    public final AppCompatTextView tvNot;
    @Bindable
    public DestroyAccountCodeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed values the subclass tracks;
     * MineActivityDestroyAccountCodeBindingImpl passes 3.
     */
    public MineActivityDestroyAccountCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEditSmsCodeBinding layoutEditSmsCode, TitleBar titleBar, AppCompatTextView tvHint, CommonButtonView btnNext, AppCompatTextView tvNot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEditSmsCode = layoutEditSmsCode;
        this.titleBar = titleBar;
        this.tvHint = tvHint;
        this.btnNext = btnNext;
        this.tvNot = tvNot;
    }

    public abstract void setViewModel(@Nullable DestroyAccountCodeViewModel viewModel);

    @Nullable
    public DestroyAccountCodeViewModel getViewModel() {
        return mViewModel;
    }
}
