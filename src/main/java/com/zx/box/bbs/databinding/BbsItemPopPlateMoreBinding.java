package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PostSortVo;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Binding for a sort option in a pop-up list. backgroundView is a ShapeView drawn behind the
 * title.
 */
public abstract class BbsItemPopPlateMoreBinding extends ViewDataBinding {

    @NonNull
    public final ShapeView backgroundView;

    @NonNull
    public final TextView titleText;

    @Bindable
    public PostSortVo mPostSort;

    public BbsItemPopPlateMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeView backgroundView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.titleText = titleText;
    }

    /**
     * Null is accepted, so expressions must handle no sort option.
     */
    public abstract void setPostSort(@Nullable PostSortVo postSort);
}
