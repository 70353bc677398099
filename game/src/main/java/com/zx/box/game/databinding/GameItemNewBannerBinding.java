/*
 * Abstract binding that keeps six banner-card views in final fields and one nullable GameVo
 * variable. The views are taken in constructor-argument order, and getItem reads the field that
 * setItem implementations write.
 */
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
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.common.widget.shape.ShapeImageView;

/**
 * Binding for one banner card: video with its play button, icon, name, tags and download button.
 * The item variable may be null and is bound by the subclass.
 */
public abstract class GameItemNewBannerBinding extends ViewDataBinding {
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
  public GameVo mItem;

  public GameItemNewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivBannerVideoPlay, ImageView ivIcon, LinearLayoutCompat tagsContainer,
      DownloadButton tvDownload, TextView tvGameName, GameVideoView videoPlayer) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerVideoPlay = ivBannerVideoPlay;
    this.ivIcon = ivIcon;
    this.tagsContainer = tagsContainer;
    this.tvDownload = tvDownload;
    this.tvGameName = tvGameName;
    this.videoPlayer = videoPlayer;
  }

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameVo item);
}
