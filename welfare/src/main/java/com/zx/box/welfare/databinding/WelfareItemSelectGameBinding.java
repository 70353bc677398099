package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.WelfareGameData;

/**
 * Binding for one game in the game row of the welfare page: icon, name and the start button.
 */
public abstract class WelfareItemSelectGameBinding extends ViewDataBinding {
  /**
   * 启动游戏
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  public WelfareGameData mData;

  public WelfareItemSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Nullable
  public WelfareGameData getData() {
    return mData;
  }

  public abstract void setData(@Nullable WelfareGameData data);
}
