package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SearchUserViewModel;
import com.zx.box.common.widget.RecyclerViewAtViewPager2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Its list is a RecyclerViewAtViewPager2, the same list type as the topic search binding.
 */
public abstract class BbsFragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public SearchUserViewModel mViewModel;

  /**
   * The list comes before the refresh layout. Both fields are final.
   */
  public BbsFragmentSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtViewPager2 recyclerView,
      SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setViewModel(@Nullable SearchUserViewModel viewModel);
}
