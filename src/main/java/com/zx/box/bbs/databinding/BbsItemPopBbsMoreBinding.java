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
 * Binding for one entry of a pop-up "more" menu. The label is a TextDrawable.
 */
public abstract class BbsItemPopBbsMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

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

    /**
     * Accepts null, so icon and label expressions must cope with no entry.
     */
    public abstract void setPopMore(@Nullable PopMoreVo popMore);
}
