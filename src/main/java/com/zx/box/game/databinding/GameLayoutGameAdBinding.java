package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zx.box.game.vo.Game2Vo;

/**
 * Holds only the Banner. The Game2Vo is set through setGameInfo and may be null.
 */
public abstract class GameLayoutGameAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  public Game2Vo mGameInfo;

  /**
   * The single banner argument is the only view this binding exposes.
   */
  public GameLayoutGameAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Sets the variable gameInfo.
   *
   * @param gameInfo the new value of the variable, may be {@code null}.
   */
  public abstract void setGameInfo(@Nullable Game2Vo gameInfo);
}
