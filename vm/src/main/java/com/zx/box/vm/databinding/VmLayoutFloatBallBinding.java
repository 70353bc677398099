/*
 * Exposes the single AppCompatButton of a floating-ball layout as a typed field; the binding has
 * no variables, so the button's look and behaviour come from the layout and from code using this
 * field.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class VmLayoutFloatBallBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton ballButton;

    public VmLayoutFloatBallBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatButton ballButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ballButton = ballButton;
    }
}
