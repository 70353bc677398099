package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PostCollectionViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * The list (a RecyclerViewTop) and its SmartRefreshStateLayout are exposed as separate fields, so
 * each must be reached through its own reference.
 */
public abstract class BbsActivityPostCollectionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final RecyclerViewTop recyclerList;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public PostCollectionViewModel viewModel;

  /**
   * imageBack and imageFilter share a type and sit next to each other. Passing them swapped
   * compiles but binds the wrong icon.
   */
  public BbsActivityPostCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, ImageView imageBack, ImageView imageFilter,
      RecyclerViewTop recyclerList, SmartRefreshStateLayout refreshLayout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageBack = imageBack;
    this.imageFilter = imageFilter;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
  }

  /**
   * Takes the same PostCollectionViewModel type as BbsActivityPostCollectionHeadBinding, so one
   * instance can be set on both.
   */
  public abstract void setViewModel(@Nullable PostCollectionViewModel viewModel);
}
