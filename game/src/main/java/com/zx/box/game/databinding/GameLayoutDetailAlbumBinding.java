/*
 * Abstract binding that keeps a RecyclerView and a title text view, with a GameDetailViewModel
 * variable. getViewModel reads the field, and subclasses write it through setViewModel.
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

public abstract class GameLayoutDetailAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyAlbum;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * Views follow the local field count by position: rcyAlbum first, then titleView.
   */
  public GameLayoutDetailAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyAlbum, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyAlbum = rcyAlbum;
    this.titleView = titleView;
  }

  /**
   * Returns the stored field as is, null until a value has been set.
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
