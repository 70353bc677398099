package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yuruiyin.richeditor.RichEditText;
import com.zx.box.bbs.vm.CommentReplyViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.emoji.EmojiListView;

/**
 * Binding for the reply release dialog. It binds CommentReplyViewModel, a different type from the
 * CommentReleaseViewModel of the comment dialog, so one setter call cannot serve both.
 */
public abstract class BbsDialogReplyReleaseBinding extends ViewDataBinding {
@NonNull
 public final EmojiListView emojiList;
@NonNull
 public final ImageView emojiIcon;
@NonNull
 public final RichEditText contentEdit;
@NonNull
 public final NestedScrollView scrollView;
@NonNull
 public final CommonButtonView submitButton;
@NonNull
 public final TextView titleText;
@NonNull
 public final TextView countText;
@NonNull
 public final View divider;
 @Bindable
 public CommentReplyViewModel mViewModel;

 /**
  * titleText and countText are both TextViews and are told apart only by their place in this list.
  */
 public BbsDialogReplyReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiListView emojiList, ImageView emojiIcon,
      RichEditText contentEdit, NestedScrollView scrollView, CommonButtonView submitButton,
      TextView titleText, TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiList = emojiList;
    this.emojiIcon = emojiIcon;
    this.contentEdit = contentEdit;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.countText = countText;
    this.divider = divider;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable CommentReplyViewModel viewModel);
}
