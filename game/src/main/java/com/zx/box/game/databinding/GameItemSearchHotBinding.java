package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.vo.HotSearchGameVo;

/**
 * Binding for one hot search row: rank (a number or a medal), icon and name.
 */
public abstract class GameItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Medal of the first three places.
   */
  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvOrder;

  @Bindable
  public HotSearchGameVo mItem;

  /**
   * Arguments are assigned by position, icon first.
   */
  public GameItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivOrder, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOrder = ivOrder;
    this.tvOrder = tvOrder;
  }

  @Nullable
  public HotSearchGameVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HotSearchGameVo item);
}
