package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;

/**
 * Binding for one recently played game: icon, name and the recommended and cloud-game marks.
 * pointType is kept for the bury point of the row.
 */
public abstract class GameItemGame2RecentlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  @Bindable
  public GameVo mItem;

  @Bindable
  public Integer mPointType;

  public GameItemGame2RecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvGameName = tvGameName;
  }

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameVo item);
  @Nullable
  public Integer getPointType() {
    return mPointType;
  }

  public abstract void setPointType(@Nullable Integer pointType);
}
