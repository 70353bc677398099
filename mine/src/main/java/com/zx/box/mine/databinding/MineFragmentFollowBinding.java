/*
 * Holds a RecyclerView inside a SmartRefreshStateLayout as final fields set once in the
 * constructor, and keeps the bound FollowListViewModel in mViewModel. A subclass implements
 * setViewModel, and getViewModel returns the last model stored, or null before any.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.vm.FollowListViewModel;

public abstract class MineFragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
    public FollowListViewModel mViewModel;

  public MineFragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FollowListViewModel viewModel);

    @Nullable
    public FollowListViewModel getViewModel() {
        return mViewModel;
    }
}
