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
 * Binding for one game of a horizontal section: icon, name and download button. pointType is
 * kept for the bury point of the row.
 */
public abstract class Game2HorItemListBinding extends ViewDataBinding {
  /**
   * 下载按钮
   */
  @NonNull
  public final DownloadButton btnDownload;

  /**
   * 游戏图标
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * 游戏名字
   */
  @NonNull
  public final AppCompatTextView tvGameName;

  @Bindable
  public GameVo mItem;

  @Bindable
  public Integer mPointType;

  public Game2HorItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton btnDownload, AppCompatImageView ivIcon,
      AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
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
