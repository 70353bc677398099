package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PostPraiseViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Praise screen binding. postInfo is its own nested binding instance, separate from the postInfo
 * held by BbsActivityPostAndCommentBinding, even though both share a type.
 */
public abstract class BbsActivityPostPraiseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final BbsLayoutPostInfoBinding postInfo;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final CommonButtonView buttonPraise;

  @Bindable
  public PostPraiseViewModel viewModel;

  /**
   * Arguments are stored positionally. Each has a distinct type here, so a misordered call fails
   * to compile rather than miswiring.
   */
  public BbsActivityPostPraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, ImageView imageAvatar,
      BbsLayoutPostInfoBinding postInfo, TextView textCount, CommonButtonView buttonPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageAvatar = imageAvatar;
    this.postInfo = postInfo;
    this.textCount = textCount;
    this.buttonPraise = buttonPraise;
  }

  /**
   * Accepts only PostPraiseViewModel. Null is permitted.
   */
  public abstract void setViewModel(@Nullable PostPraiseViewModel viewModel);
}
