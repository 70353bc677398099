/*
 * Declares a RecyclerView inside a SmartRefreshStateLayout along with a MyGradeViewModel variable;
 * MineFragmentGrowRecordBindingImpl implements setViewModel and the binding pass.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.vm.MyGradeViewModel;

public abstract class MineFragmentGrowRecordBinding extends ViewDataBinding {

    @Bindable
    public MyGradeViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshStateLayout refreshLayout;

    /**
     * Stores the two views the subclass casts out of its mapped bindings array; that subclass
     * passes 3 as _localFieldCount, one per observed LiveData.
     */
    public MineFragmentGrowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MyGradeViewModel viewModel);

    /**
     * Returns the field stored by setViewModel; null until one is set.
     */
    @Nullable
    public MyGradeViewModel getViewModel() {
        return mViewModel;
    }
}
