/*
 * Holds a single RecyclerView, gameList, for data binding. There are no bound variables, and the
 * reference is stored once in the constructor.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameFragmentGameListBinding extends ViewDataBinding {
  /**
   * 游戏列表
   */
  @NonNull
  public final RecyclerView gameList;

  public GameFragmentGameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
  }
}
