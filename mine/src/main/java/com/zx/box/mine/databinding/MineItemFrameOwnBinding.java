/*
 * Declares the views and the bound FrameVo for a frame row the user owns, leaving setFrame to a
 * concrete subclass. Besides the icon and texts it holds two buttons and a content layout. The
 * constructor stores the views it is passed, in the same order the subclass must cast them.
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

public abstract class MineItemFrameOwnBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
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
    @NonNull
    public final CommonButtonView secondaryButton;
    /**
     * Assigned through the abstract setFrame and returned by getFrame; null until a frame is
     * bound.
     */
    @Bindable
    public FrameVo mFrame;

    /**
     * actionButton and secondaryButton share a type, as do the two layouts and the two TextViews.
     * A swapped argument would compile but bind values to the wrong view.
     */
    public MineItemFrameOwnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView frameIcon
        , TextView description, TextView frameName, CommonButtonView actionButton
        , CommonButtonView secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.frameIcon = frameIcon;
        this.description = description;
        this.frameName = frameName;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setFrame(@Nullable FrameVo Frame);

    @Nullable
    public FrameVo getFrame() {
        return mFrame;
    }
}
