/*
 * Holds the forum page's container, text view and TextDrawable for data binding. It uses the same
 * GameDetailViewModel type as the detail screen binding. The views are stored once in the
 * constructor, and the model is set through the abstract setViewModel.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameFragmentGameBbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView bbsText;

  /**
   * TextDrawable is a widget from the common package, kept here as a view reference like the
   * others.
   */
  @NonNull
  public final TextDrawable drawableText;

  @Bindable
  public GameDetailViewModel mViewModel;

  public GameFragmentGameBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView bbsText, TextDrawable drawableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bbsText = bbsText;
    this.drawableText = drawableText;
  }

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
