/*
 * Declares the typed handle for the message settings layout. It holds four row layouts, the switch
 * inside each row and the title bar. It has no model slot, so it only gives typed access to views
 * found by the subclass.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;

public abstract class MineActivityMyMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final ConstraintLayout layoutSystem;

  @NonNull
  public final Switch swFollow;

  @NonNull
  public final Switch swLike;

  @NonNull
  public final Switch swReply;

  @NonNull
  public final Switch swSystem;

  @NonNull
  public final TitleBar tbNav;

  /**
   * Each argument is stored as received, so the subclass must pass the views in this exact
   * parameter order.
   */
  public MineActivityMyMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutFollow, ConstraintLayout layoutLike,
      ConstraintLayout layoutReply, ConstraintLayout layoutSystem, Switch swFollow,
      Switch swLike, Switch swReply, Switch swSystem, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFollow = layoutFollow;
    this.layoutLike = layoutLike;
    this.layoutReply = layoutReply;
    this.layoutSystem = layoutSystem;
    this.swFollow = swFollow;
    this.swLike = swLike;
    this.swReply = swReply;
    this.swSystem = swSystem;
    this.tbNav = tbNav;
  }
}
