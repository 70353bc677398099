package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.WelfareGift;

/**
 * Row binding for a gift pack: an image, a title and a nullable WelfareGift.
 */
public abstract class WelfareItemGiftPackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @Bindable
    public WelfareGift mGift;

    /**
     * The two view arguments differ in type, so the compiler rejects a swapped order.
     */
    public WelfareItemGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setGift(@Nullable WelfareGift gift);
}
