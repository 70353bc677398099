/*
 * Declares the views and the bound FrameVo for a frame row the user has not gained, leaving
 * setFrame to a concrete subclass. The constructor stores views located by the subclass.
 * buttonLayout is kept only as a reference, because the subclass writes no value to it.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.FrameVo;
import com.zx.box.common.widget.CommonButtonView;

public abstract class MineItemFrameNotGainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView frameIcon;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView frameName;
    @NonNull
    public final CommonButtonView actionButton;
    /**
     * Assigned by setFrame in the subclass and returned by getFrame; null until a frame is bound.
     */
    @Bindable
    public FrameVo mFrame;

    /**
     * description and frameName share a type, as do the two layouts. The argument order must
     * therefore match the subclass casts exactly, or text lands in the wrong view without a
     * compile error.
     */
    public MineItemFrameNotGainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout buttonLayout, ConstraintLayout rootLayout, ImageView frameIcon
        , TextView description, TextView frameName, CommonButtonView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.rootLayout = rootLayout;
        this.frameIcon = frameIcon;
        this.description = description;
        this.frameName = frameName;
        this.actionButton = actionButton;
    }

    public abstract void setFrame(@Nullable FrameVo Frame);

    @Nullable
    public FrameVo getFrame() {
        return mFrame;
    }
}
