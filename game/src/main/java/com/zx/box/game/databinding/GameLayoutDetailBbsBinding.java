/*
 * Abstract binding for a section holding a FrameLayout, a text view and a TextDrawable. It
 * declares the view model field but no getter or abstract setter, so the field is read directly.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameLayoutDetailBbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextDrawable textDrawable;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * The arguments map one to one onto the final fields in declaration order.
   */
  public GameLayoutDetailBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatTextView textView, TextDrawable textDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.textDrawable = textDrawable;
  }
}
