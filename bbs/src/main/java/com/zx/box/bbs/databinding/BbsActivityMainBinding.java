/*
 * Declares a binding with no view fields and no data property. Its constructor only forwards three
 * arguments to ViewDataBinding, so the root view is reached through getRoot.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BbsActivityMainBinding extends ViewDataBinding {
    public BbsActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
