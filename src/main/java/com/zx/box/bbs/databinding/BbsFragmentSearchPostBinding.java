package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SearchPostViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * A RecyclerViewTop list inside a refresh layout, bound to SearchPostViewModel.
 */
public abstract class BbsFragmentSearchPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewTop recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public SearchPostViewModel mViewModel;

  /**
   * The list comes before the refresh layout. Both fields are final.
   */
  public BbsFragmentSearchPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewTop recyclerView, SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setViewModel(@Nullable SearchPostViewModel viewModel);
}
