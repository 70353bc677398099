package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yuruiyin.richeditor.RichEditText;
import com.zx.box.bbs.vm.PostReleaseViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.emoji.EmojiListView;

/**
 * Post release screen binding. It holds a RichEditText editor, an EmojiListView and a row of
 * toolbar image views.
 */
public abstract class BbsActivityPostReleaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final EmojiListView emojiList;

  /**
   * The six toolbar ImageViews (bold, italic, image, at, emoji, topic) are consecutive same-type
   * constructor arguments. Their order must match the parameter list exactly.
   */
  @NonNull
  public final ImageView imageBold;

  @NonNull
  public final ImageView imageItalic;

  @NonNull
  public final ImageView imageImage;

  @NonNull
  public final ImageView imageAt;

  @NonNull
  public final ImageView imageEmoji;

  @NonNull
  public final ImageView imageTopic;

  /**
   * A RichEditText, not a plain EditText. Only code that accepts RichEditText or its supertypes
   * can take this field.
   */
  @NonNull
  public final RichEditText editContent;

  @NonNull
  public final TextView textCountLabel;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextDrawable drawableIcon;

  @NonNull
  public final CommonButtonView buttonPublish;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @Bindable
  public PostReleaseViewModel viewModel;

  /**
   * Besides the six ImageViews, textCountLabel/textHint and viewLine1/viewLine2 are adjacent
   * same-type pairs. Swapping either pair compiles but binds the wrong view.
   */
  public BbsActivityPostReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      ConstraintLayout layoutToolbar, EmojiListView emojiList, ImageView imageBold,
      ImageView imageItalic, ImageView imageImage, ImageView imageAt, ImageView imageEmoji,
      ImageView imageTopic, RichEditText editContent, TextView textCountLabel, TextView textHint,
      TextDrawable drawableIcon, CommonButtonView buttonPublish, TextView textLimit,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.emojiList = emojiList;
    this.imageBold = imageBold;
    this.imageItalic = imageItalic;
    this.imageImage = imageImage;
    this.imageAt = imageAt;
    this.imageEmoji = imageEmoji;
    this.imageTopic = imageTopic;
    this.editContent = editContent;
    this.textCountLabel = textCountLabel;
    this.textHint = textHint;
    this.drawableIcon = drawableIcon;
    this.buttonPublish = buttonPublish;
    this.textLimit = textLimit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Accepts only PostReleaseViewModel. Null is permitted.
   */
  public abstract void setViewModel(@Nullable PostReleaseViewModel viewModel);
}
