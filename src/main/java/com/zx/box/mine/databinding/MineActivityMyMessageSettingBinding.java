package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;

/**
 * Base binding for message settings: reply, like, follow and system rows, each a layout with a
 * switch, under a title bar. There is no view model, so switch state is read and set outside this
 * binding.
 */
public abstract class MineActivityMyMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final ConstraintLayout systemLayout;

  @NonNull
  public final Switch followSwitch;

  @NonNull
  public final Switch likeSwitch;

  @NonNull
  public final Switch replySwitch;

  @NonNull
  public final Switch systemSwitch;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes 0 observed slots.
   */
  public MineActivityMyMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout followLayout, ConstraintLayout likeLayout,
      ConstraintLayout replyLayout, ConstraintLayout systemLayout, Switch followSwitch,
      Switch likeSwitch, Switch replySwitch, Switch systemSwitch, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLayout = followLayout;
    this.likeLayout = likeLayout;
    this.replyLayout = replyLayout;
    this.systemLayout = systemLayout;
    this.followSwitch = followSwitch;
    this.likeSwitch = likeSwitch;
    this.replySwitch = replySwitch;
    this.systemSwitch = systemSwitch;
    this.titleBar = titleBar;
  }
}
