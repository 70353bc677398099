/*
 * Holds one album entry's container and RoundImageView for data binding, bound to a
 * GameDetailAlbumVo through item. Both views are stored once in the constructor, and the concrete
 * subclass implements setItem.
 */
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
 * Binding for one picture of the game detail album; a video entry shows a play mark over it.
 */
public abstract class GameItemDetailAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundImageView image;

  /**
   * Public. Assigning it directly skips setItem, so that write alone does not refresh the bound
   * views.
   */
  @Bindable
  public GameDetailAlbumVo mItem;

  public GameItemDetailAlbumImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RoundImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  @Nullable
  public GameDetailAlbumVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameDetailAlbumVo item);
}
