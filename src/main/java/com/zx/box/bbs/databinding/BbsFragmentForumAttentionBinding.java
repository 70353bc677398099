package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumAttentionViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Carries two independent bindable variables, each with its own setter. One can be set while the
 * other stays null.
 */
public abstract class BbsFragmentForumAttentionBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain View. The empty-state views are reached through its own
   * fields.
   */
  @NonNull
  public final BbsLayoutAttentionEmptyBinding emptyBinding;

  @NonNull
  public final RecyclerViewTop recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public ForumAttentionViewModel mForumAttentionViewModel;

  @Bindable
  public BBSViewModel mBbsViewModel;

  public BbsFragmentForumAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BbsLayoutAttentionEmptyBinding emptyBinding,
      RecyclerViewTop recyclerView, SmartRefreshStateLayout refreshLayout) {
    // Must come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null. Does not affect mBbsViewModel.
   */
  public abstract void setForumAttentionViewModel(@Nullable ForumAttentionViewModel viewModel);

  /**
   * Accepts null. Does not affect mForumAttentionViewModel.
   */
  public abstract void setBbsViewModel(@Nullable BBSViewModel viewModel);
}
