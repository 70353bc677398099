/*
 * Binds a layout that exposes no views and no variables; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GameActivityMainBinding extends ViewDataBinding {
  public GameActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
