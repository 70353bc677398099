package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.PostDetailViewModel;

/**
 * Comment tab bar for the post detail screen: a TabLayout with three label texts and three
 * indicator views.
 */
public abstract class BbsLayoutCommentNavBinding extends ViewDataBinding {

  @NonNull
  public final TextView allCommentText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView hotCommentText;

  @NonNull
  public final TextView authorCommentText;

  @NonNull
  public final TabLayout commentTabLayout;

  @NonNull
  public final View indicatorOneView;

  @NonNull
  public final View indicatorTwoView;

  @NonNull
  public final View indicatorThreeView;

  @Bindable
  public PostDetailViewModel mViewModel;

  /**
   * The three label TextViews and the three indicator Views are passed as groups of one type.
   * Their order must match the caller's, since a swap compiles and shifts which label or indicator
   * each field refers to.
   */
  public BbsLayoutCommentNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, TabLayout commentTabLayout, TextView allCommentText,
                                       TextView hotCommentText, TextView authorCommentText, View indicatorOneView,
                                       View indicatorTwoView, View indicatorThreeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commentTabLayout = commentTabLayout;
    this.allCommentText = allCommentText;
    this.hotCommentText = hotCommentText;
    this.authorCommentText = authorCommentText;
    this.indicatorOneView = indicatorOneView;
    this.indicatorTwoView = indicatorTwoView;
    this.indicatorThreeView = indicatorThreeView;
  }

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);
}
