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
 * Binding for the recently played section of the game tab: its title and the row, which the
 * section's games fill.
 */
public abstract class GameLayoutGameRecentlyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyRecently;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Game2Vo mItem;

  public GameLayoutGameRecentlyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyRecently, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyRecently = rcyRecently;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Game2Vo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Game2Vo item);
}
