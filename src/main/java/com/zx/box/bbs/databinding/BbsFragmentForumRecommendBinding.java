package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ForumRecommendViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Views of the forum recommend screen. The three view fields are final and set once in the
 * constructor. Only mViewModel can change later.
 */
public abstract class BbsFragmentForumRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerViewTop recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public ForumRecommendViewModel mViewModel;

  /**
   * The views must be passed in the order of the parameters. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  public BbsFragmentForumRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerViewTop recyclerView, SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is a permitted argument, so code bound to it must allow for no view model.
   */
  public abstract void setViewModel(@Nullable ForumRecommendViewModel viewModel);
}
