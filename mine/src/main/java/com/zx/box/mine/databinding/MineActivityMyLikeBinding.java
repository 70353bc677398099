/*
 * Declares the typed handle for the like-list screen layout. It holds the RecyclerView, refresh
 * layout and title bar, plus a bindable MyLikeViewModel slot. The constructor only stores the
 * views it is given, and a subclass must implement setViewModel to feed the model's values into
 * them.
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
import com.zx.box.mine.vm.MyLikeViewModel;

public abstract class MineActivityMyLikeBinding extends ViewDataBinding {
  @Bindable
    public MyLikeViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views are stored as received, so a subclass must pass them in parameter order.
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  public MineActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MyLikeViewModel viewModel);

    @Nullable
    public MyLikeViewModel getViewModel() {
        return mViewModel;
    }
}
