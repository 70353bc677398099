/*
 * Holds the single ShapeImageView of the add-image row for MineItemImageSelectAddBindingImpl to
 * fill; no data variable is declared, so nothing is bound to it.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeImageView;

public abstract class MineItemImageSelectAddBinding extends ViewDataBinding {
    @NonNull
    public final ShapeImageView imageView;

    public MineItemImageSelectAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
