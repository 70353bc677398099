package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.game.ui.wiget.BannerGameVideoView;

/**
 * Binding for the banner at the top of the game tab: the video with a layer over it, the game's
 * name, description and download button.
 */
public abstract class GameLayoutBannerBinding extends ViewDataBinding {
  /**
   * The layer over the video; hidden while the video plays.
   */
  @NonNull
  public final ShapeView topBgIv;

  @NonNull
  public final TextView tvBannerDescription;

  @NonNull
  public final DownloadButton tvBannerDownload;

  @NonNull
  public final TextView tvBannerName;

  @NonNull
  public final BannerGameVideoView vvBanner;

  /**
   * May be null, and the wrapped GameVo may also be null, so both levels need handling.
   */
  @Bindable
  public ObservableField<GameVo> mGame;

  /**
   * tvBannerDescription and tvBannerName are both TextView, so their positions must not be
   * swapped.
   */
  public GameLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView topBgIv, TextView tvBannerDescription, DownloadButton tvBannerDownload,
      TextView tvBannerName, BannerGameVideoView vvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBgIv = topBgIv;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerDownload = tvBannerDownload;
    this.tvBannerName = tvBannerName;
    this.vvBanner = vvBanner;
  }

  @Nullable
  public ObservableField<GameVo> getGame() {
    return mGame;
  }

  public abstract void setGame(@Nullable ObservableField<GameVo> game);
}
