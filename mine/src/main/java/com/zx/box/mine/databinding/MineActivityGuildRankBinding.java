package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildRankViewModel;

/**
 * Holds the guild rank screen's views: the title bar, the search entrance, the rank list in its
 * refresh layout and the bar with the user's own guild and its place on the rank.
 */
public abstract class MineActivityGuildRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mMyRankLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivGuild;

  @NonNull
  public final ImageView mGuildAvatar;

  @NonNull
  public final ImageView mAvatarFrame;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final ShapeLinearLayout viewEntrance;

  @NonNull
  public final SmartRefreshStateLayout mSrlGuild;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView mtvGuildName;

  @NonNull
  public final TextView mLeaderName;

  @NonNull
  public final TextView tvGuildMyOnRankLabel;

  @NonNull
  public final TextView mOnRankTip;

  @NonNull
  public final TextView mMyOnRankNumber;

  @NonNull
  public final View viewGuildDivide;

  @NonNull
  public final View mMyRankDivide;

  @Bindable
  public GuildRankViewModel mViewModel;

  public MineActivityGuildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mMyRankLayout,
      TextView etSearch,
      ImageView ivGuild,
      ImageView mGuildAvatar,
      ImageView mAvatarFrame,
      ImageView ivSearch,
      RecyclerView rvRank,
      ShapeLinearLayout viewEntrance,
      SmartRefreshStateLayout mSrlGuild,
      TitleBar titleBar,
      TextView mtvGuildName,
      TextView mLeaderName,
      TextView tvGuildMyOnRankLabel,
      TextView mOnRankTip,
      TextView mMyOnRankNumber,
      View viewGuildDivide,
      View mMyRankDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMyRankLayout = mMyRankLayout;
    this.etSearch = etSearch;
    this.ivGuild = ivGuild;
    this.mGuildAvatar = mGuildAvatar;
    this.mAvatarFrame = mAvatarFrame;
    this.ivSearch = ivSearch;
    this.rvRank = rvRank;
    this.viewEntrance = viewEntrance;
    this.mSrlGuild = mSrlGuild;
    this.titleBar = titleBar;
    this.mtvGuildName = mtvGuildName;
    this.mLeaderName = mLeaderName;
    this.tvGuildMyOnRankLabel = tvGuildMyOnRankLabel;
    this.mOnRankTip = mOnRankTip;
    this.mMyOnRankNumber = mMyOnRankNumber;
    this.viewGuildDivide = viewGuildDivide;
    this.mMyRankDivide = mMyRankDivide;
  }

  public abstract void setViewModel(@Nullable GuildRankViewModel viewModel);

  @Nullable
  public GuildRankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildRankBinding>inflateInternal(inflater, R.layout.mine_activity_guild_rank, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildRankBinding>inflateInternal(inflater, R.layout.mine_activity_guild_rank, null, false, component);
  }

  public static MineActivityGuildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGuildRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGuildRankBinding)bind(component, view, R.layout.mine_activity_guild_rank);
  }
}
