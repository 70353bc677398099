/*
 * Declares the single GradientTextView of a label item and the GuildLabelVo bound to it. The
 * concrete subclass implements setLabel to store the label and schedule a rebind, and getLabel
 * returns the stored field.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.mine.model.GuildLabelVo;

public abstract class MineItemGuildLabelBinding extends ViewDataBinding
{

    @NonNull
    public final GradientTextView labelView;

    @Bindable
    public GuildLabelVo mLabel;

    public abstract void setLabel(@Nullable GuildLabelVo label);

    /**
     * labelView is handed over by the subclass from slot 0 of its bindings array, so it is also
     * the root view.
     */
    public MineItemGuildLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        GradientTextView labelView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    @Nullable
    public GuildLabelVo getLabel() {
        return mLabel;
    }
}
