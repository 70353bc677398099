package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.CommentViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Holds a RecyclerViewTop and a SmartRefreshStateLayout, and binds a CommentViewModel.
 */
public abstract class BbsFragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewTop recyclerView;

  /**
   * Final and non-null, so the layout must always contain this refresh layout.
   */
  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public CommentViewModel mViewModel;

  public BbsFragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewTop recyclerView, SmartRefreshStateLayout refreshLayout) {
    // Must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable CommentViewModel viewModel);
}
