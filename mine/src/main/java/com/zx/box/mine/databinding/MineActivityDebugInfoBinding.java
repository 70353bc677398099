/*
 * Abstract binding that exposes only the title bar of a debug-info screen. The constructor hands
 * the root and observer count to ViewDataBinding and then stores titleBar.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;

public abstract class MineActivityDebugInfoBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;

    public MineActivityDebugInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
    }
}
