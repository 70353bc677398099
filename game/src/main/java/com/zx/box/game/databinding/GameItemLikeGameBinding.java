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
 * Holds the download button, icon and name of a game you may like. The subclass supplies the
 * views in constructor order and implements the setters.
 */
public abstract class GameItemLikeGameBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  @Bindable
  public GameVo mItem;

  /**
   * Boxed Integer, so it can be null.
   */
  @Bindable
  public Integer mPointType;

  /**
   * Each view is taken from a fixed slot, so the parameter order must match what the subclass
   * passes.
   */
  public GameItemLikeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton btnDownload, AppCompatImageView ivIcon, AppCompatTextView tvGameName) {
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
