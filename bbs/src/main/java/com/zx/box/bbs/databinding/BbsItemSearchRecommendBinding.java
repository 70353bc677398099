/*
 * Binds one recommended search entry, a SearchRecommendVo, to the single label view tvLabel.
 * setData is abstract and left to a subclass, and getData returns mData unchanged.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SearchRecommendVo;
import com.zx.box.common.widget.GradientTextView;

/**
 * Row binding for one recommended search entry, shown in a GradientTextView. setData
 * takes a nullable SearchRecommendVo.
 */
public abstract class BbsItemSearchRecommendBinding extends ViewDataBinding {
    @NonNull
    public final GradientTextView tvLabel;

    @Bindable
    public SearchRecommendVo mData;

    public BbsItemSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GradientTextView tvLabel) {
        // Passes the root view and observed-field count to ViewDataBinding; tvLabel is final and
        // can only be set here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setData(@Nullable SearchRecommendVo data);

    @Nullable
    public SearchRecommendVo getData() {
        // Null until an entry is bound.
        return mData;
    }
}
