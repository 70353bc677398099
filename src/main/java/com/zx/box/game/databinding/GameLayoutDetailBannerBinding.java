package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.ui.wiget.DetailVideoView;
import com.zx.box.game.vm.GameDetailViewModel;

/**
 * Holds the root ConstraintLayout and the DetailVideoView of this section. Both are driven by a
 * GameDetailViewModel that may be null.
 */
public abstract class GameLayoutDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DetailVideoView videoView;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * The root layout is passed first and the video view second.
   */
  public GameLayoutDetailBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, DetailVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.videoView = videoView;
  }

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel the new value of the variable, may be {@code null}.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
