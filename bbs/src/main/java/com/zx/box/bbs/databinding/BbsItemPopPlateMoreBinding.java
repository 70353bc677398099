/*
 * Binds a PostSortVo to a sort option's two views through androidx data binding. Both views are
 * fixed at construction, and only the option can change, through the abstract setPostSort.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.PostSortVo;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Binding for a sort option of the plate's pop-up list: the selected option's background and the
 * option's name.
 */
public abstract class BbsItemPopPlateMoreBinding extends ViewDataBinding {
    @NonNull
    public final ShapeView backgroundView;

    @NonNull
    public final TextView titleText;

    /**
     * Null until an option is stored; getPostSort returns it unchanged, so a row may have no
     * option to read.
     */
    @Bindable
    public PostSortVo mPostSort;

    public BbsItemPopPlateMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeView backgroundView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.titleText = titleText;
    }

    public abstract void setPostSort(@Nullable PostSortVo postSort);

    @Nullable
    public PostSortVo getPostSort() {
        return mPostSort;
    }
}
