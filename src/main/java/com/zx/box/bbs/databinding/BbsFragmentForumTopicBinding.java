package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ForumTopicViewModel;
import com.zx.box.common.widget.RecyclerViewAtViewPager2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Two lists, a message text and a placeholder view, all under one refresh layout.
 */
public abstract class BbsFragmentForumTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 firstRecyclerView;

  @NonNull
  public final RecyclerViewAtViewPager2 secondRecyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View placeholderView;

  @Bindable
  public ForumTopicViewModel mViewModel;

  /**
   * firstRecyclerView and secondRecyclerView have the same type. Swapping them still compiles but
   * binds each field to the other list, so keep this order.
   */
  public BbsFragmentForumTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtViewPager2 firstRecyclerView,
      RecyclerViewAtViewPager2 secondRecyclerView, SmartRefreshStateLayout refreshLayout,
      TextView messageText, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.messageText = messageText;
    this.placeholderView = placeholderView;
  }

  /**
   * Null is a permitted argument, so the bound layout must allow for no view model.
   */
  public abstract void setViewModel(@Nullable ForumTopicViewModel viewModel);
}
