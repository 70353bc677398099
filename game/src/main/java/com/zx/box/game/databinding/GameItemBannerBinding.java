package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.common.widget.GameVideoView;

/**
 * Binding for one game card of the find games list: its video, icon, name, tags, description and
 * download button. The caller loads the icon and the video; item fills the rest.
 */
public abstract class GameItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat tagsLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final DownloadButton tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final GameVideoView videoPlayer;

  @Bindable
  public GameVo mItem;

  public GameItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, LinearLayoutCompat tagsLayout, TextView tvDesc,
      DownloadButton tvDownload, TextView tvName, GameVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tagsLayout = tagsLayout;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
  }

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameVo item);
}
