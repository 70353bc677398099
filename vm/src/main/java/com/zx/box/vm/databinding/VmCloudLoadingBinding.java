/*
 * Holds the loading image and loading text of the cloud loading layout as final fields, set once
 * from the views a subclass passes to the constructor. No variables are bound.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VmCloudLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView loadingText;

    public VmCloudLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingImage,
            TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
        this.loadingText = loadingText;
    }
}
