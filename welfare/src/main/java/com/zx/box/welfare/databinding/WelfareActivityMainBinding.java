/*
 * Binds a layout that exposes no views or variables of its own, so callers reach it only through
 * its root view.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WelfareActivityMainBinding extends ViewDataBinding {

    public WelfareActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
