/*
 * Declares the view references and bindable path for an item that shows a single image; getPath
 * returns the stored field, while a subclass supplies setPath so that changing it triggers a
 * rebind.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MineItemImageShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    public String mPath;

    public MineItemImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setPath(@Nullable String path);

    @Nullable
    public String getPath() {
        return mPath;
    }
}
