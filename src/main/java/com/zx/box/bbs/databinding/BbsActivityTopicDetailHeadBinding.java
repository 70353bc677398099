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

import com.zx.box.bbs.vm.TopicDetailViewModel;

/**
 * Header part of the topic detail screen. It binds the same TopicDetailViewModel type as
 * BbsActivityTopicDetailBinding, so one instance can serve both.
 */
public abstract class BbsActivityTopicDetailHeadBinding extends ViewDataBinding {
@NonNull
 public final ConstraintLayout rootLayout;
@NonNull
 public final ConstraintLayout userLayout;
@NonNull
 public final ConstraintLayout infoLayout;
@NonNull
 public final ImageView avatarImage;
@NonNull
 public final RecyclerView imageList;
@NonNull
 public final TextView nameText;
@NonNull
 public final TextView timeText;
@NonNull
 public final TextView contentText;
@NonNull
 public final TextView countText;
 @Bindable
 public TopicDetailViewModel mViewModel;

 /**
  * The three ConstraintLayouts and four TextViews are told apart only by their order here.
  * Swapping two of the same type still compiles.
  */
 public BbsActivityTopicDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout userLayout,
      ConstraintLayout infoLayout, ImageView avatarImage, RecyclerView imageList, TextView nameText,
      TextView timeText, TextView contentText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userLayout = userLayout;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.imageList = imageList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable TopicDetailViewModel viewModel);
}
