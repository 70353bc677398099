package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.ui.wiget.DownloadButton4Record;
import com.zx.box.game.vo.DownloadListVo;

/**
 * Binding for one row of the download list. downloadButton is a DownloadButton4Record rather than
 * the common DownloadButton.
 */
public abstract class GameItemDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton4Record downloadButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * 下载速度
   */
  @NonNull
  public final AppCompatTextView speedText;

  @Bindable
  public DownloadListVo mDownloadItem;

  public GameItemDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton4Record downloadButton, AppCompatImageView iconImage, ProgressBar progressBar,
      LinearLayoutCompat infoLayout, AppCompatTextView nameText, AppCompatTextView sizeText,
      AppCompatTextView statusText, AppCompatTextView speedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.speedText = speedText;
  }

  public abstract void setDownloadItem(@Nullable DownloadListVo downloadItem);
}
