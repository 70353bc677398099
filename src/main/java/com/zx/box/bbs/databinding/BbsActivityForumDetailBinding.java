package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ForumDetailViewModel;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Abstract holder of this layout's views, with final fields set once in the constructor.
 */
public abstract class BbsActivityForumDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Starts as null.
   */
  @Bindable
  public ForumDetailViewModel mForumDetailViewModel;

  /**
   * Order is positional. The three ImageViews and two TextViews each share a type, so swapping
   * within a type compiles but binds the wrong view.
   */
  public BbsActivityForumDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView backImage, ImageView shareImage,
      ImageView moreImage, RecyclerView postList, SmartRefreshStateLayout refreshLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.postList = postList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null, so readers of mForumDetailViewModel must handle null.
   */
  public abstract void setForumDetailViewModel(
      @Nullable ForumDetailViewModel forumDetailViewModel);
}
