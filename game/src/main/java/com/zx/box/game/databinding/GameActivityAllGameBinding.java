package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;

/**
 * Data binding base holding the channel row, the game list and a TitleBar. Each reference is
 * final and set once in the constructor.
 */
public abstract class GameActivityAllGameBinding extends ViewDataBinding {
  /**
   * 频道列表
   */
  @NonNull
  public final RecyclerView rcvChannel;

  /**
   * 游戏列表
   */
  @NonNull
  public final RecyclerView rcvGameList;

  @NonNull
  public final TitleBar tbNav;

  public GameActivityAllGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvChannel, RecyclerView rcvGameList, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvChannel = rcvChannel;
    this.rcvGameList = rcvGameList;
    this.tbNav = tbNav;
  }
}
