/*
 * Abstract binding that keeps an ExpandableTextView and a plain text view, with a
 * GameDetailViewModel variable. Subclasses set that variable, and getViewModel reads it back.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.expandabletextview.ExpandableTextView;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameLayoutDetailIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView introductionView;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * introductionView and textView differ in type, but they must still arrive in this order,
   * expandable view first.
   */
  public GameLayoutDetailIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView introductionView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionView = introductionView;
    this.textView = textView;
  }

  /**
   * Returns the stored field, which stays null until a model has been set.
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
