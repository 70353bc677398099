package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView plus the title and the link to more games. No binding variables are declared.
 */
public abstract class GameLayoutDownloadListLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * titleView and tvMore share a type, so the order of those two arguments matters.
   */
  public GameLayoutDownloadListLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView,
      AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvMore = tvMore;
  }
}
