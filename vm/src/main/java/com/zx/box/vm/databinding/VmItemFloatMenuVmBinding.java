/*
 * Exposes the one view of a float-menu row, a VMMenuItemLayout, as a typed field; the concrete
 * binding supplies it from the inflated layout and has no variables to bind.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.local.ui.widget.VMMenuItemLayout;

public abstract class VmItemFloatMenuVmBinding extends ViewDataBinding {

    @NonNull
    public final VMMenuItemLayout menuItemLayout;

    public VmItemFloatMenuVmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        VMMenuItemLayout menuItemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemLayout = menuItemLayout;
    }
}
