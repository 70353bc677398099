/*
 * Binds one search-history keyword, held as a plain String in mData, to the single tvLabel view.
 * setData is abstract, and getData reads the field back.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;

/**
 * Row binding for one search-history keyword. mData holds a plain String, and setData
 * accepts null.
 */
public abstract class BbsItemSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final GradientTextView tvLabel;

    /**
     * Stored as given, so getData hands back an empty string or null exactly as it was set.
     */
    @Bindable
    public String mData;

    public BbsItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GradientTextView tvLabel) {
        // ViewDataBinding receives the root view and observed-field count before tvLabel is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }
}
