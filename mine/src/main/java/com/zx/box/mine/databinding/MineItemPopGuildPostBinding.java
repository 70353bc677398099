/*
 * Holds a guild-post row's position text view, divider view and the GuildPostVo shown. A concrete
 * subclass decides how setGuildPostItem updates the text. The constructor passes the component,
 * root and field count to ViewDataBinding.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.GuildPostVo;

public abstract class MineItemPopGuildPostBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView positionText;

  /**
   * Null until set through the subclass; the getter returns it unchanged.
   */
  @Bindable
    public GuildPostVo mGuildPostItem;

  public MineItemPopGuildPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView positionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionText = positionText;
    this.divider = divider;
  }

  public abstract void setGuildPostItem(@Nullable GuildPostVo guildPostItem);

    @Nullable
    public GuildPostVo getGuildPostItem() {
        return mGuildPostItem;
    }
}
