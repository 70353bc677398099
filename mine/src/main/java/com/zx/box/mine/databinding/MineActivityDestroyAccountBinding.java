/*
 * Abstract binding for an account-deletion screen holding two action buttons, four option rows, a
 * title bar and a tip text. It has no bindable variables, and its constructor only stores the
 * views after ViewDataBinding sets up the root.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;

public abstract class MineActivityDestroyAccountBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnOk;
    @NonNull
    public final ShapeTextView btnCancel;
    @NonNull
    public final LinearLayoutCompat optionOneLayout;
    @NonNull
    public final LinearLayoutCompat optionTwoLayout;
    @NonNull
    public final LinearLayoutCompat optionThreeLayout;
    @NonNull
    public final LinearLayoutCompat optionFourLayout;
    @NonNull
    public final TitleBar tbNav;
    @NonNull
    public final AppCompatTextView tipText;

    /**
     * btnCancel comes before btnOk in the parameter list, while the fields are declared the other
     * way round; a subclass's super call must pass views in this parameter order.
     */
    public MineActivityDestroyAccountBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeTextView btnCancel, ShapeTextView btnOk, LinearLayoutCompat optionOneLayout, LinearLayoutCompat optionTwoLayout, LinearLayoutCompat optionThreeLayout, LinearLayoutCompat optionFourLayout, TitleBar tbNav, AppCompatTextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.btnCancel = btnCancel;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeLayout = optionThreeLayout;
        this.optionFourLayout = optionFourLayout;
        this.tbNav = tbNav;
        this.tipText = tipText;
    }
}
