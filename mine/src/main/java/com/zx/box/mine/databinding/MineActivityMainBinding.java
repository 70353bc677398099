/*
 * Base binding for a layout with no variables and no named views; it only forwards its constructor
 * arguments.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MineActivityMainBinding extends ViewDataBinding {

    public MineActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
