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
 * The variable is an ObservableField wrapping the game, not the game itself. The binding can react
 * when the field's value changes, without setGameField being called again.
 */
public abstract class GameLayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final BannerGameVideoView videoView;

  /**
   * May be null, and the wrapped GameVo may also be null, so both levels need handling.
   */
  @Bindable
  public ObservableField<GameVo> mGameField;

  /**
   * titleView and nameView are both TextView, so their positions must not be swapped.
   */
  public GameLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView shapeView, TextView titleView, DownloadButton downloadButton, TextView nameView,
      BannerGameVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeView = shapeView;
    this.titleView = titleView;
    this.downloadButton = downloadButton;
    this.nameView = nameView;
    this.videoView = videoView;
  }

  /**
   * Sets the variable gameField.
   *
   * @param gameField the new value of the variable, may be {@code null}.
   */
  public abstract void setGameField(@Nullable ObservableField<GameVo> gameField);
}
