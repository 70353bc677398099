package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.common.widget.shape.ShapeImageView;

/**
 * Binding for one page of the banner: the game's video, icon, name, tags and download button.
 * The game arrives in an ObservableField; isWifi and videoPause decide the play overlay.
 */
public abstract class GameFragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ShapeImageView ivBannerVideoPlay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat tagsContainer;

  @NonNull
  public final DownloadButton tvDownload;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final GameVideoView videoPlayer;

  @Bindable
  public ObservableField<GameVo> mItem;

  @Bindable
  public ObservableBoolean mIsWifi;

  @Bindable
  public ObservableBoolean mVideoPause;

  public GameFragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerContainer, ShapeImageView ivBannerVideoPlay, ImageView ivIcon,
      LinearLayoutCompat tagsContainer, DownloadButton tvDownload, TextView tvGameName,
      GameVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBannerVideoPlay = ivBannerVideoPlay;
    this.ivIcon = ivIcon;
    this.tagsContainer = tagsContainer;
    this.tvDownload = tvDownload;
    this.tvGameName = tvGameName;
    this.videoPlayer = videoPlayer;
  }

  @Nullable
  public ObservableField<GameVo> getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ObservableField<GameVo> item);
  @Nullable
  public ObservableBoolean getIsWifi() {
    return mIsWifi;
  }

  public abstract void setIsWifi(@Nullable ObservableBoolean isWifi);
  @Nullable
  public ObservableBoolean getVideoPause() {
    return mVideoPause;
  }

  public abstract void setVideoPause(@Nullable ObservableBoolean videoPause);
}
