package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.vm.GameDetailViewModel;

/**
 * Holds the image, container, text and subtitle views of this section, all driven by a
 * GameDetailViewModel that may be null.
 */
public abstract class GameLayoutDetailDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * textView and subtitleView are both TextView, so swapping their positions would bind each
   * other's content without any error.
   */
  public GameLayoutDetailDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayoutCompat container, TextView textView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
    this.subtitleView = subtitleView;
  }

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel the new value of the variable, may be {@code null}.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
