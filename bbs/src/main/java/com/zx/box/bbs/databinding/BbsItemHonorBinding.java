/*
 * Gathers the four views of an honour row and the HonorVo they show, for androidx data binding.
 * The views are fixed at construction, and the honour can be replaced at any time through
 * setHonor, which a subclass implements.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.HonorVo;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeTextView;

/**
 * Binding for an honour row of the user centre: the topic picture, its title, its number and the
 * join button (tv_join) that HonorAdapter registers for child clicks.
 */
public abstract class BbsItemHonorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ShapeTextView tagText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommonButtonView tvJoin;

    /**
     * Null until an honour is stored, and setHonor accepts null as well; getHonor hands either
     * case straight to the caller.
     */
    @Bindable
    public HonorVo mHonor;

    /**
     * Parameter order must match the field list, since nothing else ties a view to its field.
     */
    public BbsItemHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, ShapeTextView tagText, TextView titleText,
        CommonButtonView tvJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tagText = tagText;
        this.titleText = titleText;
        this.tvJoin = tvJoin;
    }

    public abstract void setHonor(@Nullable HonorVo honor);

    @Nullable
    public HonorVo getHonor() {
        return mHonor;
    }
}
