package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.welfare.model.IntegralMallVo;

/**
 * Integral mall item. It binds the same IntegralMallVo type as the list row binding, but with a
 * different set of views.
 */
public abstract class WelfareItemIntegralMallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeView shapeView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    @Bindable
    public IntegralMallVo mIntegralMall;

    /**
     * nameView, priceView and stockView are all TextView. Reordering them compiles but puts each
     * view in the wrong field.
     */
    public WelfareItemIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imageView, ShapeView shapeView, TextView nameView,
                                          TextView priceView, TextView stockView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.shapeView = shapeView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.stockView = stockView;
    }

    public abstract void setIntegralMall(@Nullable IntegralMallVo integralMall);
}
