/*
 * Pairs the icon and label views of a shortcut grid entry with the KingKongVo they show, for
 * androidx data binding.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.KingKongVo;

/**
 * Binding for an icon-and-label entry of the forum's shortcut grid.
 */
public abstract class BbsItemKingKongBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @Bindable
    public KingKongVo mKingKong;

    /**
     * Both views are kept in final fields, so a binding stays tied to one inflated entry for its
     * whole life.
     */
    public BbsItemKingKongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setKingKong(@Nullable KingKongVo kingKong);

    @Nullable
    public KingKongVo getKingKong() {
        return mKingKong;
    }
}
