/*
 * Holds the three navigation ImageViews of a bottom bar layout (back, home, recent) as final
 * fields, set once in the constructor. It declares no bindable variable and no inflate or bind
 * helpers.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class VmCloudControlBottomBarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView homeButton;
    @NonNull
    public final ImageView recentButton;

    public VmCloudControlBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , ImageView homeButton
        , ImageView recentButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.recentButton = recentButton;
    }
}
