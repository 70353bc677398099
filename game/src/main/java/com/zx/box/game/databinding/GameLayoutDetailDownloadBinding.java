package com.zx.box.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.ui.wiget.DownloadButton4GameDetail;
import com.zx.box.game.vm.GameDetailViewModel;

/**
 * Binding for the bottom bar of the game detail: the download button and the cloud-play button,
 * each shown when the game offers it.
 */
public abstract class GameLayoutDetailDownloadBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton4GameDetail btnDownload;

  /**
   * 云玩按钮
   */
  @NonNull
  public final TextView tvCloudGame;

  @Bindable
  public GameDetailViewModel mViewModel;

  public GameLayoutDetailDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton4GameDetail btnDownload, TextView tvCloudGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.tvCloudGame = tvCloudGame;
  }

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
