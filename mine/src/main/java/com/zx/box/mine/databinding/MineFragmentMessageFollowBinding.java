/*
 * Declares the binding contract for a layout with a RecyclerView and a SmartRefreshStateLayout,
 * driven by a FansListViewModel. The concrete subclass reads the model's LiveData in its bind
 * pass, and the getter returns the last model set, possibly null.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.vm.FansListViewModel;

public abstract class MineFragmentMessageFollowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshStateLayout refreshLayout;
    @Bindable
    public FansListViewModel mViewModel;

    public MineFragmentMessageFollowBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout smartRefreshStateLayout) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshStateLayout;
    }

    /**
     * Implementations store the model and schedule a rebind that looks up its LiveData again.
     */
    public abstract void setViewModel(@Nullable FansListViewModel fansListViewModel);

    @Nullable
    public FansListViewModel getViewModel() {
        return mViewModel;
    }
}
