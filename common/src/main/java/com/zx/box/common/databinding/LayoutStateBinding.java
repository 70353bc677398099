/*
 * Declares a state panel with a loading icon and a hint text view, and bindable Drawable
 * background and LoadState fields. There are no abstract setters; the subclass receives both
 * values through setVariable with BR.background and BR.data.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.LoadState;

public abstract class LayoutStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView hintText;

  @Bindable
  public Drawable mBackground;

  @Bindable
  public LoadState mLoadState;

  public LayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingIcon, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = loadingIcon;
    this.hintText = hintText;
  }
}
