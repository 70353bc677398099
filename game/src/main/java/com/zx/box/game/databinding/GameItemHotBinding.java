/*
 * Holds one hot game row (icon, title, download button and their container) for data binding,
 * bound to a GameVo named game. The views are stored once in the constructor, and setGame is left
 * to the concrete subclass.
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

public abstract class GameItemHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView titleText;

  /**
   * Public; writing it directly skips setGame and any refresh done there.
   */
  @Bindable
  public GameVo mGame;

  public GameItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayoutCompat container, DownloadButton downloadButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.downloadButton = downloadButton;
    this.titleText = titleText;
  }

  /**
   * Returns the stored game, or null until one is set.
   */
  @Nullable
  public GameVo getGame() {
    return mGame;
  }

  public abstract void setGame(@Nullable GameVo game);
}
