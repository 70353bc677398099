package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

/**
 * Holds the icon, description, download button and name of one game row. The subclass
 * implements setItem.
 */
public abstract class GameItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final DownloadButton tvDownload;

  @NonNull
  public final TextView tvName;

  @Bindable
  public GameVo mItem;

  /**
   * tvDesc and tvName share a type, so swapping their order would bind text to the wrong view
   * without any cast error.
   */
  public GameItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, DownloadButton tvDownload, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
  }

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameVo item);
}
