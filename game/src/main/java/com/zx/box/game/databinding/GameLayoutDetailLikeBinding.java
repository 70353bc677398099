/*
 * Abstract binding that keeps a RecyclerView and a text view, with a GameDetailViewModel variable.
 * Subclasses set that variable, and getViewModel returns it as stored.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameLayoutDetailLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * The views are assigned by position after the local field count: recyclerView first, then
   * textView.
   */
  public GameLayoutDetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel the new value of the variable, may be {@code null}.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
