package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;

/**
 * Data binding base. likeLayout is a nested binding rather than a plain view, and all three
 * references are set once in the constructor.
 */
public abstract class GameActivityDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final GameLayoutDownloadListLikeBinding likeLayout;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final TitleBar titleBar;

  public GameActivityDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameLayoutDownloadListLikeBinding likeLayout,
      RecyclerView downloadList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLayout = likeLayout;
    this.downloadList = downloadList;
    this.titleBar = titleBar;
  }
}
