package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumForumViewModel;
import com.zx.box.common.widget.TextDrawable;

/**
 * Wraps BbsFragmentForumDetailBinding and adds two RecyclerViews and two TextDrawables. Both
 * bindings declare their own BBSViewModel and ForumForumViewModel variables.
 */
public abstract class BbsFragmentForumForumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The detail views are reached through this nested binding, not through fields of this class.
   */
  @NonNull
  public final BbsFragmentForumDetailBinding detailBinding;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextDrawable firstTextDrawable;

  @NonNull
  public final TextDrawable secondTextDrawable;

  @Bindable
  public BBSViewModel mBbsViewModel;

  @Bindable
  public ForumForumViewModel mForumViewModel;

  /**
   * firstRecyclerView/secondRecyclerView and firstTextDrawable/secondTextDrawable are same-type
   * pairs. Swapping either pair compiles without error.
   */
  public BbsFragmentForumForumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, BbsFragmentForumDetailBinding detailBinding,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      TextDrawable firstTextDrawable, TextDrawable secondTextDrawable) {
    // Must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.detailBinding = detailBinding;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextDrawable = firstTextDrawable;
    this.secondTextDrawable = secondTextDrawable;
  }

  /**
   * Accepts null.
   */
  public abstract void setBbsViewModel(@Nullable BBSViewModel viewModel);

  /**
   * Accepts null.
   */
  public abstract void setForumViewModel(@Nullable ForumForumViewModel viewModel);
}
