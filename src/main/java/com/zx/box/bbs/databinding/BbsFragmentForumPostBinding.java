package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ForumPostViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Binds ForumPostViewModel to an ImageView, a RecyclerViewTop and a SmartRefreshStateLayout.
 */
public abstract class BbsFragmentForumPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerViewTop recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public ForumPostViewModel mViewModel;

  public BbsFragmentForumPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerViewTop recyclerView, SmartRefreshStateLayout refreshLayout) {
    // Must come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable ForumPostViewModel viewModel);
}
