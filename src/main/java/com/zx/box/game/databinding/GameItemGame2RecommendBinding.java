package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

/**
 * Binding for one recommended game. mPosition is a boxed Integer, so it can hold null.
 */
public abstract class GameItemGame2RecommendBinding extends ViewDataBinding {
  /**
   * 下载按钮
   */
  @NonNull
  public final DownloadButton downloadButton;

  /**
   * 游戏图标
   */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * 游戏名字
   */
  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  public GameVo mGame;

  @Bindable
  public Integer mPosition;

  public GameItemGame2RecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton downloadButton, AppCompatImageView iconImage,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setGame(@Nullable GameVo game);
}
