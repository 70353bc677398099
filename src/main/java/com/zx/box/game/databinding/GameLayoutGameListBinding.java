package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.vo.Game2Vo;

/**
 * Holds a RecyclerView and a text view. The Game2Vo variable is set through setGameInfo and may be
 * null.
 */
public abstract class GameLayoutGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  public Game2Vo mGameInfo;

  /**
   * The RecyclerView is passed first and the TextView second.
   */
  public GameLayoutGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Sets the variable gameInfo.
   *
   * @param gameInfo the new value of the variable, may be {@code null}.
   */
  public abstract void setGameInfo(@Nullable Game2Vo gameInfo);
}
