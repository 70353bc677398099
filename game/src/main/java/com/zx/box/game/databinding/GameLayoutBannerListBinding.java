/*
 * Abstract binding with no view fields, exposing only the public bindable field mBannerGame, which
 * has no getter or setter here.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.vo.Game2Vo;

public abstract class GameLayoutBannerListBinding extends ViewDataBinding {
  @Bindable
  public Game2Vo mBannerGame;

  public GameLayoutBannerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
