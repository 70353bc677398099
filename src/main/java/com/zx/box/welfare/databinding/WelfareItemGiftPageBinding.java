package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.PageIcon;

/**
 * Binding with a single image view and a nullable PageIcon.
 */
public abstract class WelfareItemGiftPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    public PageIcon mPageIcon;

    public WelfareItemGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Accepts null. The concrete subclass decides what is shown then.
     */
    public abstract void setPageIcon(@Nullable PageIcon pageIcon);
}
