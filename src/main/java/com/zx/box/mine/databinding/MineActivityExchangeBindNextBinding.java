package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Holds the views of the step after exchange-bind: the code field with its label and frame,
 * codeText, phoneTipText, the next button and the title bar. It declares no bindable variable.
 */
public abstract class MineActivityExchangeBindNextBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText codeEdit;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final AppCompatTextView codeTagText;
    @NonNull
    public final ShapeView codeView;
    @NonNull
    public final ShapeTextView nextButton;
    @NonNull
    public final AppCompatTextView phoneTipText;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The subclass passes slots 4, 1, 5, 2, 7, 6, 3 in this order. Arguments of the same type can
     * be swapped without a compile error.
     */
    public MineActivityExchangeBindNextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText codeEdit
        , TitleBar titleBar
        , AppCompatTextView codeText
        , AppCompatTextView codeTagText
        , ShapeTextView nextButton
        , AppCompatTextView phoneTipText
        , ShapeView codeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.titleBar = titleBar;
        this.codeText = codeText;
        this.codeTagText = codeTagText;
        this.nextButton = nextButton;
        this.phoneTipText = phoneTipText;
        this.codeView = codeView;
    }
}
