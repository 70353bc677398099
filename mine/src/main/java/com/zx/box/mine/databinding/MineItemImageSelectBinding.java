/*
 * Declares the two image views and the bindable SelectImageVo of an image-selection row; a
 * subclass must implement setSelectImage and do the binding.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.SelectImageVo;

public abstract class MineItemImageSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView primaryImageView;
    @NonNull
    public final ImageView secondaryImageView;
    /**
     * Holds the last value passed to setSelectImage, which may be null; getSelectImage returns it
     * unchanged.
     */
    @Bindable
    public SelectImageVo mSelectImage;

    /**
     * primaryImageView comes first and secondaryImageView second, and callers must keep this
     * order, since both have the same type and a swap would not be caught.
     */
    public MineItemImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView primaryImageView
        , ImageView secondaryImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImageView = primaryImageView;
        this.secondaryImageView = secondaryImageView;
    }
    public abstract void setSelectImage(@Nullable SelectImageVo selectImage);

    @Nullable
    public SelectImageVo getSelectImage() {
        return mSelectImage;
    }
}
