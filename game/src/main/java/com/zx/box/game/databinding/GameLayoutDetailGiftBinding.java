/*
 * Abstract binding for a section holding a RecyclerView, a text view and a TextDrawable. It
 * declares the view model field but no getter or abstract setter, so callers reach the field
 * directly.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameLayoutDetailGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextDrawable textDrawable;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * Arguments are stored by position, list first, then the text view and the drawable view.
   */
  public GameLayoutDetailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView textView, TextDrawable textDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textDrawable = textDrawable;
  }
}
