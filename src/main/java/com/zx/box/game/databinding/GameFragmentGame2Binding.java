package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.StatusView;
import com.zx.box.game.vm.Game2ViewModel;

/**
 * topBarLayout is a nested binding, while gameList and statusView are plain views. All are set
 * once in the constructor.
 */
public abstract class GameFragmentGame2Binding extends ViewDataBinding {
  @NonNull
  public final GameLayoutTopBarBinding topBarLayout;

  /**
   * 游戏列表
   */
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public Game2ViewModel mViewModel;

  public GameFragmentGame2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GameLayoutTopBarBinding topBarLayout, RecyclerView gameList, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.gameList = gameList;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable Game2ViewModel viewModel);
}
