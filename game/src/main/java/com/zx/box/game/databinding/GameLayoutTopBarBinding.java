/*
 * Abstract binding for a top bar: a ConstraintLayout, two image views and a text view, with a
 * GameSearchViewModel variable. Subclasses set that variable, and getSearchViewModel returns it as
 * stored.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.vm.GameSearchViewModel;

public abstract class GameLayoutTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textView;

  @Bindable
  public GameSearchViewModel mSearchViewModel;

  /**
   * rootLayout is its own parameter, separate from _root. imageView and searchIcon are both
   * ImageView, so swapping them would compile and bind the wrong view.
   */
  public GameLayoutTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, ImageView searchIcon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.searchIcon = searchIcon;
    this.textView = textView;
  }

  @Nullable
  public GameSearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Sets the variable searchViewModel.
   *
   * @param searchViewModel the new value of the variable, may be {@code null}.
   */
  public abstract void setSearchViewModel(@Nullable GameSearchViewModel searchViewModel);
}
