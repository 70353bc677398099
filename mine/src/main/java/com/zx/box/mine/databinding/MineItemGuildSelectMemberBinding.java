/*
 * Declares the views and the bindable GuildMemberVo of a selectable guild member row;
 * MineItemGuildSelectMemberBindingImpl supplies the views and implements setGuildMember.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.GuildMemberVo;

public abstract class MineItemGuildSelectMemberBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton checkBox;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView frameIconView;
    @NonNull
    public final ImageView levelIconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the last value given to setGuildMember, which may be null; getGuildMember returns it
     * unchanged.
     */
    @Bindable
    public GuildMemberVo mGuildMember;

    /**
     * The views arrive in this parameter order, which differs from the field order; the
     * RadioButton is fifth. Passing them in another order wires the wrong view or fails the
     * caller's casts.
     */
    public MineItemGuildSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView avatarView
        , ImageView frameIconView
        , ImageView levelIconView
        , RadioButton checkBox
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.avatarView = avatarView;
        this.frameIconView = frameIconView;
        this.levelIconView = levelIconView;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
    }
    public abstract void setGuildMember(@Nullable GuildMemberVo guildMember);

    @Nullable
    public GuildMemberVo getGuildMember() {
        return mGuildMember;
    }
}
