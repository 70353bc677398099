/*
 * Declares the typed handles for the my-guild screen: an empty-state icon and text, a title bar, a
 * button, a divider and the included join-layout binding, plus the bindable MyGuildViewModel. The
 * constructor takes the views in its own parameter order (icon, join binding, title bar, text,
 * button, divider), and a subclass must pass them in exactly that order.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.MyGuildViewModel;

public abstract class MineActivityMyGuildBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView commonButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView guildEmptyIcon;

  @NonNull
  public final MineActivityMyGuildJoinBinding layoutGuildJoin;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView emptyText;

  /**
   * Read by getViewModel and by the subclass when it binds; it stays null until a view model is
   * set.
   */
  @Bindable
    public MyGuildViewModel mViewModel;

  public MineActivityMyGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guildEmptyIcon, MineActivityMyGuildJoinBinding layoutGuildJoin, TitleBar titleBar,
      TextView emptyText, CommonButtonView commonButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildEmptyIcon = guildEmptyIcon;
    this.layoutGuildJoin = layoutGuildJoin;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.commonButton = commonButton;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable MyGuildViewModel viewModel);

    @Nullable
    public MyGuildViewModel getViewModel() {
        return mViewModel;
    }
}
