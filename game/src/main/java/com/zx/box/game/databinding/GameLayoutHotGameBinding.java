package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView plus the title and the link to all games. No binding variables are declared.
 */
public abstract class GameLayoutHotGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Opens the list of all games.
   */
  @NonNull
  public final TextView gameListTv;

  /**
   * titleView and gameListTv are both TextView, so their argument order matters.
   */
  public GameLayoutHotGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView, TextView gameListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.gameListTv = gameListTv;
  }
}
