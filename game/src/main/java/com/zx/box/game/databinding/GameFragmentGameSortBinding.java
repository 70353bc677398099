package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.vm.GameSortViewModel;

/**
 * Binding for the sort page of the game home: the sort options and the games of the chosen one.
 */
public abstract class GameFragmentGameSortBinding extends ViewDataBinding {
  /**
   * 游戏列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 排序选项
   */
  @NonNull
  public final RecyclerView sortRcv;

  @Bindable
  public GameSortViewModel mViewModel;

  public GameFragmentGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView sortRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sortRcv = sortRcv;
  }

  @Nullable
  public GameSortViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameSortViewModel viewModel);
}
