/*
 * Declares the binding contract for a layout with a RecyclerView and a SmartRefreshStateLayout,
 * driven by a MyDynamicViewModel. The concrete subclass observes the model's LiveData during its
 * bind pass, and the getter returns the last model set, possibly null.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.vm.MyDynamicViewModel;

public abstract class MineFragmentMessageInteractiveBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshStateLayout refreshLayout;
    @Bindable
    public MyDynamicViewModel mViewModel;

    public MineFragmentMessageInteractiveBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout smartRefreshStateLayout) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshStateLayout;
    }

    /**
     * Implementations keep the model and request a rebind, which looks up its LiveData again.
     */
    public abstract void setViewModel(@Nullable MyDynamicViewModel myDynamicViewModel);

    @Nullable
    public MyDynamicViewModel getViewModel() {
        return mViewModel;
    }
}
