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
import com.zx.box.bbs.vm.CommentReleaseViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.emoji.EmojiListView;

/**
 * Binding for the comment release dialog. contentEdit is a RichEditText rather than a plain
 * EditText, and emojiList is an EmojiListView held together with the input controls.
 */
public abstract class BbsDialogCommentReleaseBinding extends ViewDataBinding {
@NonNull
 public final EmojiListView emojiList;
@NonNull
 public final ImageView emojiIcon;
@NonNull
 public final ImageView imageIcon;
@NonNull
 public final ImageView atIcon;
@NonNull
 public final ImageView voiceIcon;
@NonNull
 public final RichEditText contentEdit;
@NonNull
 public final NestedScrollView scrollView;
@NonNull
 public final TextView submitText;
@NonNull
 public final CommonButtonView submitButton;
@NonNull
 public final View divider;
 @Bindable
 public CommentReleaseViewModel mViewModel;

 /**
  * Four ImageViews in a row (emoji, image, at, voice) are assigned by position, so their order
  * must match the caller's.
  */
 public BbsDialogCommentReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiListView emojiList, ImageView emojiIcon, ImageView imageIcon,
      ImageView atIcon, ImageView voiceIcon, RichEditText contentEdit, NestedScrollView scrollView,
      TextView submitText, CommonButtonView submitButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiList = emojiList;
    this.emojiIcon = emojiIcon;
    this.imageIcon = imageIcon;
    this.atIcon = atIcon;
    this.voiceIcon = voiceIcon;
    this.contentEdit = contentEdit;
    this.scrollView = scrollView;
    this.submitText = submitText;
    this.submitButton = submitButton;
    this.divider = divider;
  }

  /**
   * Null is allowed.
   */
  public abstract void setViewModel(@Nullable CommentReleaseViewModel viewModel);
}
