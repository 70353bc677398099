package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;

/**
 * Data binding base of the download manager. layoutLike is a nested binding rather than a plain
 * view, and all three references are set once in the constructor.
 */
public abstract class GameActivityDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final GameLayoutDownloadListLikeBinding layoutLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tbNav;

  public GameActivityDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameLayoutDownloadListLikeBinding layoutLike,
      RecyclerView recyclerView, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLike = layoutLike;
    this.recyclerView = recyclerView;
    this.tbNav = tbNav;
  }
}
