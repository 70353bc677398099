package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.vm.MallHonorViewModel;

/**
 * Fragment binding with the same view pair as the other mall tabs, bound to MallHonorViewModel.
 */
public abstract class WelfareFragmentMallHonorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshStateLayout refreshLayout;

    @Bindable
    public MallHonorViewModel mViewModel;

    /**
     * The two view arguments differ in type, so the compiler rejects a swapped order.
     */
    public WelfareFragmentMallHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Accepts null. Handling is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable MallHonorViewModel viewModel);
}
