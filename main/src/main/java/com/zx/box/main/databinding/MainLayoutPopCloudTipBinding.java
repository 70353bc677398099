/*
 * Abstract binding base that declares no views or variables and only passes its constructor
 * arguments to ViewDataBinding.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutPopCloudTipBinding extends ViewDataBinding {

    public MainLayoutPopCloudTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
