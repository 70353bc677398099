/*
 * Holds three included sections of the detail page (album, introduction and like), each as its own
 * binding. The class has no variables and only stores the three bindings once in the constructor.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GameFragmentGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final GameLayoutDetailAlbumBinding layoutAlbum;

  @NonNull
  public final GameLayoutDetailIntroductionBinding layoutIntroduction;

  @NonNull
  public final GameLayoutDetailLikeBinding layoutLike;

  public GameFragmentGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameLayoutDetailAlbumBinding layoutAlbum,
      GameLayoutDetailIntroductionBinding layoutIntroduction,
      GameLayoutDetailLikeBinding layoutLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAlbum = layoutAlbum;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutLike = layoutLike;
  }
}
