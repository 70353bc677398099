/*
 * Abstract binding for a screen whose only referenced view is its title bar. It has no variables,
 * and the constructor stores tbNav after ViewDataBinding sets up the root and observer slots.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;

public abstract class MineActivityCertificationSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar tbNav;

    public MineActivityCertificationSuccessBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBar tbNav) {
        super(bindingComponent, root, localFieldCount);
        this.tbNav = tbNav;
    }
}
