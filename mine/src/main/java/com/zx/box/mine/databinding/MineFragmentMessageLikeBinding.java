/*
 * Declares the binding contract for a layout with a RecyclerView and a SmartRefreshStateLayout,
 * driven by a MyLikeViewModel. A concrete subclass supplies setViewModel and binds the model's
 * data in its bind pass, and the getter returns the last model set, possibly null.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.vm.MyLikeViewModel;

public abstract class MineFragmentMessageLikeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshStateLayout refreshLayout;
    @Bindable
    public MyLikeViewModel mViewModel;

    public MineFragmentMessageLikeBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout smartRefreshStateLayout) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshStateLayout;
    }

    /**
     * Implementations store the model and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable MyLikeViewModel myLikeViewModel);

    @Nullable
    public MyLikeViewModel getViewModel() {
        return mViewModel;
    }
}
