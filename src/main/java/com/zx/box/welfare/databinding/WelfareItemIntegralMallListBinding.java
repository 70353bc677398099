package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.welfare.model.IntegralMallVo;

/**
 * Integral mall list row. It has two ImageViews and four TextViews, all of which are told apart
 * only by name.
 */
public abstract class WelfareItemIntegralMallListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final TextView tagView;

    @Bindable
    public IntegralMallVo mIntegralMall;

    /**
     * imageView and iconView share a type, as do titleView, priceView, stockView and tagView. Keep
     * this argument order exact, because the compiler cannot catch a swap within those groups.
     */
    public WelfareItemIntegralMallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ShapeConstraintLayout rootLayout, ImageView imageView,
                                              ImageView iconView, TextView titleView, TextView priceView,
                                              TextView stockView, TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.tagView = tagView;
    }

    public abstract void setIntegralMall(@Nullable IntegralMallVo integralMall);
}
