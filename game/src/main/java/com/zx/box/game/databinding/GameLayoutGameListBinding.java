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
 * Binding for one game list section of the game tab: its title, the "more" button and the list,
 * which the section's games fill.
 */
public abstract class GameLayoutGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Game2Vo mItem;

  public GameLayoutGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Game2Vo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Game2Vo item);
}
