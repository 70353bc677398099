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
 * Holds the image and text views of this search item. The only variable is a HotSearchGameVo set
 * through setHotSearchGame, and it may be null.
 */
public abstract class GameItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  public HotSearchGameVo mHotSearchGame;

  /**
   * Arguments are assigned by position, image first.
   */
  public GameItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Sets the variable hotSearchGame.
   *
   * @param hotSearchGame the new value of the variable, may be {@code null}.
   */
  public abstract void setHotSearchGame(@Nullable HotSearchGameVo hotSearchGame);
}
