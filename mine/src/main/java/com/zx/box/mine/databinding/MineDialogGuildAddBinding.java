/*
 * Holds final references to a guild card's level icon, leader avatar, leader label and name,
 * member count text, rank text and divider, plus the GuildInfoVo they display. The constructor
 * fixes the views. The data object is set through setGuildInfo, which a subclass implements, and
 * getGuildInfo reads it back unchanged.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.GuildInfoVo;

public abstract class MineDialogGuildAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView leaderAvatar;

  @NonNull
  public final TextView leaderLabel;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final View divider;

  /**
   * Null until setGuildInfo runs. The subclass's rebind reads it once per pass.
   */
  @Bindable
    public GuildInfoVo mGuildInfo;

  public MineDialogGuildAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelIcon, ImageView leaderAvatar, TextView leaderLabel, TextView leaderName,
      TextView memberCountText, TextView rankText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.leaderAvatar = leaderAvatar;
    this.leaderLabel = leaderLabel;
    this.leaderName = leaderName;
    this.memberCountText = memberCountText;
    this.rankText = rankText;
    this.divider = divider;
  }

  public abstract void setGuildInfo(@Nullable GuildInfoVo guildInfo);

    @Nullable
    public GuildInfoVo getGuildInfo() {
        return mGuildInfo;
    }
}
