/*
 * Declares the view references and the view-model variable for the certification screen, leaving
 * setViewModel for the generated subclass to implement with dirty tracking. The constructor only
 * stores the views it is given and passes localFieldCount to ViewDataBinding, which sizes the
 * table of observed fields. getViewModel returns whatever setViewModel last stored, or null before
 * any call.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.vm.CertificationViewModel;

public abstract class MineActivityCertificationBinding extends ViewDataBinding {

    @Bindable
    public CertificationViewModel mViewModel;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ClearEditText nameEditText;
    @NonNull
    public final ClearEditText codeEditText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView codeTagText;
    @NonNull
    public final AppCompatTextView nameTagText;
    @NonNull
    public final CommonButtonView submitButton;
    @NonNull
    public final ShapeView codeView;
    @NonNull
    public final ShapeView nameView;

    /**
     * The parameter order is the contract the subclass's super call depends on; reordering it here
     * means reordering those casts there.
     */
    public MineActivityCertificationBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout contentLayout, ClearEditText nameEditText, ClearEditText codeEditText, ConstraintLayout rootLayout, TitleBar titleBar, AppCompatTextView codeTagText, AppCompatTextView nameTagText, CommonButtonView submitButton, ShapeView codeView, ShapeView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.nameEditText = nameEditText;
        this.codeEditText = codeEditText;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.codeTagText = codeTagText;
        this.nameTagText = nameTagText;
        this.submitButton = submitButton;
        this.codeView = codeView;
        this.nameView = nameView;
    }

    /**
     * The shown subclass stores the model, raises dirty bit 0x4 and requests a rebind. With null,
     * both text fields get null text and submit is disabled.
     */
    public abstract void setViewModel(@Nullable CertificationViewModel viewModel);

    @Nullable
    public CertificationViewModel getViewModel() {
        return mViewModel;
    }
}
