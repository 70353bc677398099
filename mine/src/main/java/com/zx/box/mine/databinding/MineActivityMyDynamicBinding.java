/*
 * Holds the my-dynamic screen's recycler view, refresh layout and title bar, along with its
 * MyDynamicViewModel. The subclass implements setViewModel to store the model and trigger a
 * rebind. getViewModel returns whatever was stored last, which may be null.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.MyDynamicViewModel;

public abstract class MineActivityMyDynamicBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshStateLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public MyDynamicViewModel mViewModel;

    public MineActivityMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout, TitleBar titleBar) {
        // The subclass passes 3 here, one observed-field slot for each of the list, load-state and
        // page-info LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable MyDynamicViewModel viewModel);

    @Nullable
    public MyDynamicViewModel getViewModel() {
        return mViewModel;
    }
}
