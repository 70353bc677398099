package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

/**
 * Holds the image, text, download button and name views of this item layout. The subclass
 * implements setGame.
 */
public abstract class GameItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView nameView;

  @Bindable
  public GameVo mGame;

  /**
   * textView and nameView share a type, so swapping their order would bind text to the wrong view
   * without any cast error.
   */
  public GameItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, DownloadButton downloadButton, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.downloadButton = downloadButton;
    this.nameView = nameView;
  }

  /**
   * Sets the variable game.
   *
   * @param game the new value of the variable, may be {@code null}.
   */
  public abstract void setGame(@Nullable GameVo game);
}
