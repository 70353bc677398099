package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;

/**
 * View holder for the account removal screen. It receives eight views from the subclass and
 * declares no bindable variables.
 */
public abstract class MineActivityDestroyAccountBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final ShapeTextView cancelButton;
    @NonNull
    public final LinearLayoutCompat optionOneLayout;
    @NonNull
    public final LinearLayoutCompat optionTwoLayout;
    @NonNull
    public final LinearLayoutCompat optionThreeLayout;
    @NonNull
    public final LinearLayoutCompat optionFourLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tipText;

    public MineActivityDestroyAccountBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeTextView confirmButton, ShapeTextView cancelButton, LinearLayoutCompat optionOneLayout, LinearLayoutCompat optionTwoLayout, LinearLayoutCompat optionThreeLayout, LinearLayoutCompat optionFourLayout, TitleBar titleBar, AppCompatTextView tipText) {
        // localFieldCount goes to ViewDataBinding and sets how many observable slots can be
        // registered.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeLayout = optionThreeLayout;
        this.optionFourLayout = optionFourLayout;
        this.titleBar = titleBar;
        this.tipText = tipText;
    }
}
