/*
 * Declares the views and bindable GuildMemberVo for one guild member row: an avatar, a frame
 * overlay, a level badge, the name and position texts, and the root layout. A subclass implements
 * setMember to store the value and rebind, and getMember returns the stored field.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.GuildMemberVo;

public abstract class MineItemMyGuildMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    /**
     * Can be null. The subclass then falls back to null image URLs, a null name and position type
     * 0.
     */
    @Bindable
    public GuildMemberVo mMember;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView levelImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The argument order is the order in which the subclass passes slots. levelImage and nameText
     * come from slots 4 and 3, so the order here does not follow the slot numbers.
     */
    public MineItemMyGuildMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageView avatarImage
        , ImageView frameImage
        , ImageView levelImage
        , TextView nameText
        , TextView positionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.frameImage = frameImage;
        this.levelImage = levelImage;
        this.nameText = nameText;
        this.positionText = positionText;
    }
    public abstract void setMember(@Nullable GuildMemberVo member);

    @Nullable
    public GuildMemberVo getMember() {
        return mMember;
    }
}
