package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.vo.Game2Vo;

/**
 * Holds the container, RecyclerView and text view of this list section, bound from a Game2Vo that
 * may be null.
 */
public abstract class GameLayoutGameRecomendListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  public Game2Vo mGameInfo;

  /**
   * The container, list and text are assigned by position; keep the subclass's argument order in
   * step.
   */
  public GameLayoutGameRecomendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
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
