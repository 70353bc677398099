package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.game.ui.wiget.GameVideoView;

/**
 * Holds the cover, image, container, download button, text and video views of this item. The game
 * variable may be null and is bound by the subclass.
 */
public abstract class GameItemNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView coverView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final GameVideoView videoView;

  @Bindable
  public GameVo mGame;

  /**
   * Six views arrive in a fixed order. Each has a distinct type except imageView and coverView,
   * which are related through ShapeImageView, so keep the argument order in sync.
   */
  public GameItemNewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView coverView, ImageView imageView, LinearLayoutCompat container,
      DownloadButton downloadButton, TextView textView, GameVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.imageView = imageView;
    this.container = container;
    this.downloadButton = downloadButton;
    this.textView = textView;
    this.videoView = videoView;
  }

  /**
   * Sets the variable game.
   *
   * @param game the new value of the variable, may be {@code null}.
   */
  public abstract void setGame(@Nullable GameVo game);
}
