package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding made only of three nested section bindings set once in the constructor. It has no model
 * field of its own.
 */
public abstract class GameFragmentGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final GameLayoutDetailAlbumBinding albumLayout;

  @NonNull
  public final GameLayoutDetailIntroductionBinding introductionLayout;

  @NonNull
  public final GameLayoutDetailLikeBinding likeLayout;

  public GameFragmentGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameLayoutDetailAlbumBinding albumLayout,
      GameLayoutDetailIntroductionBinding introductionLayout,
      GameLayoutDetailLikeBinding likeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumLayout = albumLayout;
    this.introductionLayout = introductionLayout;
    this.likeLayout = likeLayout;
  }
}
