package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReplyPraiseViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for the reply praise screen. replyInfo is the binding of a nested layout rather than a
 * plain view, so its own views are reached through it.
 */
public abstract class BbsActivityReplyPraiseBinding extends ViewDataBinding {
@NonNull
 public final ConstraintLayout rootLayout;
@NonNull
 public final ImageView avatarIcon;
@NonNull
 public final BbsLayoutReplyInfoBinding replyInfo;
@NonNull
 public final TextView titleText;
@NonNull
 public final CommonButtonView actionButton;
 @Bindable
 public ReplyPraiseViewModel mViewModel;

 /**
  * The nested binding arrives already constructed and is stored as is, alongside the plain views.
  */
 public BbsActivityReplyPraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView avatarIcon,
      BbsLayoutReplyInfoBinding replyInfo, TextView titleText, CommonButtonView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarIcon = avatarIcon;
    this.replyInfo = replyInfo;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  /**
   * Null is allowed and leaves the screen without a view model.
   */
  public abstract void setViewModel(@Nullable ReplyPraiseViewModel viewModel);
}
