/*
 * Holds the game tab's two views for data binding, together with the GameTabViewModel bound to
 * them. setViewModel is left to the concrete subclass.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.vm.GameTabViewModel;

/**
 * Binding for the game tab: a background view behind the refreshable list of sections.
 */
public abstract class GameFragmentGame2Binding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  /**
   * 游戏列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public GameTabViewModel mViewModel;

  /**
   * Stores bgView and recyclerView once, after ViewDataBinding has taken the root view and the
   * local field count.
   */
  public GameFragmentGame2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.recyclerView = recyclerView;
  }

  /**
   * Null until a model has been stored.
   */
  @Nullable
  public GameTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameTabViewModel viewModel);
}
