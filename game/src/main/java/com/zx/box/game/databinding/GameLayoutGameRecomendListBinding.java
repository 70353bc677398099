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
 * Binding for the "everybody is playing" section of the game tab: its title, the refresh button
 * and the grid, which the section's games fill.
 */
public abstract class GameLayoutGameRecomendListBinding extends ViewDataBinding {
  /**
   * 换一批
   */
  @NonNull
  public final TextView layoutRefresh;

  @NonNull
  public final RecyclerView rcyRecomend;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Game2Vo mItem;

  public GameLayoutGameRecomendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutRefresh, RecyclerView rcyRecomend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rcyRecomend = rcyRecomend;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Game2Vo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Game2Vo item);
}
