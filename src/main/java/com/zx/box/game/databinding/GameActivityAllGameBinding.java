package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;

/**
 * Data binding base holding two RecyclerViews and a TitleBar. Each reference is final and set once
 * in the constructor.
 */
public abstract class GameActivityAllGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TitleBar titleBar;

  public GameActivityAllGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameList, RecyclerView categoryList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.categoryList = categoryList;
    this.titleBar = titleBar;
  }
}
