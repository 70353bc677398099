package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildManageViewModel;

/**
 * Holds the guild manage screen's views: the title bar, the guild's labels, the member list and
 * the transfer-leader entry.
 */
public abstract class MineActivityGuildManageBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowLabel;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTransferMaster;

  @Bindable
  public GuildManageViewModel mViewModel;

  public MineActivityGuildManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowLabel,
      RecyclerView rvMember,
      TitleBar titleBar,
      TextView tvTransferMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLabel = flowLabel;
    this.rvMember = rvMember;
    this.titleBar = titleBar;
    this.tvTransferMaster = tvTransferMaster;
  }

  public abstract void setViewModel(@Nullable GuildManageViewModel viewModel);

  @Nullable
  public GuildManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildManageBinding>inflateInternal(inflater, R.layout.mine_activity_guild_manage, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildManageBinding>inflateInternal(inflater, R.layout.mine_activity_guild_manage, null, false, component);
  }

  public static MineActivityGuildManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGuildManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGuildManageBinding)bind(component, view, R.layout.mine_activity_guild_manage);
  }
}
