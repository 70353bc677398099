package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.dialog.InputBuildDialog;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Shared base of the portrait and landscape bottom input bindings. Both fill root 0,
 * btnPositive 1, clearView 2, et 3 and background 4.
 */
public abstract class DialogInputBottomBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView btnPositive;
    @NonNull
    public final AppCompatEditText et;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final ShapeView background;

    public DialogInputBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonButtonView btnPositive
            , AppCompatEditText et
            , ImageView clearView
            , ShapeView background
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.et = et;
        this.clearView = clearView;
        this.background = background;
    }

    /**
     * Implementations set dirty bit 0x4 and request a rebind, so every view driven by the builder
     * refreshes.
     */
    public abstract void setData(@Nullable InputBuildDialog.Builder data);

    @Nullable
    public InputBuildDialog.Builder getData() {
        return mData;
    }

    /**
     * Read at each binding pass and by the click and text callbacks. Assigning the field directly
     * schedules no rebind, so go through setData.
     */
    @Bindable
    public InputBuildDialog.Builder mData;

}
