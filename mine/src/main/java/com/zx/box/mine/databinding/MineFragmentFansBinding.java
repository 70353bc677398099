/*
 * Holds a RecyclerView inside a SmartRefreshStateLayout as final fields set once in the
 * constructor, plus the bound FansListViewModel. A subclass implements setViewModel, and
 * getViewModel returns the last stored model or null.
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

public abstract class MineFragmentFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
    public FansListViewModel mViewModel;

  public MineFragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the model, raises bit 0x8 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FansListViewModel viewModel);

    @Nullable
    public FansListViewModel getViewModel() {
        return mViewModel;
    }
}
