package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SearchTopicViewModel;
import com.zx.box.common.widget.RecyclerViewAtViewPager2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Its list is a RecyclerViewAtViewPager2, not a RecyclerViewTop as in the post search binding.
 */
public abstract class BbsFragmentSearchTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public SearchTopicViewModel mViewModel;

  /**
   * The list comes before the refresh layout. Both fields are final.
   */
  public BbsFragmentSearchTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtViewPager2 recyclerView,
      SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setViewModel(@Nullable SearchTopicViewModel viewModel);
}
