/*
 * Holds the nine views of the exchange-bind layout for direct access. These are two ClearEditText
 * inputs with their tag texts and ShapeView frames, a code text, a confirm button and a title bar.
 * It declares no binding variable, so the subclass only looks the views up and never updates them.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class MineActivityExchangeBindBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText codeEdit;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final AppCompatTextView codeTagText;
    @NonNull
    public final ShapeView codeView;
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final AppCompatTextView phoneTagText;
    @NonNull
    public final ShapeView phoneView;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The subclass passes its mapped slots 7, 4, 1, 8, 5, 9, 2, 6, 3 in this order. The two
     * ClearEditText and three AppCompatTextView arguments compile in any order, so a swap goes
     * unnoticed.
     */
    public MineActivityExchangeBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText codeEdit
        , ClearEditText phoneEdit
        , TitleBar titleBar
        , AppCompatTextView codeText
        , AppCompatTextView codeTagText
        , ShapeTextView confirmButton
        , AppCompatTextView phoneTagText
        , ShapeView codeView
        , ShapeView phoneView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.titleBar = titleBar;
        this.codeText = codeText;
        this.codeTagText = codeTagText;
        this.confirmButton = confirmButton;
        this.phoneTagText = phoneTagText;
        this.codeView = codeView;
        this.phoneView = phoneView;
    }
}
