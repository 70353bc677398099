package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.vm.GetRecordViewModel;

/**
 * Holds the views of the get record screen and the viewModel the layout reads.
 */
public abstract class WelfareActivityGetRecordBinding extends ViewDataBinding {
    @Bindable
    public GetRecordViewModel viewModel;

    /**
     * An included layout, exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final WelfareLayoutGetRecordEmptyBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshStateLayout refStateLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View divider;

    public WelfareActivityGetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WelfareLayoutGetRecordEmptyBinding emptyLayout, RecyclerView recyclerView,
            SmartRefreshStateLayout refStateLayout, NestedScrollView scrollView, TitleBar titleBar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refStateLayout = refStateLayout;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete subclass. Null clears the variable.
     */
    public abstract void setViewModel(@Nullable GetRecordViewModel viewModel);
}
