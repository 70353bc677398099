/*
 * Binds two independent variables, a BBSViewModel (bbs) and a ForumAttentionViewModel (data), each
 * with its own abstract setter and plain getter. In this class, setting one leaves the other
 * unchanged. Besides a RecyclerViewTop and a SmartRefreshStateLayout, the binding holds a whole
 * nested binding object for an included layout.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumAttentionViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentForumAttentionBinding extends ViewDataBinding {
    /**
     * A binding object, not a view; its views are reached through this field's own members.
     */
    @NonNull
    public final BbsLayoutAttentionEmptyBinding layoutAttentionEmpty;

    @NonNull
    public final RecyclerViewTop rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srl;

    @Bindable
    public BBSViewModel mBbs;

    @Bindable
    public ForumAttentionViewModel mData;

    public BbsFragmentForumAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BbsLayoutAttentionEmptyBinding layoutAttentionEmpty, RecyclerViewTop rcvTop,
        SmartRefreshStateLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAttentionEmpty = layoutAttentionEmpty;
        this.rcvTop = rcvTop;
        this.srl = srl;
    }

    /**
     * Null is allowed; mBbs and mData are set separately, so a caller must call both setters when
     * both values are needed.
     */
    public abstract void setBbs(@Nullable BBSViewModel bbs);

    @Nullable
    public BBSViewModel getBbs() {
        return mBbs;
    }

    public abstract void setData(@Nullable ForumAttentionViewModel data);

    @Nullable
    public ForumAttentionViewModel getData() {
        return mData;
    }
}
