/*
 * Declares the eight views and the bindable GuildInfoVo of a guild search result row.
 * MineItemGuildSearchBindingImpl passes the views in through the constructor and implements
 * setGuildInfo to store the value and trigger a rebind.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.model.GuildInfoVo;

public abstract class MineItemGuildSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView frameIconView;
    @NonNull
    public final ImageView leaderIconView;
    @NonNull
    public final TextView guildNameView;
    @NonNull
    public final TextView leaderNameView;
    @NonNull
    public final TextView membersView;
    @NonNull
    public final CommonButtonView showAddButton;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the value last passed to setGuildInfo, which may be null; getGuildInfo returns it as
     * is.
     */
    @Bindable
    public GuildInfoVo mGuildInfo;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the views
     * in exactly this sequence. Each view is stored once in a final field.
     */
    public MineItemGuildSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView leaderIconView
        , ImageView frameIconView
        , CommonButtonView showAddButton
        , TextView leaderNameView
        , TextView membersView
        , TextView guildNameView
        , TextView rankView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameIconView = frameIconView;
        this.leaderIconView = leaderIconView;
        this.guildNameView = guildNameView;
        this.leaderNameView = leaderNameView;
        this.membersView = membersView;
        this.showAddButton = showAddButton;
        this.rankView = rankView;
        this.rootLayout = rootLayout;
    }
    public abstract void setGuildInfo(@Nullable GuildInfoVo guildInfo);

    @Nullable
    public GuildInfoVo getGuildInfo() {
        return mGuildInfo;
    }
}
