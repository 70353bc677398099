/*
 * Holds the views of one moderator entry and the ModeratorInfoVo shown in it, for androidx data
 * binding. The constructor fixes the four view references, and the moderator can change through
 * setModeratorInfo, which a subclass implements.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ModeratorInfoVo;

/**
 * Binding for a moderator entry of the moderator dialog: avatar with its frame and the name.
 */
public abstract class BbsItemModeratorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public ModeratorInfoVo mModeratorInfo;

    /**
     * avatarImage and badgeImage share a type, so swapping them in a call would compile and put
     * each picture in the other's view.
     */
    public BbsItemModeratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, ImageView badgeImage, TextView nameText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

    public abstract void setModeratorInfo(@Nullable ModeratorInfoVo moderatorInfo);

    /**
     * Null until a moderator is stored.
     */
    @Nullable
    public ModeratorInfoVo getModeratorInfo() {
        return mModeratorInfo;
    }
}
