package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.TopicDetailViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * Binding for the topic detail screen, holding the RecyclerViewTop list and the
 * SmartRefreshStateLayout next to the header controls.
 */
public abstract class BbsActivityTopicDetailBinding extends ViewDataBinding {
@NonNull
 public final ConstraintLayout rootLayout;
@NonNull
 public final ImageView backIcon;
@NonNull
 public final ImageView shareIcon;
@NonNull
 public final RecyclerViewTop recyclerView;
@NonNull
 public final SmartRefreshStateLayout refreshLayout;
@NonNull
 public final AppCompatTextView titleText;
@NonNull
 public final TextView emptyText;
 @Bindable
 public TopicDetailViewModel mViewModel;

 /**
  * The fields are final, so these views cannot be swapped out later; a re-inflated layout needs a
  * new binding.
  */
 public BbsActivityTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView backIcon, ImageView shareIcon,
      RecyclerViewTop recyclerView, SmartRefreshStateLayout refreshLayout,
      AppCompatTextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  /**
   * Takes the same TopicDetailViewModel type as the header binding. Null is allowed.
   */
  public abstract void setViewModel(@Nullable TopicDetailViewModel viewModel);
}
