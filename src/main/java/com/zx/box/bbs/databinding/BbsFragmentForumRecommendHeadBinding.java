package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zx.box.bbs.vm.ForumRecommendViewModel;

/**
 * Head section of the recommend screen. It takes the same ForumRecommendViewModel type as
 * BbsFragmentForumRecommendBinding, so one instance can serve both.
 */
public abstract class BbsFragmentForumRecommendHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public ForumRecommendViewModel mViewModel;

  public BbsFragmentForumRecommendHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setViewModel(@Nullable ForumRecommendViewModel viewModel);
}
