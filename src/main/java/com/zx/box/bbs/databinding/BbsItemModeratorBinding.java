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
 * Binding for a moderator entry. rootLayout is exposed so callers can reach the whole row.
 */
public abstract class BbsItemModeratorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @Bindable
    public ModeratorInfoVo mModeratorInfo;

    /**
     * avatarImage and badgeImage share a type, so swapping them compiles but shows the wrong
     * image.
     */
    public BbsItemModeratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView avatarImage, ImageView badgeImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }

    /**
     * Accepts null, so expressions must tolerate a missing moderator.
     */
    public abstract void setModeratorInfo(@Nullable ModeratorInfoVo moderatorInfo);
}
