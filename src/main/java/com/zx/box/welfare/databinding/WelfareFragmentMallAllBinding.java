package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.vm.MallAllViewModel;

/**
 * Fragment binding for a list inside a refresh layout, bound to MallAllViewModel.
 */
public abstract class WelfareFragmentMallAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshStateLayout refreshLayout;

    @Bindable
    public MallAllViewModel mViewModel;

    /**
     * The two view arguments differ in type, so the compiler rejects a swapped order.
     */
    public WelfareFragmentMallAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Accepts null. Handling is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable MallAllViewModel viewModel);
}
