/*
 * Declares the view fields and the bound FansOrFollowVo for a follow list row, leaving
 * setFansOrFollow to a concrete subclass. Unlike the fans row it has no gender view, and its
 * subclass writes guildName from the item.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.model.FansOrFollowVo;

public abstract class MineItemFollowBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView followButton;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final ImageView frameIcon;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final AppCompatTextView guildName;
    @NonNull
    public final AppCompatTextView nickName;
    /**
     * Assigned through setFansOrFollow in the subclass and returned by getFansOrFollow; null until
     * an item is bound.
     */
    @Bindable
    public FansOrFollowVo mFansOrFollow;

    /**
     * Parameter order must match the casts in the subclass constructor. guildName and nickName
     * share a type, so swapping them would compile but bind text to the wrong view.
     */
    public MineItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButtonView followButton, AppCompatImageView avatar, ImageView frameIcon
        , ImageView levelIcon, AppCompatTextView guildName, AppCompatTextView nickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.avatar = avatar;
        this.frameIcon = frameIcon;
        this.levelIcon = levelIcon;
        this.guildName = guildName;
        this.nickName = nickName;
    }

    public abstract void setFansOrFollow(@Nullable FansOrFollowVo FansOrFollow);

    @Nullable
    public FansOrFollowVo getFansOrFollow() {
        return mFansOrFollow;
    }
}
