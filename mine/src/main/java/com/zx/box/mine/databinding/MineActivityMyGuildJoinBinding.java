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

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.common.widget.NestedScrollRecyclerView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyGuildViewModel;

/**
 * Holds the joined-guild part of the my guild screen (included by mine_activity_my_guild): the
 * navigation bar, the guild's name, id, rank and labels, its leader and the member rows, and the
 * buttons the screen wires (back, more, create, exit).
 */
public abstract class MineActivityMyGuildJoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ConstraintLayout clStatusBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuildMaster;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivGuildMember;

  @NonNull
  public final ImageView ivGuildMore;

  @NonNull
  public final ImageView ivGuildRank;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final NestedScrollRecyclerView memberRecycler;

  @NonNull
  public final TextDrawable createButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TagFlowLayout labelRecycler;

  @NonNull
  public final TextView tvGuildRank;

  @NonNull
  public final TextView tvGuildLabel;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildMaster;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvGuildId;

  @NonNull
  public final GradientTextView tvLeader;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public MyGuildViewModel mViewModel;

  public MineActivityMyGuildJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNav,
      ConstraintLayout clStatusBar,
      ImageView backButton,
      ImageView ivBg,
      ImageView ivGuildMaster,
      ImageView ivAvatar,
      ImageView ivAvatarFrame,
      ImageView ivGuildMember,
      ImageView ivGuildMore,
      ImageView ivGuildRank,
      ImageView ivLevel,
      NestedScrollRecyclerView memberRecycler,
      TextDrawable createButton,
      TextView exitButton,
      TagFlowLayout labelRecycler,
      TextView tvGuildRank,
      TextView tvGuildLabel,
      TextView tvGuildName,
      TextView tvGuildMaster,
      TextView tvNickName,
      TextView tvMemberCount,
      TextView tvGuildId,
      GradientTextView tvLeader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNav = clNav;
    this.clStatusBar = clStatusBar;
    this.backButton = backButton;
    this.ivBg = ivBg;
    this.ivGuildMaster = ivGuildMaster;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivGuildMember = ivGuildMember;
    this.ivGuildMore = ivGuildMore;
    this.ivGuildRank = ivGuildRank;
    this.ivLevel = ivLevel;
    this.memberRecycler = memberRecycler;
    this.createButton = createButton;
    this.exitButton = exitButton;
    this.labelRecycler = labelRecycler;
    this.tvGuildRank = tvGuildRank;
    this.tvGuildLabel = tvGuildLabel;
    this.tvGuildName = tvGuildName;
    this.tvGuildMaster = tvGuildMaster;
    this.tvNickName = tvNickName;
    this.tvMemberCount = tvMemberCount;
    this.tvGuildId = tvGuildId;
    this.tvLeader = tvLeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MyGuildViewModel viewModel);

  @Nullable
  public MyGuildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGuildJoinBinding>inflateInternal(inflater, R.layout.mine_activity_my_guild_join, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGuildJoinBinding>inflateInternal(inflater, R.layout.mine_activity_my_guild_join, null, false, component);
  }

  public static MineActivityMyGuildJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyGuildJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyGuildJoinBinding)bind(component, view, R.layout.mine_activity_my_guild_join);
  }
}
