package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReplyAndReplyViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Reply screen binding. It holds two nested bindings of the same type plus the avatar, content and
 * like button.
 */
public abstract class BbsActivityReplyAndReplyBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final BbsLayoutReplyInfoBinding replyInfo;

  /**
   * Same type as replyInfo, but a separate instance. Argument order alone decides which included
   * layout each field refers to.
   */
  @NonNull
  public final BbsLayoutReplyInfoBinding targetInfo;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final CommonButtonView buttonLike;

  @Bindable
  public ReplyAndReplyViewModel viewModel;

  /**
   * replyInfo and targetInfo are interchangeable to the compiler. Passing them swapped builds fine
   * but shows each reply in the other slot.
   */
  public BbsActivityReplyAndReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, ImageView imageAvatar,
      BbsLayoutReplyInfoBinding replyInfo, BbsLayoutReplyInfoBinding targetInfo,
      TextView textContent, CommonButtonView buttonLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageAvatar = imageAvatar;
    this.replyInfo = replyInfo;
    this.targetInfo = targetInfo;
    this.textContent = textContent;
    this.buttonLike = buttonLike;
  }

  /**
   * Accepts only ReplyAndReplyViewModel. Null is permitted.
   */
  public abstract void setViewModel(@Nullable ReplyAndReplyViewModel viewModel);
}
