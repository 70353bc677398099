package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

/**
 * Holds the download button, image and text views of this item layout. The subclass supplies the
 * views in constructor order and implements setGame.
 */
public abstract class GameItemLikeGameBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Boxed Integer, so it can be null. Only game has an abstract setter declared here.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public GameVo mGame;

  /**
   * Each view is taken from a fixed slot, so the parameter order must match what the subclass
   * passes.
   */
  public GameItemLikeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton downloadButton, AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Sets the variable game.
   *
   * @param game the new value of the variable, may be {@code null}.
   */
  public abstract void setGame(@Nullable GameVo game);
}
