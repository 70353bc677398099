/*
 * Holds one search-history entry: a GradientTextView for its content and the GuildSearchHistory
 * item shown. setSearchHistoryItem is left to a concrete subclass to store the item and update the
 * view. The constructor passes the component, root and field count to ViewDataBinding, then stores
 * the view.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.mine.model.GuildSearchHistory;

public abstract class MineItemSearchHistoryBinding extends ViewDataBinding {
  @Bindable
    public GuildSearchHistory mSearchHistoryItem;

  @NonNull
  public final GradientTextView contentText;

  public MineItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setSearchHistoryItem(@Nullable GuildSearchHistory searchHistoryItem);

    @Nullable
    public GuildSearchHistory getSearchHistoryItem() {
        return mSearchHistoryItem;
    }
}
