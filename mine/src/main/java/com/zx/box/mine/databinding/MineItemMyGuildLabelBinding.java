/*
 * Declares the label text view and the bindable GuildLabelVo for one guild label. A subclass
 * implements setLabel to store the value and rebind, and getLabel returns the stored field.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.GuildLabelVo;

public abstract class MineItemMyGuildLabelBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeTextView labelText;
    /**
     * Can be null. The subclass then sets a null name on the label text.
     */
    @Bindable
    public GuildLabelVo mLabel;

    public MineItemMyGuildLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.shape.ShapeTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
    public abstract void setLabel(@Nullable GuildLabelVo label);

    @Nullable
    public GuildLabelVo getLabel() {
        return mLabel;
    }
}
