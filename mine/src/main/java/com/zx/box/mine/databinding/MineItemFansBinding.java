/*
 * Declares the view fields and the bound FansOrFollowVo for a fans list row, leaving the setter to
 * a concrete subclass. The constructor receives views already located by the subclass, in a fixed
 * order, and stores them. The subclass assigns mFansOrFollow and schedules the views to be
 * refreshed from it.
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
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.model.FansOrFollowVo;

public abstract class MineItemFansBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView followButton;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final ImageView frameIcon;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ShapeView genderView;
    @NonNull
    public final AppCompatTextView guildName;
    @NonNull
    public final AppCompatTextView nickName;
    /**
     * Written only through the subclass's setFansOrFollow; getFansOrFollow returns it as is, which
     * is null until an item is bound.
     */
    @Bindable
    public FansOrFollowVo mFansOrFollow;

    /**
     * guildName and nickName share a type, so swapping them against the subclass casts would
     * compile but put text in the wrong view. _localFieldCount is the number of observable fields
     * watched; the subclass passes 0.
     */
    public MineItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButtonView followButton, AppCompatImageView avatar, ImageView frameIcon
        , ImageView levelIcon, ShapeView genderView
        , AppCompatTextView guildName, AppCompatTextView nickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.avatar = avatar;
        this.frameIcon = frameIcon;
        this.levelIcon = levelIcon;
        this.genderView = genderView;
        this.guildName = guildName;
        this.nickName = nickName;
    }

    public abstract void setFansOrFollow(@Nullable FansOrFollowVo fansOrFollow);

    @Nullable
    public FansOrFollowVo getFansOrFollow() {
        return mFansOrFollow;
    }
}
