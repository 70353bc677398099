package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zx.box.game.vo.GameAdVo;

/**
 * Binding for the advert section of the game tab: a banner whose adapter the caller sets.
 */
public abstract class GameLayoutGameAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  public GameAdVo mItem;

  public GameLayoutGameAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @Nullable
  public GameAdVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameAdVo item);
}
