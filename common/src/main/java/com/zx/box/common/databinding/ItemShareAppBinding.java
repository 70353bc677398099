/*
 * Declares the views of a tile: a ConstraintLayout root, an icon, a ShapeView background and a
 * TextDrawable name, along with the bindable ShareApp model. The constructor only keeps the
 * references it receives, and setShareApp is abstract, so filling the views is left to the
 * subclass.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.ShareApp;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class ItemShareAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeView background;

  @NonNull
  public final TextDrawable name;

  /**
   * Model for the tile. A subclass assigns it, and it may be null.
   */
  @Bindable
  public ShareApp mShareApp;

  public ItemShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, ShapeView background, TextDrawable name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.background = background;
    this.name = name;
  }

  public abstract void setShareApp(@Nullable ShareApp shareApp);
}
