package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.game.ui.wiget.GameVideoView;

/**
 * Binding for one banner item, holding an image, a download button, two text views and a video
 * view. mGame is the bindable game.
 */
public abstract class GameItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final GameVideoView videoView;

  @Bindable
  public GameVo mGame;

  public GameItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, DownloadButton downloadButton, TextView titleText,
      TextView subtitleText, GameVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.downloadButton = downloadButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.videoView = videoView;
  }
}
