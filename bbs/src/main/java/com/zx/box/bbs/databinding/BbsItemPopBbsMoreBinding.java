/*
 * Binds a PopMoreVo to two fixed views, an ImageView and a TextDrawable, through androidx data
 * binding; the item can change via the abstract setPopMore while the views cannot.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.PopMoreVo;
import com.zx.box.common.widget.TextDrawable;

/**
 * Binding for one entry of the community's pop-up "more" menu: the icon and the label.
 */
public abstract class BbsItemPopBbsMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    /**
     * A TextDrawable from the common widgets, not a plain TextView, so callers use that class's
     * API for the label.
     */
    @NonNull
    public final TextDrawable labelDrawable;

    @Bindable
    public PopMoreVo mPopMore;

    public BbsItemPopBbsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextDrawable labelDrawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelDrawable = labelDrawable;
    }

    public abstract void setPopMore(@Nullable PopMoreVo popMore);

    @Nullable
    public PopMoreVo getPopMore() {
        return mPopMore;
    }
}
