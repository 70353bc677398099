package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.game.vo.GameDetailAlbumVo;

/**
 * Binding for one album entry, with a RoundImageView and a ConstraintLayout.
 */
public abstract class GameItemDetailAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  public GameDetailAlbumVo mAlbum;

  public GameItemDetailAlbumImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView image, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

  public abstract void setAlbum(@Nullable GameDetailAlbumVo album);
}
