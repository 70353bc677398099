/*
 * Holds one download manager row for data binding: icon, name, a progress bar with a left and a
 * right hint, and a tag container. It also holds the forum, delete and download controls, and is
 * bound to a DownloadListVo through item. The nine views are stored once in the constructor, in
 * alphabetical order of their names, and setItem is left to the concrete subclass.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * Binding for one row of the download manager: icon, name, progress with its two hints, the
 * installed game's tags, and the forum, delete and download buttons.
 */
public abstract class GameItemDownloadListBinding extends ViewDataBinding {
  /**
   * A DownloadButton4Record from the game module's widget package, not the common DownloadButton
   * that other rows use.
   */
  @NonNull
  public final DownloadButton4Record btnDownload;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final LinearLayoutCompat tagContainer;

  /**
   * A plain TextView, while the other texts in the row are AppCompatTextView.
   */
  @NonNull
  public final TextView tvDownloadDelete;

  @NonNull
  public final AppCompatTextView tvForum;

  /**
   * 下载速度或状态
   */
  @NonNull
  public final AppCompatTextView tvLeftHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRightHint;

  @Bindable
  public DownloadListVo mItem;

  public GameItemDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton4Record btnDownload, AppCompatImageView ivIcon, ProgressBar pbDownload,
      LinearLayoutCompat tagContainer, TextView tvDownloadDelete, AppCompatTextView tvForum,
      AppCompatTextView tvLeftHint, AppCompatTextView tvName, AppCompatTextView tvRightHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.ivIcon = ivIcon;
    this.pbDownload = pbDownload;
    this.tagContainer = tagContainer;
    this.tvDownloadDelete = tvDownloadDelete;
    this.tvForum = tvForum;
    this.tvLeftHint = tvLeftHint;
    this.tvName = tvName;
    this.tvRightHint = tvRightHint;
  }

  /**
   * Returns the stored row data, or null before setItem runs.
   */
  @Nullable
  public DownloadListVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable DownloadListVo item);
}
