package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.vo.GameSortVo;

/**
 * Binding for one sort option. Its views are held by the implementation only; the option itself
 * comes in as item.
 */
public abstract class GameAdapterGameSortBinding extends ViewDataBinding {
  @Bindable
  public GameSortVo mItem;

  public GameAdapterGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public GameSortVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameSortVo item);
}
