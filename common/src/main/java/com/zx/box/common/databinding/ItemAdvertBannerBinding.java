/*
 * Declares the advert banner item's two views and its one variable, advertBanner, whose setter is
 * given by ItemAdvertBannerBindingImpl.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.AdvertBannerVo;

public abstract class ItemAdvertBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A plain object rather than an observable: changing its fields does not redraw bannerImage
     * until setAdvertBanner is called again.
     */
    @Bindable
    public AdvertBannerVo advertBanner;

    public ItemAdvertBannerBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView bannerImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
    }
    public abstract void setAdvertBanner(@Nullable AdvertBannerVo advertBanner);

}
