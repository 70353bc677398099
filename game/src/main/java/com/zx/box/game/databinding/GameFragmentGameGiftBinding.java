/*
 * Holds the gift page's list for data binding, with the same GameDetailViewModel type the detail
 * screen binding uses. recyclerView is stored once. setViewModel is abstract, and getViewModel
 * returns mViewModel, which is null until set.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameFragmentGameGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public GameDetailViewModel mViewModel;

  public GameFragmentGameGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
