package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.HonorVo;
import com.zx.box.common.widget.shape.ShapeTextView;

/**
 * Binding for an honor row. tagText is a ShapeTextView, not a plain TextView.
 */
public abstract class BbsItemHonorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShapeTextView tagText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView valueText;

    @Bindable
    public HonorVo mHonor;

    /**
     * titleText, descText and valueText are all TextView. Their order is the only thing that tells
     * them apart.
     */
    public BbsItemHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, TextView titleText, ShapeTextView tagText, TextView descText,
        TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.tagText = tagText;
        this.descText = descText;
        this.valueText = valueText;
    }

    /**
     * Accepts null, so expressions reading honor fields must handle its absence.
     */
    public abstract void setHonor(@Nullable HonorVo honor);
}
